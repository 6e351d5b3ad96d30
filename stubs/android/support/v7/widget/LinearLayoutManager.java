// Stand-in for the support library's LinearLayoutManager, which no registry here serves:
// lays a RecyclerView out in one column.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager {
    final int spanCount;

    public LinearLayoutManager(Context context) {
        this(1);
    }

    LinearLayoutManager(int spanCount) {
        this.spanCount = spanCount;
    }
}
