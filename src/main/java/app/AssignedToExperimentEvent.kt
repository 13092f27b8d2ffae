/*
 * Builds an analytics event named "Assigned to Experiment" that records the given experiment and
 * variation names as properties.
 */
package app

import analytics.AnalyticsEvent as PropertyMapBase

class AssignedToExperimentEvent(
    experimentName: String,
    variationName: String
) : PropertyMapBase() {

    init {
        this.putProperty("Experiment Name", experimentName)
        putProperty("Variation Name", variationName)
    }

    override fun getName(): String {
        return "Assigned to Experiment"
    }
}
