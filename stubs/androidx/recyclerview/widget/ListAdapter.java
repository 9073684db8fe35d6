// Stand-in for androidx.recyclerview's ListAdapter: submitList shows the new list at once, so the item
// callback is not needed.
package androidx.recyclerview.widget;

import java.util.Collections;
import java.util.List;

public abstract class ListAdapter extends RecyclerView.Adapter {
    private List currentList = Collections.emptyList();

    public ListAdapter(Object itemCallback) {
    }

    public final List getCurrentList() {
        return currentList;
    }

    public final void submitList(List list) {
        // Submitting the same list again rebinds every item here; the library ignores a list
        // identical to the current one.
        currentList = list;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return currentList.size();
    }
}
