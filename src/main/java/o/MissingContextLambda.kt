package o

/**
 * Returns a log message indicating a missing context.
 */
internal object MissingContextLambda : () -> String {
    /**
     * Message logged when buildChannel stops because the payload has no context.
     */
    override fun invoke() = "BrazeNotificationPayload has null context. Not creating notification"
}
