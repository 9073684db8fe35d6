/*
 * Robolectric tests of the practice flow, driven through the on-screen pad. One test plays a full
 * table 7 round, checks feedback, progress and the stored row, then closes. The other checks how
 * the pad keys edit the answer and that every way out of practice or completion lands on table
 * selection.
 */
package garbetia.multiply;

import static garbetia.multiply.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    /**
     * Indexed by digit, so DIGITS[7] is the 7 key.
     */
    private static final int[] DIGITS = {R.id.number_button_0, R.id.number_button_1, R.id.number_button_2,
            R.id.number_button_3, R.id.number_button_4, R.id.number_button_5, R.id.number_button_6,
            R.id.number_button_7, R.id.number_button_8, R.id.number_button_9};

    private static void startTable(Activity activity, int table) {
        // Child n-1 of the table list is table n, because TableViewModel lists "1" to "10" in
        // order; table 7 is child 6.
        click(((ViewGroup) view(activity, R.id.tableList)).getChildAt(table - 1));
    }

    private static void answer(Activity activity, int number) {
        // A digit char minus '0' gives its key index, so 56 clicks the 5 key and then the 6 key.
        for (char digit : String.valueOf(number).toCharArray()) {
            click(activity, DIGITS[digit - '0']);
        }
        // Clicking skip_button after the digits is what gets the answer checked, as the feedback
        // checks after each call rely on.
        click(activity, R.id.skip_button);
    }

    @Test
    public void aWholeRoundIsPlayedStoredAndClosed() throws InterruptedException {
        MainActivity activity = startLoggedIn("Anna");
        startTable(activity, 7);
        // The practice screen hides the action bar.
        assertFalse(activity.getActionBar().isShowing());
        assertEquals("0 / 10", text(activity, R.id.progress_text));
        String first = text(activity, R.id.problem_text);
        // A wrong answer keeps the problem and leaves the typed text in place.
        answer(activity, 1000);
        assertEquals("Helaas, probeer het nog eens.", text(activity, R.id.feedback_text));
        assertEquals(first, text(activity, R.id.problem_text));
        // The four clicks remove the four characters of 1000, since submit_button deletes the last
        // character, as the pad test shows. This leaves the answer empty.
        click(activity, R.id.submit_button);
        click(activity, R.id.submit_button);
        click(activity, R.id.submit_button);
        click(activity, R.id.submit_button);
        for (int round = 1; round <= 10; round++) {
            String problem = text(activity, R.id.problem_text);
            // The first number times 7 is the right answer to "n × 7 = ".
            assertTrue(problem, problem.matches("\\d+ × 7 = "));
            answer(activity, Integer.parseInt(problem.split(" ")[0]) * 7);
            // The tenth answer ends the round and opens completion, so its feedback is not
            // checked.
            if (round < 10) {
                assertEquals("Goed!", text(activity, R.id.feedback_text));
                assertEquals("", text(activity, R.id.answer_text));
                assertEquals(round + " / 10", text(activity, R.id.progress_text));
                // The next problem is posted a second after a right answer, so the test lets that
                // second pass before comparing.
                pass(Duration.ofSeconds(1));
                assertNotEquals(problem, text(activity, R.id.problem_text));
            }
        }
        // \d+ accepts any whole number of seconds, because the round's length varies.
        assertTrue(text(activity, R.id.message_text).matches("Je hebt de tafel van 7 afgerond in \\d+ seconden!"));
        assertTrue(activity.getActionBar().isShowing());
        String path = activity.getDatabasePath("multiplication_trainer_database").getPath();
        // The row may appear only after the completion screen shows, so the check is retried.
        // SQLiteException covers a file or table that does not exist yet.
        await(() -> {
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
                    Cursor cursor = db.rawQuery("SELECT username, `table`, totalTime, timestamp FROM scores", null)) {
                // Exactly one row must exist, since a second moveToNext has to fail. totalTime may
                // be 0, but timestamp must be positive.
                return cursor.moveToFirst() && cursor.getString(0).equals("Anna") && cursor.getString(1).equals("7")
                        && cursor.getLong(2) >= 0 && cursor.getLong(3) > 0 && !cursor.moveToNext();
            } catch (SQLiteException notThereYet) {
                return false;
            }
        });
        // Close, and then back, both land on table selection.
        click(activity, R.id.close_button);
        assertEquals("Welkom Anna!", text(activity, R.id.welcomeText));
        activity.onBackPressed();
        assertEquals("Welkom Anna!", text(activity, R.id.welcomeText));
    }

    @Test
    public void padKeysEditTheAnswerAndEveryWayBackReturnsToTables() {
        MainActivity activity = startLoggedIn("Anna");
        startTable(activity, 3);
        // Needs clear_button to add a comma only once: 1, comma, 5, comma gives "1,5", with the
        // second comma refused.
        click(activity, R.id.number_button_1);
        click(activity, R.id.clear_button);
        click(activity, R.id.number_button_5);
        click(activity, R.id.clear_button);
        assertEquals("1,5", text(activity, R.id.answer_text));
        // submit_button deletes the last character, leaving "1,".
        click(activity, R.id.submit_button);
        assertEquals("1,", text(activity, R.id.answer_text));
        // next_button leaves practice for table selection.
        click(activity, R.id.next_button);
        assertNotNull(view(activity, R.id.welcomeText));
        startTable(activity, 3);
        // Back from a running round returns to tables, and the practice views are gone.
        activity.onBackPressed();
        assertNotNull(view(activity, R.id.welcomeText));
        assertNull(view(activity, R.id.problem_text));
        startTable(activity, 1);
        for (int round = 1; round <= 10; round++) {
            // In table 1, n × 1 is n, so the first number is the answer.
            answer(activity, Integer.parseInt(text(activity, R.id.problem_text).split(" ")[0]));
            pass(Duration.ofSeconds(1));
        }
        assertNotNull(view(activity, R.id.message_text));
        // Back on the completion screen also returns to table selection.
        activity.onBackPressed();
        assertNotNull(view(activity, R.id.welcomeText));
    }
}
