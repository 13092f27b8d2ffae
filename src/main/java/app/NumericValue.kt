/*
 * Wraps either a float or an int in a closed hierarchy with value-based equality: instances are
 * equal only when their concrete classes match and their values agree, so an IntValue never equals
 * a FloatValue.
 */
package app

sealed class NumericValue {
    class FloatValue protected constructor() : NumericValue() {
        var value = 0f
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (javaClass != other?.javaClass) {
                return false
            }
            val of = other as FloatValue
            if (!FloatComparisons.areEqual(value, of.value))
                return false
            return true
        }

        override fun hashCode(): Int {
            // The hash comes from FloatComparisons.hash, the partner of the areEqual check in
            // equals; the two must agree for hash-based collections.
            return FloatComparisons.hash(value)
        }
    }

    class IntValue(val value: Int) : NumericValue() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (javaClass != other?.javaClass) {
                return false
            }
            val all = other as IntValue
            return value == all.value
        }

        override fun hashCode(): Int {
            // The int is its own hash, so IntValue(7) hashes to 7.
            return value
        }
    }
}
