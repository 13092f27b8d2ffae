/*
 * Represents a zone entry either as Full, which carries a zone number, a label and lower and upper
 * bounds, or as the singleton Empty when there is no entry. Full writes its equality and hashing
 * by hand over all four fields.
 */
package app

sealed class ZoneRecord {

    class Full(
        private val zoneNumber: Int,
        private val labelText: String,
        private val lowerBound: Int,
        private val upperBound: Int
    ) : ZoneRecord() {
        fun label() : String {
            return labelText
        }

        fun zone() : Int {
            return zoneNumber
        }

        fun upper() : Int {
            return upperBound
        }

        fun lower() : Int {
            return lowerBound
        }

        override fun toString(): String {
            return "findIgnoreUnknownProperties(accessgetALLcp=$zoneNumber, ProtoBufTypeBuilder=$labelText, findIgnoreUnknownProperties=$lowerBound, setIconSize=$upperBound)"
        }

        override fun hashCode(): Int {
            // Combines the fields with multiplier 31 in declaration order, e.g. zone 1, label hash
            // h, lower 2 and upper 3 give ((1*31+h)*31+2)*31+3, wrapping on Int overflow.
            var result = zoneNumber
            result = 31 * result + labelText.hashCode()
            result = 31 * result + lowerBound
            result = 31 * result + upperBound
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Full) return false
            if (zoneNumber != other.zoneNumber) return false
            if (labelText != other.labelText) {
                return false
            }
            if (lowerBound != other.lowerBound) return false
            if (upperBound != other.upperBound) return false

            return true
        }
    }
    /**
     * Being an object, Empty has one instance and compares by identity.
     */
    object Empty : ZoneRecord()
}
