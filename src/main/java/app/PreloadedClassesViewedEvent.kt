/*
 * Records an analytics event for viewing preloaded classes. The constructor stores the count as
 * the "Number of Preloaded Classes" property, and getName returns the fixed event name "Viewed
 * Preloaded Classes".
 */
package app

import analytics.AnalyticsEvent

class PreloadedClassesViewedEvent(@JvmField val preloadedClassCount: Int) : AnalyticsEvent() {

    init {
        putProperty("Number of Preloaded Classes", preloadedClassCount)
    }

    override fun getName(): String {
        val i = 2 % 2
        val i1 = counterA + 117
        counterB = i1 % 128
        val i2 = counterB
        val i3 = i1 % 2
        val i4 = i2 + 59
        counterA = i4 % 128
        if (i4 % 2 != 0) {
            val i5 = 83 / 0
        }
        return "Viewed Preloaded Classes"
    }

    private companion object {
        private var counterA = 0
        private var counterB = 1
    }
}
