// Stand-in for androidx.recyclerview's RecyclerView on the framework GridLayout: it makes and binds a
// holder for every item of its adapter, one under the other, or in rows as wide as the
// GridLayoutManager's span.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

/**
 * As a GridLayout it does not scroll; the library's RecyclerView scrolls its items itself.
 */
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

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.removeAllViews();
                for (int position = 0; position < getItemCount(); position++) {
                    // Every pass makes new holders for all items and reuses none.
                    ViewHolder holder = onCreateViewHolder(recyclerView, 0);
                    onBindViewHolder(holder, position);
                    recyclerView.addView(holder.itemView);
                }
            }
        }
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
