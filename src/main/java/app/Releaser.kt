/*
 * Models either no content or a list of entries as a sealed type, so callers can match on both
 * cases exhaustively.
 */
package app

sealed class Releaser {

    object Empty : Releaser()

    class Items(val source: List<ListEntry>) : Releaser() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Items) return false

            val of = other

            // Equality and hashCode depend only on the source list, so two Items with equal lists
            // compare equal.
            if (source != of.source) return false

            return true
        }

        override fun hashCode(): Int {
            return source.hashCode()
        }

        override fun toString(): String {
            return "valueOf(INotificationSideChannel=" + "$source" + ")"
        }
    }
}
