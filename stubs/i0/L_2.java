// Stand-in for androidx.recyclerview's ListAdapter under its shrunk name: e() is submitList, c.f the
// current list; the new list is shown at once, so the item callback is not needed.
package i0;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class L_2 extends RecyclerView.Adapter implements V_2 {
    public final Differ c = new Differ();

    public L_2(Object itemCallback) {
    }

    public final void e(List list) {
        c.f = list;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return c.f.size();
    }

    /** Stand-in for AsyncListDiffer: f is its current list. */
    public static final class Differ {
        public List f = Collections.emptyList();
    }
}
