package o

/**
 * Runs the manager's [Canceller] and suspends until it is done.
 */
internal class NotificationCancelAction(

    private val manager: WorkoutNotificationManager
) {
    /**
     * Suspends the caller until the canceller finishes.
     */
    suspend fun run() {
        manager.canceller.cancel()
    }
}
