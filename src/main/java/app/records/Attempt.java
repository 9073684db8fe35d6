package app.records;

import app.data.HistoryItem;

/**
 * A finished round as it is stored; id 0 lets the database number it.
 */
public final class Attempt extends HistoryItem {
    public Attempt(long id, String username, String table, long totalTime, long timestamp) {
        super(id, username, table, totalTime, timestamp);
    }
}
