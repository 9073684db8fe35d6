/*
 * Defines the schema that is created on first open: one scores table.
 */
package compat;

import app.dbframework.FrameworkDatabase;

import garbetia.multiply.data.AppDatabase_Impl;

import room.RoomOpenHelper;

/**
 * Creates the scores table in a new database file.
 */
public final class OpenCallback extends RoomOpenHelper.Delegate {
    public OpenCallback(AppDatabase_Impl database) {
    }

    @Override
    public final void createAllTables(FrameworkDatabase db) {
        // IF NOT EXISTS makes a repeat call do nothing. AUTOINCREMENT never reuses the ids of
        // deleted rows. Every column is NOT NULL, so a null username or label makes the insert
        // fail.
        db.delegate.execSQL("CREATE TABLE IF NOT EXISTS `scores` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + " `username` TEXT NOT NULL, `table` TEXT NOT NULL, `totalTime` INTEGER NOT NULL,"
                + " `timestamp` INTEGER NOT NULL)");
    }
}
