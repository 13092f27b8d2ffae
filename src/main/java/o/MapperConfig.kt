/*
 * Holds a list of FirebaseApp items. It overrides hashCode, equals and toString so that all three
 * depend only on that list, which keeps equal instances hashing alike.
 */
package o

data class MapperConfig(val items: List<FirebaseApp>) {
    override fun hashCode(): Int {
        var i = 2
        i %= 2
        i = counter + 113
        marker = i % 128
        // Delegates to the list's hash, which is built from its elements in order.
        val hashCode = items.hashCode()
        i = marker + 23
        counter = i % 128
        if (i % 2 != 0) Unit
        return hashCode
    }

    override fun toString(): String {
        val i = 2 % 2
        // The label in the text is accessgetALLcp, not the property name items.
        val str = "MapperConfig(accessgetALLcp=$items)"
        val i1 = marker + 29
        counter = i1 % 128
        if (i1 % 2 != 0) {
            val i2 = 89 / 0
        }
        return str
    }

    companion object {
        private var counter = 0
        private var marker = 1
    }

    override operator fun equals(other: Any?): Boolean {
        var i = 2
        i %= 2
        i = marker + 83
        counter = i % 128
        if (i % 2 != 0) {
            4 / 0
            return this === other
        }
        // The same instance is equal to itself without comparing lists.
        if (this === other) {
            i = marker + 9
            counter = i % 128
            val i2 = i % 2
            return true
        }
        if (other !is MapperConfig) {
            i = marker + 69
            counter = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            // List equality compares elements in order, so the same items in a different order are
            // not equal.
            if (items != other.items) {
                return false
            }
            i = marker + 93
            counter = i % 128
            if (i % 2 != 0) Unit
            return true
        }
        // Reached when other is null or not a MapperConfig.
        return false
    }
}
