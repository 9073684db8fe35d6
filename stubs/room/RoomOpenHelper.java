// Stand-in for androidx.room's RoomOpenHelper: when the database file is new, its delegate creates the
// tables.
package room;

import app.dbframework.FrameworkDatabase;

public final class RoomOpenHelper {
    private final Delegate delegate;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Only the tables are created; the library also stores the schema's identity hash.
     */
    public void onCreate(FrameworkDatabase db) {
        delegate.createAllTables(db);
    }

    public abstract static class Delegate {
        public abstract void createAllTables(FrameworkDatabase db);
    }
}
