package app

/**
 * A [ValueBinder] that keeps every bound value in [values], at the bound index minus one.
 */
class IndexedValues : ValueBinder {

    val values: MutableList<Any?> = mutableListOf()

    override fun bindNull(index: Int) {
        put(index, null)
    }

    override fun bindLong(index: Int, value: Long) {
        put(index, value)
    }

    override fun bindDouble(index: Int, value: Double) {
        put(index, value)
    }

    override fun bindString(index: Int, value: String) {
        put(index, value)
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        put(index, value)
    }

    private fun put(index: Int, value: Any?) {
        // Bound indexes start at 1, so index 3 is stored at values[2].
        val actualIndex = index - 1
        // fill the gaps with nulls
        val sizeBefore = values.size
        // With values empty and index 3, this adds three nulls and then sets values[2]; binding an
        // index again overwrites it.
        for (i in sizeBefore..actualIndex) {
            values.add(null)
        }
        values[actualIndex] = value
    }

    override fun close() {
        // no-op
    }
}
