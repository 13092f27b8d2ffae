/*
 * Analytics event that records the source and whether a WearOS device is connected, under a fixed
 * event name.
 */
package o

import analytics.AnalyticsEvent as BaseAnalyticsEvent

class WearOsSetupViewedEvent(source: String, wearConnected: Boolean) : BaseAnalyticsEvent() {

    companion object {
        // Parity counters; the branches taken on odd parity throw.
        private var tickE: Int = 1
        private var tickF: Int = 0
    }

    init {
        putProperty("Source", source)
        putProperty("WearOS connected", wearConnected)
    }

    override fun getName(): String {
        // tickE is never reassigned, so the two values are 108 and 54. Both are even, so the fixed
        // name is returned.
        tickF = (tickE + 107) % 128
        if (tickF % 2 != 0) {
            85 / 0
        }
        tickF = (tickE + 53) % 128
        if (tickF % 2 != 0) {
            val array: Array<Any>? = null
            array!!.size
        }
        return "Viewed Acme App WearOS Setup"
    }
}
