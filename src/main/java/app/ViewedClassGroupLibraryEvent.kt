/*
 * Builds the analytics event "Viewed Class Group Library". The constructor fixes "Class Group
 * Type" to "Collections" and records the navigation source's analytics value under "Source".
 * getName returns the event name.
 */
package app

import analytics.AnalyticsEvent

import com.calmevan.navigation.common.NavigationSource

/**
 * navigationSource may be null. It stays available as a public field, while only its analytics
 * value goes into the properties.
 */
class ViewedClassGroupLibraryEvent(@JvmField val navigationSource: NavigationSource?) : AnalyticsEvent() {
    init {
        putProperty("Class Group Type", "Collections")
        // Falls back to the top navigation source when none is given
        val property = navigationSource?.analyticsValue() ?: run {
            val fallback = NavigationSource.TopNavigation.analyticsValue()
            val i = opCounter + 89
            opIndex = i % 128
            if (i % 2 == 0) {
                4 % 4
            } else {
                2 % 2
            }
            fallback
        }
        // "Source" is always set, because a null source has already been replaced by the
        // TopNavigation value.
        putProperty("Source", property)
        val i = opCounter + 39
        opIndex = i % 128
        i % 2
    }

    override fun getName(): String {
            2 % 2
            var i = opCounter
            val i2 = i + 5
            opIndex = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            i += 37
            opIndex = i % 128
            if (i % 2 == 0) {
                val i3 = 33 / 0
            }
            return "Viewed Class Group Library"
        }

    companion object {
        private var opCounter = 0
        private var opIndex: Int = 1
    }
}
