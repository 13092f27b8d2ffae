/*
 * Builds an "Assigned to Experiment" analytics event carrying the experiment name and variation as
 * properties.
 */
package app

public class ExperimentAssignment(experimentName: String, variation: String) : AnalyticsEvent() {

    init {
        putProperty("Experiment Name", experimentName)
        putProperty("Variation Name", variation)
    }

    override fun getName(): String
        {
            return "Assigned to Experiment"
        }
}
