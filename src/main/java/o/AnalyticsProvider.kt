/*
 * Exposes an optional Analytics instance to whatever implements this interface.
 */
package o

import com.segment.analytics.Analytics

interface AnalyticsProvider {
    val analytics: Analytics?
}
