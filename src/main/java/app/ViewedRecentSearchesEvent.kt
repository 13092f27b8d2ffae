/*
 * Analytics event recording how many recent searches were shown and which navigation source opened
 * them; both values are stored as properties under fixed keys at construction.
 */
package app

import analytics.AnalyticsEvent

import com.calmevan.navigation.common.NavigationSource

class ViewedRecentSearchesEvent(count: Int, navigationSource: NavigationSource) : AnalyticsEvent() {
    init {
        putProperty("Number of Recent Searches", count)
        putProperty("Source", navigationSource.sourceName())
    }

    override fun getName(): String {
        val i = 2 % 2
        val i2 = nameCounter + 77
        nameIndex = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        // The event name is a constant and does not depend on the properties.
        return "Viewed Recent Searches"
    }

    companion object {
        private var nameCounter = 1
        private var nameIndex = 0
    }
}
