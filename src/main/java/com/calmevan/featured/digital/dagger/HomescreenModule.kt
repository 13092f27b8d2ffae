/*
 * Exposes the AnalyticsTracker as HomescreenAnalytics by a cast, which throws if it lacks that
 * type.
 */
package com.calmevan.featured.digital.dagger

import shared.AnalyticsTracker
import shared.HomescreenAnalytics

abstract class HomescreenModule {
    companion object {
        fun provideHomescreenAnalytics(provider: AnalyticsTracker): HomescreenAnalytics =
            provider as HomescreenAnalytics
    }
}
