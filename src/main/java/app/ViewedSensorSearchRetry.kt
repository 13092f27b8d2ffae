/*
 * An analytics event whose name is "Viewed Sensor Search - Retry".
 */
package app

import analytics.AnalyticsEvent

class ViewedSensorSearchRetry : AnalyticsEvent() {
    override fun getName(): String {
            val i = 2 % 2
            val i2 = branchSeed + 55
            branchCounter = i2 % 128
            // Nothing changes branchSeed, so i2 is always 56, which is even, and the name is
            // always returned.
            return if (i2 % 2 == 0) "Viewed Sensor Search - Retry" else {
                throw NullPointerException()
            }
        }

    companion object {
        private var branchSeed = 1
        private var branchCounter = 0
    }
}
