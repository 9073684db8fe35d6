package app.records;

import android.database.Cursor;

import app.dao.AttemptDaoImpl;
import app.data.HistoryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads every stored attempt, in the order of the table.
 */
public final class DaoCallable implements Callable<List<HistoryItem>> {
    public final AttemptDaoImpl dao;

    public DaoCallable(AttemptDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final List<HistoryItem> call() {
        List<HistoryItem> items = new ArrayList<>();
        // try-with-resources closes the cursor even when a read throws.
        try (Cursor cursor = dao.database.getOpenHelper().getWritableDatabase().delegate.rawQuery(
                "SELECT `id`, `username`, `table`, `totalTime`, `timestamp` FROM `scores`", null)) {
            while (cursor.moveToNext()) {
                // Indexes follow the SELECT list: 0 id, 1 username, 2 table into label, 3
                // totalTime into duration, 4 timestamp.
                items.add(new HistoryItem(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3),
                        cursor.getLong(4)));
            }
        }
        // An empty table gives an empty list, never null.
        return items;
    }
}
