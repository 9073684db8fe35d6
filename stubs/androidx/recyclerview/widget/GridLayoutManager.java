// Stand-in for androidx.recyclerview's GridLayoutManager: the span that RecyclerView lays rows out by.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager {
    public final int spanCount;

    /**
     * Only the span count is kept; there is no span size lookup.
     */
    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
