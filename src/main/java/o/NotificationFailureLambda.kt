package o

/**
 * Returns a log message if the notification failed to be built.
 */
internal object NotificationFailureLambda : () -> String {
    /**
     * Message logged at info level when createNotification returns null.
     */
    override fun invoke() = "Notification could not be built. Returning null as created notification"
}
