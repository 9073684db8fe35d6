// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory, the type of a database
// configuration's helper factory.
package app.support

interface SupportMarker
