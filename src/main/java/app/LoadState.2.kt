/*
 * Models a load that is either still in its initial state or has failed with the thrown exception.
 */
package app

sealed class LoadState private constructor() {
    object Initial : LoadState()

    class Failure(val exception: Throwable) : LoadState() {
        /**
         * Two failures are equal when their exceptions are equal, which matches hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoadState.Failure) return false
            return exception == other.exception
        }

        override fun hashCode(): Int {
            return exception.hashCode()
        }

        override fun toString(): String = "setIconSize(accessgetALLcp=$exception)"
    }
}
