// Stand-in for androidx.recyclerview's RecyclerView on the framework GridLayout: it makes and binds a
// holder for every item of its adapter (c() binds, d() creates), one under the other, or in rows as
// wide as the GridLayoutManager's span.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

import i0.t0_2;

public class RecyclerView extends GridLayout {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        setOrientation(HORIZONTAL);
        setColumnCount(layoutManager.spanCount);
    }

    public void setAdapter(Adapter adapter) {
        adapter.recyclerView = this;
        adapter.notifyDataSetChanged();
    }

    public abstract static class Adapter {
        private RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract void c(t0_2 holder, int position);

        public abstract t0_2 d(RecyclerView parent);

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.removeAllViews();
                for (int position = 0; position < getItemCount(); position++) {
                    t0_2 holder = d(recyclerView);
                    c(holder, position);
                    recyclerView.addView(holder.itemView);
                }
            }
        }
    }
}
