// Stand-in for androidx.room's RoomDatabase: init() opens the helper and the invalidation tracker that
// the generated subclass makes (createOpenHelper, createInvalidationTracker); it also declares its auto
// migration specs, type converters and auto migrations.
package room;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sqlite.SupportSQLiteOpenHelper;

public abstract class RoomDatabase {
    private SupportSQLiteOpenHelper openHelper;
    private InvalidationTracker invalidationTracker;

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract Map getRequiredTypeConverters();

    /**
     * This only makes the helper and tracker; the library's init also applies auto migrations,
     * type converters and the journal mode.
     */
    public void init(DatabaseConfiguration config) {
        openHelper = createOpenHelper(config);
        invalidationTracker = createInvalidationTracker();
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }
}
