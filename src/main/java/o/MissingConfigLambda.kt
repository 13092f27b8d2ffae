package o

/**
 * Returns a log message indicating a missing app configuration provider.
 */
internal object MissingConfigLambda : () -> String {
    /**
     * Message logged when buildChannel stops for lack of a configuration provider.
     */
    override fun invoke() =
        "BrazeNotificationPayload has null app configuration provider. Not creating notification"
}
