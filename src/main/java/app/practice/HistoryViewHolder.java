/*
 * Holds one history row. The item binding's LinearLayout root becomes the ViewHolder's item view,
 * and the binding is kept for filling its text views.
 */
package app.practice;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemHistoryBinding;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {

    public final ItemHistoryBinding binding;

    public HistoryViewHolder(ItemHistoryBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
