package o

import com.segment.analytics.Analytics

/**
 * Supplies the shared Segment Analytics instance to implementers.
 */
internal interface AnalyticsProvider {
    val analytics: Analytics
}
