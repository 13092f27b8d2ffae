/*
 * Wraps a nullable list of items as a value type. equals and hashCode delegate to the list, and a
 * null list hashes to 0. toString embeds the list's own text. Every member except equals on
 * differing ItemList instances also updates the companion counters, which stay within 0 to 127.
 */
package app

class ItemList(private val items: List<Item>?) {

    override fun toString(): String {
        // The label text is kept exactly as it stands, and a null list prints as "null".
        val text = "RasterLayer(setIconSize=" + items + ")"
        sequenceB = (sequenceA + 25) % 128
        return text
    }

    override fun hashCode(): Int {
        val i1 = sequenceB + 99
        var i2 = i1 % 128
        sequenceA = i2
        val items = this.items
        val result: Int
        // A null list hashes to 0, and equal lists hash alike, which keeps hashCode consistent
        // with equals.
        if (items == null) {
            sequenceB = (i2 + 31) % 128
            i2 += 121
            sequenceB = i2 % 128
            result = 0
        } else {
            result = items.hashCode()
            sequenceA = (sequenceB + 33) % 128
        }
        return result
    }

    fun items(): List<Item>? {
        val counter = sequenceA
        sequenceB = (counter + 81) % 128
        val list = this.items
        sequenceB = (counter + 25) % 128
        return list
    }

    override fun equals(other: Any?): Boolean {
        var counter = sequenceA
        sequenceB = (counter + 89) % 128
        if (this === other) {
            counter += 69
            sequenceB = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }
        if (other !is ItemList) {
            counter += 117
            sequenceB = counter % 128
            return false
        }
        // Two instances are equal when their lists are equal element by element, or when both
        // lists are null.
        return items == other.items
    }

    companion object {
        // Bookkeeping counters; some branches throw depending on their parity.
        private var sequenceB = 0
        private var sequenceA = 1
    }
}
