package com.dordalia.rdsharmaclass11mathsolutions;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ChildActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child);

        // MainActivity sends the tapped position as a decimal string.
        int position = Integer.parseInt(getIntent().getStringExtra("EXTRA_SESSION_ID"));

        // Entry `position` of this typed array names the string array of that chapter's pages.
        TypedArray chapters = getResources().obtainTypedArray(R.array.array);
        // Read the id before recycle(). An entry that is not a resource gives 0, and
        // getStringArray then throws.
        String[] pageNames = getResources().getStringArray(chapters.getResourceId(position, 0));
        chapters.recycle();

        LinearLayout pages = findViewById(R.id.pages);
        // Pages stack in array order. A name with no drawable gives id 0, which leaves that
        // ImageView empty.
        for (String pageName : pageNames) {
            ImageView page = new ImageView(this);
            page.setImageResource(getResources().getIdentifier(pageName, "drawable", getPackageName()));
            pages.addView(page);
        }
    }
}
