/*
 * Concrete Room database. It builds an invalidation tracker over the "scores" table and opens
 * SQLite through a framework helper that wraps a RoomOpenHelper. It declares no auto-migrations
 * and an empty converter list for ScoreDao. It hands out one lazily created ScoreDao_Impl.
 */
package garbetia.multiply.data;

import app.util.ViewUtilsBase;

import dao.ScoreDao;

import android.content.Context;

import daoimpl.ScoreDao_Impl;

import compat.OpenCallback;

import room.DatabaseConfiguration;
import room.InvalidationTracker;
import room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sqlite.SupportSQLiteOpenHelper;

import sqliteframework.FrameworkSQLiteOpenHelper;

import support.Support;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that the unlocked read in scoreDao sees either null or a fully constructed DAO.
     */
    public volatile ScoreDao_Impl scoreDaoInstance;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "scores");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The open callback is given this database, and the RoomOpenHelper wrapping it is passed
        // into the framework helper below.
        RoomOpenHelper openRoomHelper = new RoomOpenHelper(config, new OpenCallback(this));
        Context context = config.context;
        Support.checkNotNullParameter("context", context);
        // fails fast when the configuration carries no factory
        ((ViewUtilsBase) config.sqliteOpenHelperFactory).getClass();
        return new FrameworkSQLiteOpenHelper(context, config.name, openRoomHelper, false, false);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // Returns a new empty list on every call, so no automatic migrations are ever applied.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap converterMap = new HashMap();
        // ScoreDao is mapped to an empty list, meaning it requires no type converters.
        converterMap.put(ScoreDao.class, Collections.emptyList());
        return converterMap;
    }

    @Override
    public final ScoreDao scoreDao() {
        ScoreDao_Impl scoreDao;
        // The fast path skips locking once the DAO exists.
        if (this.scoreDaoInstance != null) {
            return this.scoreDaoInstance;
        }
        synchronized (this) {
            // Checked again under the lock so that two threads that both saw null still create
            // only one instance.
            if (this.scoreDaoInstance == null) {
                this.scoreDaoInstance = new ScoreDao_Impl(this);
            }
            scoreDao = this.scoreDaoInstance;
        }
        return scoreDao;
    }
}
