// Stand-in for androidx.sqlite's FrameworkSQLiteDatabase: the wrapper around Android's SQLiteDatabase.
package app.dbframework

import android.database.sqlite.SQLiteDatabase

/**
 * This only holds the database; the library's wrapper also runs queries and transactions.
 */
class FrameworkDatabase(@JvmField val delegate: SQLiteDatabase)
