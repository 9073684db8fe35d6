/*
 * Feeds the table list. Each position binds one button to one table string, and every click goes
 * through the shared ItemClickHandler.
 */
package practice;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import fragment.ItemClickHandler;

import garbetia.multiply.R;

import java.util.List;

/**
 * One button per table; a click hands the table to the click handler.
 */
public final class TableAdapter extends RecyclerView.Adapter {
    public final List<String> tables;
    public final ItemClickHandler clickHandler;

    public TableAdapter(List<String> tables, ItemClickHandler clickHandler) {
        this.tables = tables;
        this.clickHandler = clickHandler;
    }

    @Override
    public final int getItemCount() {
        return tables.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String table = tables.get(position);
        // The root of item_table must be a Button; the cast fails otherwise.
        Button button = (Button) holder.itemView;
        button.setText(table);
        // The listener is replaced on every bind, so a recycled button never keeps an earlier
        // table. It captures the table string, not the position.
        button.setOnClickListener(view -> clickHandler.invoke(table));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the view itself while still
        // applying the parent's layout params.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table, parent, false));
    }
}
