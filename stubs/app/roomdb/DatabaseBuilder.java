// Stand-in for androidx.room's Room.databaseBuilder(context, AppDatabase.class,
// "multiplication_trainer_database"): build() makes the generated AppDatabase_Impl over that file.
package app.roomdb;

import android.content.Context;

import app.util.ViewUtilsBase;

import garbetia.multiply.data.AppDatabase_Impl;

import room.DatabaseConfiguration;
import room.RoomDatabase;

public final class DatabaseBuilder {
    private final Context context;

    public DatabaseBuilder(Context context) {
        this.context = context;
    }

    /**
     * Unlike Room's build(), this sets up no query executors or migrations.
     */
    public RoomDatabase build() {
        AppDatabase_Impl database = new AppDatabase_Impl();
        database.init(new DatabaseConfiguration(context, "multiplication_trainer_database", new ViewUtilsBase()));
        return database;
    }
}
