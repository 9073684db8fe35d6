/*
 * Holds the database that the insert and query callables reach through the database field; it
 * declares no methods of its own.
 */
package app.dao;

import dao.ScoreDao;

import garbetia.multiply.data.AppDatabase;

/**
 * The score DAO over its database. app.records.AttemptCallable and DaoCallable run its insert and its
 * query.
 */
public class AttemptDaoImpl implements ScoreDao {
    public final AppDatabase database;

    public AttemptDaoImpl(AppDatabase database) {
        this.database = database;
    }
}
