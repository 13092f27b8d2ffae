/*
 * Analytics event that records a tapped billing-cycle change, with the selected cycle and its
 * source.
 */
package app

import analytics.AnalyticsEvent

class TappedChangeBillingCycleEvent(
    selectedBillingCycle: String,
    source: String
) : AnalyticsEvent() {

    /**
     * The parameters are not kept as fields; they survive only as event properties.
     */
    init {
        putProperty("Selected Billing Cycle", selectedBillingCycle)
        putProperty("Source", source)
    }

    override fun getName() = "Tapped Change Billing Cycle"
}
