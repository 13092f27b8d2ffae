/*
 * Adapts an Android SQLiteDatabase to the SqlDatabase interface and forwards transaction,
 * statement, version and metadata calls directly. Queries take their SQL text from a SqlQuery and
 * pass an empty argument array. The query object supplies its own arguments inside the cursor
 * factory, through a SqlProgramImpl wrapping the compiled SQLiteQuery. rawQuery sends plain SQL
 * down the same path by wrapping it in a RawQueryPayload.
 */
package app

import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.os.CancellationSignal
import android.util.Pair
import java.io.IOException

class SqlDatabaseImpl(private val db: SQLiteDatabase) : SqlDatabase {
    // The cursor factory binds the query's arguments to the compiled program before creating the cursor.
    override fun query(payload: SqlQuery): Cursor =
            db.rawQueryWithFactory(
                { _: SQLiteDatabase?, driver: SQLiteCursorDriver?, editTable: String?, query: SQLiteQuery? ->
                    payload.bindTo(SqlProgramImpl(query!!))
                    SQLiteCursor(driver, editTable, query)
                },
                payload.sql(), emptyArgs, null
            )

    /**
     * This uses the same factory binding as query. It requires a non-null cancellation signal,
     * because the signal is asserted with !! before the call.
     */
    override fun queryWithCancel(payload: SqlQuery, cancellationSignal: CancellationSignal?): Cursor =
            SqliteCompat.Impl.rawQueryWithCancel(
                db, payload.sql(), emptyArgs, null, cancellationSignal!!
            ) { _: SQLiteDatabase?, driver: SQLiteCursorDriver?, editTable: String?, query: SQLiteQuery? ->
                payload.bindTo(SqlProgramImpl(query!!))
                SQLiteCursor(driver, editTable, query)
            }

    override fun beginTransaction() = db.beginTransaction()
    override fun beginTransactionNonExclusive() = db.beginTransactionNonExclusive()
    override fun endTransaction() = db.endTransaction()
    override fun setTransactionSuccessful() = db.setTransactionSuccessful()
    override fun inTransaction() = db.inTransaction()
    override fun rawQuery(sql: String): Cursor = query(RawQueryPayload(sql))
    override fun setVersion(version: Int) { db.setVersion(version) }
    @Throws(SQLException::class)
    override fun execSQL(sql: String) = db.execSQL(sql)
    @Throws(SQLException::class)
    override fun execSQL(sql: String, bindArgs: Array<out Any>) = db.execSQL(sql, bindArgs)
    override fun isOpen() = db.isOpen
    override fun path() = db.path
    /**
     * Compares the given database with the wrapped instance by equality, so a caller can tell
     * whether this object wraps that database.
     */
    fun isWrapping(database: SQLiteDatabase) = db == database
    override fun isDatabaseIntegrityOk() = SqliteCompat.Impl.isDatabaseIntegrityOk(db)
    override fun attachedDbs(): List<Pair<String, String>> = db.attachedDbs
    @Throws(IOException::class)
    override fun close() = db.close()

    override fun compileStatement(sql: String): SqlStatement =
            SqlStatementImpl(db.compileStatement(sql))


    companion object {
        private val conflictClauses = arrayOf("", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE ")

        // A zero-length array is passed as the raw query arguments because the values are bound
        // inside the cursor factory instead.
        private val emptyArgs = arrayOfNulls<String>(0)

    }
}
