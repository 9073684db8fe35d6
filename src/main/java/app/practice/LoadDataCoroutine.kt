/*
 * Fills the history view model's items with the result of running a DaoCallable on the attempt
 * DAO's database through DatabaseCoroutines.
 */
package app.practice

import app.dao.AttemptDaoImpl
import app.records.DaoCallable
import app.roomdb.DatabaseCoroutines

suspend fun loadData(viewModel: HistoryViewModel) {
    val dao = viewModel.repository.content as AttemptDaoImpl
    viewModel.items.value = DatabaseCoroutines.execute(dao.database, DaoCallable(dao))
}
