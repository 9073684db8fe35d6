/*
 * Checks the scoreboard screen by writing attempts straight into the database and reading the
 * listed rows back as text. record stores a row on the test thread through AttemptCallable.
 * openScoreboard clicks the scoreboard tab and waits for the expected row count, because the list
 * fills from background work. rows turns each row's three text views into "table|seconds|date",
 * and tables keeps the first part for order checks.
 */
package garbetia.multiply;

import static garbetia.multiply.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import app.dao.AttemptDaoImpl;
import app.data.HistoryItem;
import app.records.AttemptCallable;

import garbetia.multiply.data.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoreboardTest {
    private static void record(Activity activity, String table, long totalTime, long timestamp) {
        AttemptDaoImpl dao = (AttemptDaoImpl) AppDatabase.Companion.getDatabase(activity.getApplication()).scoreDao();
        // call() runs on the test thread, so the attempt is stored before the screen is opened.
        new AttemptCallable(dao, new HistoryItem(0, "Anna", table, totalTime, timestamp), 2).call();
    }

    /** Each listed row as "table|seconds|date". */
    private static List<String> rows(Activity activity) {
        List<String> rows = new ArrayList<>();
        ViewGroup list = view(activity, R.id.history_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            rows.add(((TextView) row.getChildAt(0)).getText() + "|" + ((TextView) row.getChildAt(1)).getText() + "|"
                    + ((TextView) row.getChildAt(2)).getText());
        }
        return rows;
    }

    private static List<String> tables(Activity activity) {
        List<String> tables = new ArrayList<>();
        for (String row : rows(activity)) {
            // split takes a regex, so the bar is escaped; a bare "|" would split between every
            // character.
            tables.add(row.split("\\|")[0]);
        }
        return tables;
    }

    private static MainActivity openScoreboard(MainActivity activity, int rows) throws InterruptedException {
        click(activity, R.id.tab1Card);
        await(() -> rows(activity).size() == rows);
        return activity;
    }

    @Test
    public void storedAttemptsAreListedAndSurviveARestart() throws InterruptedException {
        MainActivity activity = startLoggedIn("Anna");
        record(activity, "7", 12999, 1_700_000_000_000L);
        record(activity, ":3", 800, 1_700_000_060_000L);
        openScoreboard(activity, 2);
        List<String> rows = rows(activity);
        // Table "7" shows as "× 7" and ":3" as ": 3"; 12999 ms shows as 12 and 800 as 0, so
        // seconds are cut, not rounded.
        assertTrue(rows.get(0), rows.get(0).matches("× 7\\|12\\|\\d\\d/\\d\\d/23 \\d\\d:\\d\\d"));
        assertTrue(rows.get(1), rows.get(1).matches(": 3\\|0\\|\\d\\d/\\d\\d/23 \\d\\d:\\d\\d"));
        activity.onBackPressed();
        assertNotNull(view(activity, R.id.welcomeText));
        // start() drops the static database instance, so matching rows in a fresh activity come
        // from what was stored, not from memory.
        assertEquals(rows, rows(openScoreboard(startLoggedIn("Anna"), 2)));
    }

    @Test
    public void headersSortBothWaysAndTableButtonsFilter() throws InterruptedException {
        MainActivity activity = startLoggedIn("Anna");
        record(activity, "10", 5000, 3000);
        record(activity, ":3", 20000, 1000);
        record(activity, "7", 12999, 2000);
        openScoreboard(activity, 3);
        // Before any sort, the rows follow the order of recording, not the timestamps 3000, 1000
        // and 2000.
        assertEquals(List.of("× 10", ": 3", "× 7"), tables(activity));
        click(activity, R.id.table_header);
        // Ascending by table compares numbers, giving 3, 7, 10, where text order would put "10"
        // first.
        assertEquals(List.of(": 3", "× 7", "× 10"), tables(activity));
        assertEquals("Tafel ▲", text(activity, R.id.table_header));
        click(activity, R.id.table_header);
        assertEquals(List.of("× 10", "× 7", ": 3"), tables(activity));
        assertEquals("Tafel ▼", text(activity, R.id.table_header));
        click(activity, R.id.time_header);
        // Choosing another header clears the arrow on the old one; by time ascending, 5000, 12999
        // and 20000 give 10, 7, :3.
        assertEquals(List.of("× 10", "× 7", ": 3"), tables(activity));
        assertEquals("Tafel", text(activity, R.id.table_header));
        assertEquals("Tijd (s) ▲", text(activity, R.id.time_header));
        click(activity, R.id.date_header);
        click(activity, R.id.date_header);
        // A second click on the date header sorts descending: 3000, 2000, 1000.
        assertEquals(List.of("× 10", "× 7", ": 3"), tables(activity));
        assertEquals("Datum ▼", text(activity, R.id.date_header));

        ViewGroup filters = view(activity, R.id.table_filters);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < filters.getChildCount(); i++) {
            labels.add(((TextView) filters.getChildAt(i)).getText().toString());
        }
        assertEquals(List.of("Alle", ":3", "7", "10"), labels);
        click(filters.getChildAt(1));
        // Filter buttons carry the raw stored table strings; "Alle" brings back all three in the
        // current date order.
        assertEquals(List.of(": 3"), tables(activity));
        click(filters.getChildAt(0));
        assertEquals(List.of("× 10", "× 7", ": 3"), tables(activity));
    }
}
