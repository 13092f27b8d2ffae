/*
 * Builds the analytics event named "Viewed Select Payment Plan" and fills its properties in the
 * init block from the constructor arguments. The required values go through putProperty. The
 * optional source detail and recommended tier go through putPropertyIfNotNull, so a null argument
 * leaves that property out of the event entirely.
 */
package o

import analytics.AnalyticsEvent
import app.putPropertyIfNotNull

public class InPlaceRoundFilter(
    selectedSubscriptionType: String,
    freeTrialAvailable: Boolean,
    source: String,
    sourceDetail: String?,
    tier: Tier?
) : AnalyticsEvent() {
    override fun getName(): String {
            val i: Int = 2 % 2
            val i1: Int = counter + 109
            parity = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return "Viewed Select Payment Plan"
        }

    /**
     * Properties are added in a fixed order: subscription type, trial flag, source, source detail,
     * then recommended tier.
     */
    init {
        putProperty("Selected Subscription Type", selectedSubscriptionType)
        putProperty("Free Trial Available", freeTrialAvailable)
        putProperty("Source", source)
        putPropertyIfNotNull("Source Detail", sourceDetail)
        val s: String?
        if (tier != null) {
            s = trackingName(tier)
            val i: Int = counter + 77
            parity = i % 128
            if (i % 2 != 0) {
                val i1: Int = 2 % 3
            } else {
                val i1: Int = 2 % 2
            }
        } else {
            s = null
        }
        putPropertyIfNotNull("Recommended Tier", s)
        val i: Int = parity + 93
        counter = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Call counters updated on every call.
    private companion object {
        var counter: Int = 1
        var parity: Int = 0
    }
}
