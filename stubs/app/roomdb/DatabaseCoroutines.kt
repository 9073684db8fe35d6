// Stand-in for androidx.room's CoroutinesRoom.execute: runs the query off the main thread and hands
// back its result.
package app.roomdb

import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import room.RoomDatabase

object DatabaseCoroutines {
    /**
     * This always switches to Dispatchers.IO; the library uses the database's own dispatcher and
     * runs at once inside a transaction.
     */
    suspend fun <R> execute(database: RoomDatabase, callable: Callable<R>): R =
        withContext(Dispatchers.IO) { callable.call() }
}
