/*
 * Collects values written by index into a growable list, storing null for the index-only write;
 * items returns the list itself, not a copy.
 */
package o

import java.util.ArrayList

class ValueBuffer : ValueSink {

    private val list = ArrayList<Any?>()

    fun items(): List<Any?> {
        return list
    }

    override fun write(index: Int) {
        put(index, null)
    }

    override fun write(index: Int, value: Long) {
        put(index, value)
    }

    override fun write(index: Int, value: Double) {
        put(index, value)
    }

    override fun write(index: Int, value: String) {
        put(index, value)
    }

    override fun write(index: Int, value: ByteArray) {
        put(index, value)
    }

    override fun close() {
        // Nothing to do
    }

    // Indices are 1-based; the list is padded with nulls up to the index
    private fun put(index: Int, value: Any?) {
        // Index 0 or below gives a negative key, so the set below throws.
        val key = index - 1
        if (key >= list.size || list.size <= key) {
            // With size 2 and index 5, key 4 adds three nulls for i = 2..4, giving size 5, so
            // list[4] exists.
            for (i in list.size..key) {
                list.add(null)
            }
        }
        list[key] = value
    }

}
