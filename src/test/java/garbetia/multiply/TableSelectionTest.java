/*
 * Checks the start screen of a logged-in user: the multiply and divide toggle, the ten table
 * buttons that open practice, a typed table that must parse as a number, and logging out. color
 * reads the drawable that the button's background currently shows, so the selected and unselected
 * looks can be compared.
 */
package garbetia.multiply;

import static garbetia.multiply.Screens.*;
import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TableSelectionTest {
    private static int color(Button button) {
        // getCurrent() gives the drawable for the button's present state, so a state-dependent
        // background yields the colour actually shown.
        return ((ColorDrawable) button.getBackground().getCurrent()).getColor();
    }

    @Test
    public void aTableClickedWithDivideSelectedOpensPractice() {
        MainActivity activity = startLoggedIn("Anna");
        assertFalse(activity.getActionBar().isShowing());
        Button multiply = view(activity, R.id.timerButton);
        Button divide = view(activity, R.id.tabSwitch);
        assertTrue(multiply.isSelected());
        assertNotEquals(color(multiply), color(divide));
        click(divide);
        assertTrue(divide.isSelected());
        assertFalse(multiply.isSelected());
        assertNotEquals(color(multiply), color(divide));
        assertEquals(-1, divide.getCurrentTextColor());
        ViewGroup tables = view(activity, R.id.tableList);
        assertEquals(10, tables.getChildCount());
        Button three = (Button) tables.getChildAt(2);
        assertEquals("3", three.getText().toString());
        click(three);
        String problem = text(activity, R.id.problem_text);
        assertTrue(problem, problem.matches("\\d+ : 3 = "));
        // The dividend must be a multiple of 3, so "12 : 3 = " passes and "13 : 3 = " would fail.
        assertEquals(0, Integer.parseInt(problem.split(" ")[0]) % 3);
    }

    @Test
    public void aTypedTableMustBeANumber() {
        MainActivity activity = startLoggedIn("Anna");
        type(activity, R.id.nameInput, "twee");
        click(activity, R.id.startButton);
        assertNotNull(((EditText) view(activity, R.id.nameInput)).getError());
        assertNull(view(activity, R.id.problem_text));
        // A comma decimal is accepted and shown as typed.
        type(activity, R.id.nameInput, "2,5");
        click(activity, R.id.startButton);
        assertTrue(text(activity, R.id.problem_text).endsWith(" × 2,5 = "));
    }

    @Test
    public void loggingOutForgetsTheNameAndShowsLogin() {
        MainActivity activity = startLoggedIn("Anna");
        click(activity, R.id.tab2Card);
        // Clicking tab2Card must remove the stored name, show the login screen and bring back the
        // action bar that was hidden while logged in.
        assertFalse(preferences().contains("username"));
        assertNotNull(view(activity, R.id.login_button));
        assertTrue(activity.getActionBar().isShowing());
    }
}
