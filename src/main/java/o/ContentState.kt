/*
 * Models content as empty, idle, or sized by an integer, with only the sized case compared by
 * value.
 */
package o

sealed class ContentState {

    object Empty : ContentState()

    class Sized(val size: Int) : ContentState() {
        override fun toString(): String {
            return "setIconSize(ProtoBufTypeBuilder=$size)"
        }

        override fun hashCode(): Int = size

        /**
         * Two Sized states are equal exactly when their sizes match, which fits hashCode returning
         * the size.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Sized) return false

            if (size != other.size) return false

            return true
        }
    }

    object Idle : ContentState()
}
