/*
 * Shows the score history as a RecyclerView list. Each row displays the item's table label, its
 * duration divided by 1000, and its timestamp as a date. items holds the unsorted list and
 * sortOrder the chosen order. sortItems() builds a sorted list from them and submits it, and rows
 * are bound from getCurrentList(), so changing either field shows nothing until sortItems() runs.
 */
package app.practice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.comparator.ItemComparator;
import app.data.HistoryItem;
import app.databinding.ItemHistoryBinding;
import app.util.ViewUtilsBase;

import garbetia.multiply.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HistoryAdapter extends ListAdapter {

    /**
     * Starts empty. sortItems() reads it but never changes it, so the stored order remains
     * available for NONE.
     */
    public List items = java.util.Collections.emptyList();
    public SortOrder sortOrder = SortOrder.NONE;

    public final void sortItems() {
        List items;
        // Each order maps to its own ItemComparator variant. sortedWith returns a new list, and
        // NONE submits the stored list unchanged.
        switch (sortOrder) {
            case TABLE_ASC: items = CollectionsKt.sortedWith(this.items,
                    new ItemComparator(4)); break;
            case TABLE_DESC: items = CollectionsKt.sortedWith(this.items,
                    new ItemComparator(7)); break;
            case DURATION_ASC: items = CollectionsKt.sortedWith(this.items,
                    new ItemComparator(5)); break;
            case DURATION_DESC: items = CollectionsKt.sortedWith(this.items,
                    new ItemComparator(8)); break;
            case DATETIME_ASC: items = CollectionsKt.sortedWith(this.items,
                    new ItemComparator(6)); break;
            case DATETIME_DESC: items = CollectionsKt.sortedWith(this.items,
                    new ItemComparator(9)); break;
            default: items = this.items;
        }
        // The ListAdapter diffs the new list against the current one, using the item callback
        // passed to the constructor.
        this.submitList(items);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String table;
        HistoryViewHolder viewHolder;
        HistoryItem item;
        TextView tableView;
        DateFormat format;
        TextView durationView;
        TextView dateView;

        viewHolder = (HistoryViewHolder) holder;
        item = (HistoryItem) this.getCurrentList().get(position);

        // A label starting with ':' is shown as ': ' plus the rest, so ':3' becomes ': 3'. Any
        // other label gets the prefix in the string below, followed by the whole label.
        if (StringsKt.startsWith(item.label, ":", false)) {
            var rest = item.label.substring(1);
            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
            table = ": ".concat(rest);
        } else {
            table = "\u00d7 " + item.label;
        }
        tableView = (TextView) viewHolder.binding.table;
        tableView.setText(table);

        durationView = (TextView) viewHolder.binding.duration;
        // Shows the stored duration divided by 1000; with an integral duration such as 12500, the
        // result is 12.
        durationView.setText(String.valueOf(item.duration / 1000));

        // A new formatter in the device's default locale is made on each bind, so no instance is
        // shared between calls.
        format = new SimpleDateFormat("dd/MM/yy HH:mm",
                Locale.getDefault());
        dateView = (TextView) viewHolder.binding.date;
        dateView.setText(format.format(new Date(item.timestamp)));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int id;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_history, parent, false);

        // id records the view being looked up, so when a lookup fails the exception names the
        // first missing view, checked in the order date, duration, table.
        id = R.id.date;
        TextView dateView = (TextView) ViewBindings.findChildViewById(itemView, R.id.date);
        if (dateView != null) {
            id = R.id.duration;
            TextView durationTextView = (TextView) ViewBindings.findChildViewById(itemView, R.id.duration);
            if (durationTextView != null) {
                id = R.id.table;
                TextView tableView = (TextView) ViewBindings.findChildViewById(itemView, R.id.table);
                if (tableView != null) {
                    ItemHistoryBinding binding = new ItemHistoryBinding((LinearLayout) itemView,
                            dateView, durationTextView, tableView);
                    return new HistoryViewHolder(binding);
                }
            }
        }
        String idName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    public HistoryAdapter(ViewUtilsBase differ) {
        super(differ);
    }
}
