// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper: Android's SQLiteOpenHelper underneath, its
// database handed out in the one FrameworkDatabase wrapper that ViewUtilsBase.getCachedHelper keeps.
package sqliteframework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.common.RefHolder;
import app.dbframework.FrameworkDatabase;
import app.util.ViewUtilsBase;

import room.RoomOpenHelper;

import sqlite.SupportSQLiteOpenHelper;

public final class FrameworkSQLiteOpenHelper implements SupportSQLiteOpenHelper {
    private final RefHolder wrapper = new RefHolder();
    private final SQLiteOpenHelper helper;

    public FrameworkSQLiteOpenHelper(Context context, String name, RoomOpenHelper callback,
            boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        // The version is fixed at 1 and both flags are ignored; the library takes the version from
        // the callback and hands it upgrades and opens.
        helper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // version 1 is the only one
            }
        };
    }

    private FrameworkDatabase wrap(SQLiteDatabase db) {
        return ViewUtilsBase.Companion.getCachedHelper(wrapper, db);
    }

    @Override
    public FrameworkDatabase getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }
}
