/*
 * Analytics event for a viewed recommendation tile, storing its text and number as properties
 * under a fixed event name.
 */
package o

import analytics.AnalyticsEvent

class RecommendationViewedEvent(
    text: String,
    number: Int
) : AnalyticsEvent() {
    init {
        putProperty("Recommendation Text", text)
        putProperty("Recommendation Number", number)
    }

    override fun getName(): String {
            val start = branchSeed
            // Only the second write to branchState survives, (branchSeed + 29) % 128, which is 30
            // for a seed of 1.
            branchState = (start + 105) % 128
            val check = start + 29
            branchState = check % 128
            // Opaque counter check; never throws while branchSeed stays odd.
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            return "Viewed Recommendation Tile"
        }

    companion object {
        private var branchSeed = 1
        private var branchState = 0
    }
}
