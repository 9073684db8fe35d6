package app.practice;

import android.widget.LinearLayout;

import app.databinding.ItemHistoryBinding;

import i0.t0_2;

public final class HistoryViewHolder extends t0_2 {

    public final ItemHistoryBinding binding;

    /**
     * The binding's root must be a LinearLayout; it becomes the holder's item view.
     */
    public HistoryViewHolder(ItemHistoryBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
