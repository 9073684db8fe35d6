/*
 * Holds one scoreboard row's root and its date, duration and table text views, all fixed when the
 * binding is made.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * One scoreboard row's views.
 */
public final class ItemHistoryBinding {
    public final View root;
    public final TextView date;
    public final TextView duration;
    public final TextView table;

    public ItemHistoryBinding(View root, TextView date, TextView duration, TextView table) {
        this.root = root;
        this.date = date;
        this.duration = duration;
        this.table = table;
    }
}
