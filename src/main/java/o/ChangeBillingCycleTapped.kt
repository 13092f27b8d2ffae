/*
 * Builds the analytics event for a tap on the billing-cycle change control, storing the selected
 * cycle and its source as properties at construction and reporting a constant event name.
 */
package o

import analytics.AnalyticsEvent

class ChangeBillingCycleTapped(selectedBillingCycle: String, source: String) : AnalyticsEvent() {

    init {
        putProperty("Selected Billing Cycle", selectedBillingCycle);
        putProperty("Source", source);
    }

    override fun getName(): String {
        // Each call moves guardState by 107 plus 39, which is a net 18 modulo 128, so starting
        // from 0 it stays even and step stays odd.
        val step = guardState + 107
        guardSeed = step % 128
        if (step % 2 == 0) {
            val zero = 97 / 0
        }
        val next = guardSeed + 39
        guardState = next % 128
        next % 2
        return "Tapped Change Billing Cycle"
    }

    // Counters that drive the guard branches
    companion object {
        private var guardState = 0
        private var guardSeed = 1
    }
}
