/*
 * Wraps an auth event type and sends it to the manager's analytics.
 */
package o

internal suspend fun AuthManager.trackAuthEvent(event: AuthAnalytics.Event.Type) {
    AuthManager.getAnalytics(this).trackEvent(AuthAnalyticsEvent(event))
}
