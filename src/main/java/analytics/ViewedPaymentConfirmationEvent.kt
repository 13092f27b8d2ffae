/*
 * Builds the analytics event for a viewed payment confirmation. The constructor stores the plan,
 * type, free-trial flag and source as properties, and getName reports one fixed event name while
 * advancing a shared counter.
 */
package analytics

public class ViewedPaymentConfirmationEvent(plan: String, type: String, freeTrial: Boolean, source: String) : AnalyticsEvent() {
    init {
        putProperty("Selected Subscription Payment Plan", plan)
        putProperty("Selected Subscription Type", type)
        putProperty("Free Trial Available", freeTrial)
        putProperty("Source", source)
    }

    public override fun getName(): String {
        // Counter arithmetic only updates the static counters; the returned name is fixed.
        val base: Int = 2 % 2
        val sum: Int = counter + 77
        // next wraps into 0..127; for example, a counter of 1 gives a sum of 78, a next of 78,
        // then a counter of 79.
        var next: Int = sum % 128
        savedCounter = next
        if (sum % 2 != 0) {
            throw NullPointerException()
        }
        next++
        counter = next % 128
        val parity: Int = next % 2
        return "Viewed Payment Confirmation"
    }

    private companion object {
        /**
         * Shared by every instance through the companion, so each getName call on any event moves
         * it.
         */
        private var counter = 1
        private var savedCounter = 0
    }
}
