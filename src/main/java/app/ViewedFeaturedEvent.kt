/*
 * Analytics event named "Viewed Featured" that records its source under the "Source" property. A
 * null source is still passed to putProperty.
 */
package app

import analytics.AnalyticsEvent

class ViewedFeaturedEvent(source: String? = null) : AnalyticsEvent() {
    companion object {
        private var counter = 0
        private var lastValue = 1;
    }
    init {
        // Counter stays 0 in this code, so i2 is 73, which is odd. No exception is thrown, and
        // lastValue ends at 9.
        if (source == null) {
            var i1 = counter
            val i2 = i1 + 73
            lastValue = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            i1 += 9
            lastValue = i1 % 128
            val i3 = i1 % 2
            val i4 = 2 % 2
        }
        putProperty("Source", source)
    }

    override fun getName(): String {
        val i = 2 % 2
        val i1 = counter + 23
        lastValue = i1 % 128
        // With counter at 0, i1 is 23, which is odd, so the fixed name is returned.
        if (i1 % 2 == 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        return "Viewed Featured"
    }
}
