/*
 * Represents progress as a loading marker or a failure holding its throwable.
 */
package o

sealed class ProgressUpdate : ProgressType {

    object Loading : ProgressUpdate()

    data class Failure(val throwable: Throwable) : ProgressUpdate() {
        override fun toString(): String = "values(cancelAll=$throwable)"
    }
}
