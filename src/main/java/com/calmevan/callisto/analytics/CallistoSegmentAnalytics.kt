/*
 * Exposes a singleton-scoped, settable Segment Analytics reference through AnalyticsProvider, and
 * it stays null until a caller assigns it.
 */
package com.calmevan.callisto.analytics

import com.segment.analytics.Analytics
import o.AnalyticsProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CallistoSegmentAnalytics @Inject constructor() : AnalyticsProvider {
    override var analytics: Analytics? = null
}
