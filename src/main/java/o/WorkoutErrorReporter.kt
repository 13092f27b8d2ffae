package o

/**
 * Usable as a (Throwable) -> Unit handler that forwards each error to the manager.
 */
internal class WorkoutErrorReporter(private val receiver: WorkoutNotificationManager) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        receiver.reportError(p1)
    }

}
