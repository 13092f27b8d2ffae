/*
 * Sealed status with exactly two singleton states, Idle and Active.
 */
package o

sealed class ActivityStatus {
    object Idle : ActivityStatus()
    object Active : ActivityStatus()
}
