// Stand-in for androidx.room's InvalidationTracker: holds the tables whose changes it would track.
package room;

import java.util.Map;

public final class InvalidationTracker {
    public final String[] tableNames;

    /**
     * Only the names are kept; nothing is tracked or notified.
     */
    public InvalidationTracker(RoomDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        this.tableNames = tableNames;
    }
}
