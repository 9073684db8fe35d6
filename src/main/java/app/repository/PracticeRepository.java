/*
 * Wraps the score DAO; the scoreboard view model is built with one.
 */
package app.repository;

import dao.ScoreDao;

public final class PracticeRepository {
    public final ScoreDao content;

    public PracticeRepository(ScoreDao content) {
        this.content = content;
    }
}
