/*
 * Models a slot as the Empty singleton, a Named pair of strings, or a Dated entry with an optional
 * DateTime and text. Named and Dated define their own equality, hashing and string forms, so
 * instances with equal fields compare and hash alike.
 */
package o

import org.joda.time.DateTime

sealed class Slot {

    object Empty : Slot()

    class Named(val primary : String, val secondary : String) : Slot() {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Named) {
                return false
            }

            if (primary != other.primary) {
                return false
            }

            if (secondary != other.secondary) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = primary.hashCode()
            result = 31 * result + secondary.hashCode()
            return result
        }

        override fun toString(): String {
            return "cancelAll(values=" + primary + ", cancel=" + secondary + ")"
        }
    }

    class Dated(@JvmField val date : DateTime?, private val text : String) : Slot() {

        /**
         * Gives read-only access to the private text, while date is exposed to Java as a plain
         * field.
         */
        val label: String
            get() {
                return text
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Dated) {
                return false
            }
            return if (this.date != other.date) {
                false
            } else this.text == other.text
        }

        override fun hashCode(): Int {
            // A null date counts as 0, so Dated(null, "x") hashes to 31*0 + "x".hashCode() = 120,
            // and equals treats two null dates as equal.
            return if (this.date == null) {
                0
            } else {
                this.date.hashCode()
            } * 31 + this.text.hashCode()
        }

        override fun toString(): String {
            return "cancel(values=" + this.date + ", valueOf=" + this.text + ")"
        }
    }
}
