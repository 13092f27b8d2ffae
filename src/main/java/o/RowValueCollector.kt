/*
 * Gathers values for the first size columns into a list, taking either the int array entry or the
 * string entry for each column according to its Cursor type code.
 */
package o

import android.database.Cursor

object RowValueCollector {
    fun collect(
        size: Int,
        types: IntArray,
        strings: Array<String?>,
        longs: IntArray
    ): List<Any> {
        val result = ArrayList<Any>()
        var i = 0
        while (i < size) {
            when (types[i]) {
                // Null strings and unmatched type codes add nothing, so the result can be shorter
                // than size; for example, types [INTEGER, NULL] give one item.
                Cursor.FIELD_TYPE_FLOAT -> result.add(longs[i])
                Cursor.FIELD_TYPE_INTEGER -> result.add(longs[i])
                Cursor.FIELD_TYPE_BLOB -> strings[i]?.let { result.add(it) }
                Cursor.FIELD_TYPE_STRING -> strings[i]?.let { result.add(it) }
                5 -> strings[i]?.let { result.add(it) }
                else -> {}
            }
            i++
        }
        return result
    }
}
