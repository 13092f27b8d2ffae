/*
 * An analytics event whose name is always the fixed string "Scrolled Personal Activity Trends"; it
 * declares no fields of its own, so every instance reports the same name.
 */
package o

import analytics.AnalyticsEvent

public class ScrolledPersonalActivityTrendsEvent : AnalyticsEvent() {
    override fun getName(): String {
            val unused = 2 % 2
            val step = counterB + 61
            counterA = step % 128
            val parity = step % 2
            val nextStep = counterA + 83
            counterB = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
            return "Scrolled Personal Activity Trends"
        }

    public companion object {
        private var counterA = 0
        private var counterB = 1
    }
}
