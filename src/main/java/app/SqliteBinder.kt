/*
 * Adapts a SQLiteProgram to the StatementBinder interface by passing each bind call and close
 * straight through; indices follow SQLiteProgram's 1-based parameter numbering.
 */
package app

import android.database.sqlite.SQLiteProgram

open class SqliteBinder(private val program: SQLiteProgram) : StatementBinder {

    override fun bindNull(index: Int) = program.bindNull(index)

    override fun bindLong(index: Int, entity: Long) = program.bindLong(index, entity)

    override fun bindDouble(index: Int, entity: Double) = program.bindDouble(index, entity)

    override fun bindText(index: Int, entity: String) = program.bindString(index, entity)

    override fun bindBlob(index: Int, entity: ByteArray) = program.bindBlob(index, entity)

    override fun close() = program.close()
}
