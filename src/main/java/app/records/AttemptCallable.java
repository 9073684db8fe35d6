/*
 * Writes one finished round through the writable database. The four values are bound as
 * parameters, not spliced into the SQL text.
 */
package app.records;

import app.dao.AttemptDaoImpl;
import app.data.HistoryItem;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts one attempt into the scores table.
 */
public final class AttemptCallable implements Callable<Unit> {
    public final AttemptDaoImpl dao;
    public final HistoryItem attempt;

    public AttemptCallable(AttemptDaoImpl dao, HistoryItem attempt, int variant) {
        this.dao = dao;
        this.attempt = attempt;
    }

    @Override
    public final Unit call() {
        // The id column is left out so AUTOINCREMENT numbers the row. The bound array must follow
        // the column order: username, label, duration, timestamp.
        dao.database.getOpenHelper().getWritableDatabase().delegate.execSQL(
                "INSERT INTO `scores` (`username`, `table`, `totalTime`, `timestamp`) VALUES (?, ?, ?, ?)",
                new Object[]{attempt.username, attempt.label, attempt.duration, attempt.timestamp});
        return Unit.INSTANCE;
    }
}
