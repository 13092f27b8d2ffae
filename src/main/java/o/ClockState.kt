/*
 * Models a clock as one of five sealed states; only Fixed carries data, a nullable DateTime that
 * decides equality and hashing by value.
 */
package o

import org.joda.time.DateTime

sealed class ClockState {
    object Unspecified : ClockState()
    class Fixed
    (val time: DateTime?) : ClockState() {
        override fun toString(): String {
            return "BuiltInFictitiousFunctionClassFactory(ProtoBufTypeBuilder=$time)"
        }

        // A null time hashes to 0, and two Fixed with null time are equal, so hashCode stays
        // consistent with equals.
        override fun hashCode(): Int {
            return time?.hashCode() ?: 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Fixed) return false

            if (time != other.time) return false

            return true
        }
    }

    object Idle : ClockState()
    object Ended : ClockState()
    object Cleared : ClockState()
}
