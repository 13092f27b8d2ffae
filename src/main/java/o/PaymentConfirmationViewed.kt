/*
 * Builds the analytics event for viewing a payment confirmation, recording the plan, the
 * subscription type, trial availability as a boolean and the source at construction, and reporting
 * a constant event name.
 */
package o

import analytics.AnalyticsEvent

class PaymentConfirmationViewed(
    selectedSubscriptionPaymentPlan: String,
    selectedSubscriptionType: String,
    isFreeTrialAvailable: Boolean,
    source: String
) : AnalyticsEvent() {

    init {
        putProperty("Selected Subscription Payment Plan", selectedSubscriptionPaymentPlan);
        putProperty("Selected Subscription Type", selectedSubscriptionType);
        putProperty("Free Trial Available", isFreeTrialAvailable);
        putProperty("Source", source);
    }

    override fun getName(): String {
        // From guardSeed 1, step is 28 and next is 75, so the first call returns at the odd check;
        // guardSeed then moves by 74 modulo 128 per call and stays odd, which keeps next odd.
        val step = guardSeed + 27
        guardState = step % 128
        step % 2
        val next = guardState + 47
        guardSeed = next % 128
        if (next % 2 != 0) {
            return "Viewed Payment Confirmation"
        }
        val zero = 49 / 0
        return "Viewed Payment Confirmation"
    }

    // Counters that drive the guard branches
    companion object {
        private var guardState = 0
        private var guardSeed = 1
    }
}
