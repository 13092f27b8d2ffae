/*
 * Represents one of three states: cleared, none, or an integer value.
 */
package o

sealed class ANRDetector {
    object Cleared : ANRDetector()
    object None : ANRDetector()
    data class Value(val value: Int) : ANRDetector() {
        override fun toString(): String = "valueOf(cancelAll=$value)"
    }
}
