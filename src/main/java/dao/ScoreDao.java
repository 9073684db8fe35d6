package dao;

/**
 * Access to the scores table. The implementation is daoimpl.ScoreDao_Impl, whose queries run as the
 * callables in app.records.
 */
public interface ScoreDao {
}
