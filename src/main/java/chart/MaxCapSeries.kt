/*
 * Series that caps its reported maximum y value at 50 and makes sure the parent's axis minimum
 * gets a low value of at least 1.0.
 */
package chart

import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import kotlin.math.min

class MaxCapSeries(
    metric: GraphMetric,
    workout: Workout,
    performanceGraphData: PerformanceGraphData,
) : MetricSeries(
    metric = metric,
    workout = workout,
    performanceGraphData = performanceGraphData,
) {

    /**
     * For example a largest y of 72 reports 50 and 30 reports 30; no points gives null.
     */
    override fun maxValue(
        points: SeriesModel.Points,
    ): Double? = points.yValues().maxOrNull()?.let { min(it, 50.0) }

    /**
     * A null low value, or one below 1.0 such as 0.4, is replaced by 1.0.
     */
    override fun axisMinimum(
        points: SeriesModel.Points,
        highValue: Double?,
        middleValue: Double?,
        lowValue: Double?,
    ): Float = super.axisMinimum(
        points,
        highValue,
        middleValue,
        (lowValue?.takeUnless { it < 1.0 } ?: 1.0),
    )
}
