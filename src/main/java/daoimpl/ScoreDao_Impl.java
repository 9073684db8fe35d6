/*
 * Binds the score DAO to the app's database; all its behaviour comes from AttemptDaoImpl.
 */
package daoimpl;

import app.dao.AttemptDaoImpl;

import garbetia.multiply.data.AppDatabase;

public final class ScoreDao_Impl extends AttemptDaoImpl {
    public ScoreDao_Impl(AppDatabase database) {
        super(database);
    }
}
