package app

import com.segment.analytics.Analytics

/**
 * Exposes a Segment Analytics instance to whoever holds this provider.
 */
interface AnalyticsProvider {
    // Segment Analytics instance
    val analytics: Analytics
}
