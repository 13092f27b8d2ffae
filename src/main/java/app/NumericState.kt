/*
 * Represents a numeric state that either holds a Double or is Empty. Value compares with
 * Double.compareTo, so its equality and hashCode follow the Double's own rules.
 */
package app

sealed class NumericState {
    class Value(val value: Double) : NumericState() {
        override fun toString(): String {
            return "BuiltInFictitiousFunctionClassFactory(BuiltInFictitiousFunctionClassFactory=" + value + ")"
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Value) {
                return false
            }
            // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
            // Double.hashCode, so equal values always share a hash.
            if (value.compareTo(other.value) != 0) {
                return false
            }
            return true
        }
    }

    object Empty : NumericState()
}
