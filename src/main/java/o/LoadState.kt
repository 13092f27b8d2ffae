/*
 * Models the phases of a loading process as singleton states plus a Failure that carries its
 * error.
 */
package o

sealed class LoadState {
    object Idle : LoadState()
    object Loading : LoadState()
    object Ready : LoadState()
    class Failure(val throwable: Throwable): LoadState() {
        /**
         * Two Failures are equal when their throwables are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Failure) return false
            return throwable == other.throwable
        }

        override fun hashCode(): Int = throwable.hashCode()

        override fun toString(): String = "cancelAll(values=$throwable)"
    }
    object Stopped : LoadState()
}
