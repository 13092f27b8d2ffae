/*
 * Analytics event that reports the member search was viewed; it always has the fixed name "Viewed
 * Member Search" and records the given source under the "Source" property when it is created.
 */
package app

import analytics.AnalyticsEvent

class ViewedMemberSearchEvent (source: String): AnalyticsEvent() {
    override fun getName(): String {
        val step0 = 2 % 2
        val step1 = counter
        val step2 = step1 + 3
        saved = step2 % 128
        val step3 = step2 % 2
        val step4 = step1 + 77
        saved = step4 % 128
        val step5 = step4 % 2
        return "Viewed Member Search"
    }
    init {
        this.putProperty("Source", source)
    }

    companion object {
        private var saved = 0
        private var counter = 1
    }
}
