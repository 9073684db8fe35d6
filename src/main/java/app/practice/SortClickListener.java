/*
 * Handles clicks on the history screen. Variants 0, 1 and 2 toggle the adapter's sort by table,
 * duration or date-time, then re-sort and refresh the scoreboard fragment. Any other variant
 * stores a table choice in a HistoryViewModel. What target and payload must be depends on the
 * variant, so a mismatched pair fails with ClassCastException in onClick.
 */
package app.practice;

import android.view.View;

import garbetia.multiply.ScoreboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SortClickListener implements View.OnClickListener {

    public final int variant;
    /**
     * The adapter for the sort variants, the HistoryViewModel for the others.
     */
    public final Object target;
    /**
     * The scoreboard fragment for the sort variants, the table string for the others.
     */
    public final Object payload;

    public SortClickListener(Object target, Object payload, int variant) {
        this.variant = variant;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object it = this.payload;

        switch (this.variant) {
            case 0: {
                HistoryAdapter adapter = (HistoryAdapter) target;
                ScoreboardFragment fragment = (ScoreboardFragment) it;
                // Throws if the adapter or fragment is null, with the captured names in the
                // message.
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SortOrder order;
                // Only TABLE_ASC flips to TABLE_DESC. Every other order, including TABLE_DESC or a
                // duration sort, goes to TABLE_ASC, so repeated clicks alternate between ascending
                // and descending.
                switch (adapter.sortOrder) {
                    case TABLE_ASC:
                        order = SortOrder.TABLE_DESC;
                        break;
                    default:
                        order = SortOrder.TABLE_ASC;
                        break;
                }
                adapter.sortOrder = order;
                // The order must be stored before sortItems() runs, because sortItems() reads it.
                // The fragment is refreshed after the new list is submitted.
                adapter.sortItems();
                fragment.refresh();
                return;
            }
            case 1: {
                HistoryAdapter adapter = (HistoryAdapter) target;
                ScoreboardFragment fragment = (ScoreboardFragment) it;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SortOrder order;
                // Same toggle for duration: DURATION_ASC becomes DURATION_DESC, and anything else
                // becomes DURATION_ASC.
                switch (adapter.sortOrder) {
                    case DURATION_ASC:
                        order = SortOrder.DURATION_DESC;
                        break;
                    default:
                        order = SortOrder.DURATION_ASC;
                        break;
                }
                adapter.sortOrder = order;
                adapter.sortItems();
                fragment.refresh();
                return;
            }
            case 2: {
                HistoryAdapter adapter = (HistoryAdapter) target;
                ScoreboardFragment fragment = (ScoreboardFragment) it;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SortOrder order;
                // Same toggle for date-time.
                switch (adapter.sortOrder) {
                    case DATETIME_ASC:
                        order = SortOrder.DATETIME_DESC;
                        break;
                    default:
                        order = SortOrder.DATETIME_ASC;
                        break;
                }
                adapter.sortOrder = order;
                adapter.sortItems();
                fragment.refresh();
                return;
            }
            // Every other variant treats target as HistoryViewModel and payload as the table
            // string, and passes that string to selectedTable.
            default: {
                HistoryViewModel viewModel = (HistoryViewModel) target;
                String table = (String) payload;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(table, "$table");
                viewModel.selectedTable.setValue(table);
                return;
            }
        }
    }
}
