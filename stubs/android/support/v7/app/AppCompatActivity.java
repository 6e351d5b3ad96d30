// Stand-in for the support library's AppCompatActivity, which no registry here serves:
// a platform Activity whose toolbar becomes the platform's action bar.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {

    /**
     * The support library sets the toolbar as the support action bar, not the platform one.
     */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
