/*
 * Narrows the default provider's Y-axis: its top is the series peak capped at 50, and steps below
 * 1 are raised to 1 before the parent computes the final step.
 */
package o

import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData

internal class ClampedYAxisProvider(
    metric: GraphMetric,
    workout: Workout,
    graphData: PerformanceGraphData
) : DefaultNameProvider(metric, workout, graphData) {
    override fun getYAxisMax(series: PerformanceGraph.DataSeries): Double? {
        // An empty series gives null; a peak of 72.0 gives 50.0, while a peak of 30.0 stays 30.0.
        return series.values().maxOrNull()?.let { minOf(it, 50.0) }
    }

    override fun computeStep(
        series: PerformanceGraph.DataSeries,
        suggestedMin: Double?,
        suggestedMax: Double?,
        suggestedStep: Double?
    ): Float {
        var step = suggestedStep
        // A null step and a step of 0.5 both become 1.0.
        if (suggestedStep == null || suggestedStep < 1.0) {
            step = 1.0
        }
        return super.computeStep(series, suggestedMin, suggestedMax, step)
    }
}
