// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper: hands out the open database.
package sqlite;

import app.dbframework.FrameworkDatabase;

public interface SupportSQLiteOpenHelper {
    FrameworkDatabase getWritableDatabase();
}
