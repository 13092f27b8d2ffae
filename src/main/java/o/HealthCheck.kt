package o

/**
 * The app's health log: named events with string details, errors, experiment variants and flags.
 * The decompiled factories inject it as one type (NavigationRailViewFactory, NetworkClientFactory,
 * ToUserIdProvider, LatestProvider); app.CompositeEventLogger fans every call out to several of
 * them. The workers log their outcomes here ("PacketBackupWorker has run", "... failed to get
 * workout" with the workout id).
 */
interface HealthCheck {
    fun log(eventName: String, params: Map<String, String>)

    fun logError(error: Throwable, params: Map<String, String>)

    fun logVariant(id: String, variant: String?)

    fun logFlag(id: String, enabled: Boolean, bool: Boolean)

    fun logEvent(param: String, event: String, details: Map<String, Any>)

    fun logCategorizedEvent(category: String, event: String, details: Map<String, Any>)
}
