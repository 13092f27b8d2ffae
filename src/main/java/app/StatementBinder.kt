package app

/**
 * Binds values to the parameters of a compiled SQL statement; indices are 1-based, as in
 * SQLiteProgram. close releases the statement.
 */
interface StatementBinder {
    fun bindNull(index: Int)

    fun bindLong(index: Int, entity: Long)

    fun bindDouble(index: Int, entity: Double)

    fun bindText(index: Int, entity: String)

    fun bindBlob(index: Int, entity: ByteArray)

    fun close()
}
