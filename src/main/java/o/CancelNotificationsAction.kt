package o

/**
 * Callback that cancels everything on the notification manager of the captured [ProgramViewModel].
 */
class CancelNotificationsAction(private val outer: ProgramViewModel) : () -> Unit {

    override fun invoke() {
        // The manager is looked up on each call rather than captured at construction.
        outer.notificationManager.cancelAll()
    }
}
