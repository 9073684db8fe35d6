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
    public final EditText nameInput;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final Button fourthButton;
    public final RecyclerView tableList;
    public final Button fifthButton;
    public final TextView welcomeText;

    public TableSelectionBinding(ScrollView root, EditText nameInput, Button firstButton, Button secondButton,
            Button thirdButton, Button fourthButton, RecyclerView tableList, Button fifthButton, TextView welcomeText) {
        this.nameInput = nameInput;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.tableList = tableList;
        this.fifthButton = fifthButton;
        this.welcomeText = welcomeText;
    }
}
