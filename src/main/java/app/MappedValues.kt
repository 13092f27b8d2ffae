/*
 * Holds a map from string keys to MappedValue and delegates equality, hashing and text form to
 * that map. Its methods also update two counters in the companion object, which all instances
 * share.
 */
package app

class MappedValues(private val values: Map<String, MappedValue>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MappedValues) {
            val next = sideChannelCounter + 29
            valueCounter = next % 128
            return next % 2 == 0
        }
        // Map equality compares entries by key and value, whatever the map implementation or
        // insertion order.
        if (values != other.values) {
            val next = valueCounter + 31
            sideChannelCounter = next % 128
            return next % 2 != 0
        }
        return true
    }

    override fun hashCode(): Int {
        val next = sideChannelCounter + 57
        valueCounter = next % 128
        // Equal maps give equal hashes here, which keeps this consistent with equals.
        val hashCode = values.hashCode()
        if (next % 2 == 0) {
            56 / 0
        }
        return hashCode
    }

    fun getValues(): Map<String, MappedValue> {
        valueCounter = (sideChannelCounter + 1) % 128
        val values = this.values
        val next = valueCounter + 85
        sideChannelCounter = next % 128
        if (next % 2 != 0) {
            97 / 0
        }
        return values
    }


    override fun toString(): String {
        // The text is the _finishToken prefix followed by the map's own toString.
        val text = "_finishToken(values=$values)"
        val next = valueCounter + 27
        sideChannelCounter = next % 128
        return text
    }

    companion object {
        // Shared counters; their parity decides the guarded branches above.
        private var valueCounter: Int = 1
        private var sideChannelCounter: Int = 0
    }

}
