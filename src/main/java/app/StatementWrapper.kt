/*
 * Exposes a SQLiteStatement as a CompiledStatement, forwarding update/delete and insert execution
 * directly to it.
 */
package app

import android.database.sqlite.SQLiteStatement

class StatementWrapper(private val delegate: SQLiteStatement) : ProgramWrapper(delegate), CompiledStatement {
    override fun executeUpdateDelete(): Int {
        return delegate.executeUpdateDelete()
    }

    override fun executeInsert(): Long {
        return delegate.executeInsert()
    }
}
