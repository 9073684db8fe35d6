/*
 * A value passed from the table read to the scoreboard and into the insert. Every field is final
 * and set once in the constructor.
 */
package app.data;

/**
 * One row of the scores table, a finished round: label is the table (":7" for a division round),
 * duration the time taken in milliseconds, timestamp the end of the round in epoch milliseconds. Id 0
 * lets the database number a new row.
 */
public final class HistoryItem {
    /**
     * Filled from the id column on read; the insert leaves it out.
     */
    public final long id;
    public final String username;
    public final String label;
    public final long duration;
    public final long timestamp;

    public HistoryItem(long id, String username, String label, long duration, long timestamp) {
        this.id = id;
        this.username = username;
        this.label = label;
        this.duration = duration;
        this.timestamp = timestamp;
    }
}
