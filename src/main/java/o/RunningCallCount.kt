/*
 * Immutable pair of a count and an active flag, compared by both.
 */
package o

data class RunningCallCount(
    val count: Int,
    val active: Boolean
)
