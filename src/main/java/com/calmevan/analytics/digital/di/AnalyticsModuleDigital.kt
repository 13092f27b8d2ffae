/*
 * Exposes a digital attributes tracker as the general Attributes type by returning the same
 * instance unchanged.
 */
package com.calmevan.analytics.digital.di

import analytics.AnalyticsAttributesTrackerDigital
import analytics.Attributes

class AnalyticsModuleDigital {
    fun toAttributes(attributesTracker: AnalyticsAttributesTrackerDigital): Attributes {
        return attributesTracker
    }
}
