/*
 * Keeps the table selection views that ButtonClickListener and ItemClickHandler read and change.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The table selection screen's views: the buttons start the typed table, open the scoreboard, log
 * out, choose division and choose multiplication, in that order.
 */
public final class TableSelectionBinding {
    /**
     * Holds the typed table; ButtonClickListener checks it is a number and sets its error when it
     * is not.
     */
    public final EditText nameInput;
    public final Button startButton;
    public final Button scoreboardButton;
    public final Button logoutButton;
    /**
     * Its selected state is the operation switch that ItemClickHandler reads when a round starts.
     */
    public final Button divideButton;
    public final RecyclerView tableList;
    /**
     * Selected together with divide cleared, and the reverse. Only the divide button's state
     * decides the operation.
     */
    public final Button multiplyButton;
    public final TextView welcomeText;

    public TableSelectionBinding(ScrollView root, EditText nameInput, Button startButton, Button scoreboardButton,
            Button logoutButton, Button divideButton, RecyclerView tableList, Button multiplyButton, TextView welcomeText) {
        this.nameInput = nameInput;
        this.startButton = startButton;
        this.scoreboardButton = scoreboardButton;
        this.logoutButton = logoutButton;
        this.divideButton = divideButton;
        this.tableList = tableList;
        this.multiplyButton = multiplyButton;
        this.welcomeText = welcomeText;
    }
}
