package o

/**
 * Keeps the workout notification in step with the workout: its lambdas switch it on while a workout
 * is active and hand it the errors of the workout flows.
 */
interface WorkoutNotificationManager {
    /** Active is true only while the workout session is in its active state. */
    fun setActive(active: Boolean)

    /** Receives every error of the flows that drive the notification. */
    fun reportError(error: Throwable)

    /** Cancels the workout notification; NotificationCancelAction waits until it is done. */
    val canceller: Canceller

    interface Canceller {
        suspend fun cancel()
    }
}
