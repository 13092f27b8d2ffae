package o

import analytics.AnalyticsEvent

class ViewHoverUpsellEvent(source: String, sourceDetail: String?) : AnalyticsEvent() {
    override fun getName(): String {
        val i = 2 % 2
        // scratchB stays 1, so next is 92 and scratchA becomes 92.
        val next = scratchB + 91
        scratchA = next % 128
        // Parity guard; scratchB is never changed, so this branch is not taken
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return "View Hover Upsell"
    }

    init {
        putProperty("Source", source)
        // The detail may be null and is passed to putProperty as given.
        putProperty("Source Detail", sourceDetail)
    }

    companion object {
        private var scratchB = 1
        private var scratchA = 0
    }
}
