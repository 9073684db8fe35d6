/*
 * Abstract Room database that exposes the score DAO. It holds a volatile static instance field and
 * a static object also published as Companion.
 */
package garbetia.multiply.data;

import app.util.ViewUtilsBase;

import dao.ScoreDao;

import room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

    public static volatile AppDatabase instance;
    public static final ViewUtilsBase lockObject = new ViewUtilsBase();
    public static final ViewUtilsBase Companion = lockObject;

    public abstract ScoreDao scoreDao();

}
