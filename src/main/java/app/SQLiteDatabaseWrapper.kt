/*
 * Adapts an Android SQLiteDatabase to the DatabaseConnection interface by forwarding each call to
 * the wrapped database. Compiled statements come back wrapped in SQLiteStatementWrapper. Queries
 * go through a cursor factory that binds the DatabaseQuery's arguments to the compiled program
 * before the cursor is built, so the selection-args array given to the platform is always empty.
 */
package app

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.os.CancellationSignal
import android.util.Pair

/**
 * Wrap an Android [SQLiteDatabase].
 */
class SQLiteDatabaseWrapper(
    private val database: SQLiteDatabase
) : DatabaseConnection {
    override fun compileStatement(sql: String): SqlStatement {
        return SQLiteStatementWrapper(database.compileStatement(sql))
    }

    override fun beginTransaction() {
        database.beginTransaction()
    }

    override fun beginTransactionNonExclusive() {
        database.beginTransactionNonExclusive()
    }

    /**
     * The platform commits only if setTransactionSuccessful was called since the matching begin;
     * otherwise the transaction is rolled back.
     */
    override fun endTransaction() {
        database.endTransaction()
    }

    override fun setTransactionSuccessful() {
        database.setTransactionSuccessful()
    }

    override fun inTransaction(): Boolean = database.inTransaction()

    override fun setVersion(newVersion: Int) {
        database.version = newVersion
    }

    /**
     * A plain SQL string is wrapped in SimpleQuery and takes the same factory path as runQuery.
     */
    override fun query(query: String): Cursor {
        return runQuery(SimpleQuery(query))
    }

    override fun runQuery(supportQuery: DatabaseQuery): Cursor {
        return database.rawQueryWithFactory(
            { _, masterQuery, editTable, query ->
                supportQuery.bindTo(SQLiteProgramWrapper(query!!))
                SQLiteCursor(masterQuery, editTable, query)
            },
            supportQuery.sql,
            EMPTY_STRING_ARRAY,
            null
        )
    }

    /**
     * The !! on cancellationSignal means a null signal throws NullPointerException, so callers of
     * this method must pass one.
     */
    override fun runCancellableQuery(supportQuery: DatabaseQuery, cancellationSignal: CancellationSignal?): Cursor {
        return DatabaseCompat.rawQueryWithFactory(
            database,
            supportQuery.sql,
            EMPTY_STRING_ARRAY,
            null,
            cancellationSignal!!
        ) { _, masterQuery, editTable, query ->
            supportQuery.bindTo(SQLiteProgramWrapper(query!!))
            SQLiteCursor(masterQuery, editTable, query)
        }
    }

    override fun execSQL(sql: String) {
        database.execSQL(sql)
    }

    override fun execSQLWithArgs(sql: String, bindArgs: Array<Any?>) {
        database.execSQL(sql, bindArgs)
    }

    override fun isOpen(): Boolean = database.isOpen

    override fun getPath(): String? = database.path

    override fun isWriteAheadLoggingEnabled(): Boolean = DatabaseCompat.isWriteAheadLoggingEnabled(database)

    override fun getAttachedDbs(): List<Pair<String, String>>? = database.attachedDbs

    override fun close() = database.close()

    /**
     * Checks if the wrapped [SQLiteDatabase] is equal to the given [SQLiteDatabase].
     */
    fun isDelegate(sqLiteDatabase: SQLiteDatabase): Boolean = database == sqLiteDatabase

    companion object {
        private val EMPTY_STRING_ARRAY = arrayOf<String>()
        private val conflictClauses = arrayOf("", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE ")
    }
}
