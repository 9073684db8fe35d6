/*
 * Builds a HistoryItem from the username, table label and elapsed time, stamps it with the current
 * time, and stores it by running an AttemptCallable on the attempt DAO's database through
 * DatabaseCoroutines.
 */
package app.practice

import app.dao.AttemptDaoImpl
import app.data.HistoryItem
import app.records.AttemptCallable
import app.roomdb.DatabaseCoroutines

suspend fun recordAttempt(
    viewModel: PracticeViewModel,
    username: String,
    table: String,
    totalTime: Long
) {
    val repository = viewModel.repository
    val result = HistoryItem(
        0,
        username,
        table,
        totalTime,
        System.currentTimeMillis()
    )
    val dao = repository.content as AttemptDaoImpl
    DatabaseCoroutines.execute(dao.database, AttemptCallable(dao, result, 2))
}
