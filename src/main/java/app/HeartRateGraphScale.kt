/*
 * Sets the vertical range for a heart-rate chart. The init block fixes 0..240 and then derives two
 * bpm limits from the workout's zones. The bound overrides combine those limits with the passed
 * minimum or maximum and round outward to multiples of ten.
 */
package app

import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.HeartRateZone
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import kotlin.math.ceil
import kotlin.math.floor

class HeartRateGraphScale(
    graphMetric: GraphMetric,
    workout: Workout,
    data: PerformanceGraphData
) : GraphScale(graphMetric, workout, data) {
    private var maxValue: Int = 0
    private var minValue: Int = 0

    init {
        setMinimum(0.0)
        setBaseline(0.0)
        setMaximum(240.0)
        computeHeartRateRange()
    }

    override fun computeUpperBound(chart: ChartModel.Series, minimum: Double?, baseline: Double?, maximum: Double?): Float {
        // A null minimum or a chart with no points starts from 0. For example, a result of 143
        // becomes ceil(144 / 10) * 10 = 150.
        var upperBound = if (minimum == null || chart.points().isEmpty()) 0.0 else minimum
        val maxBpm = Math.max(upperBound, minValue.toDouble())
        return (ceil((maxBpm + 1) / 10.0) * 10.0).toFloat()
    }

    override fun computeLowerBound(chart: ChartModel.Series, minimum: Double?, baseline: Double?, maximum: Double?): Float {
        // When there is no maximum, the start is Double.MAX_VALUE, so the cap at maxValue decides
        // the bound. For example, a capped value of 167 floors to 160.
        val minBpm = if (maximum != null) maximum - 1 else Double.MAX_VALUE
        val lowerBound = Math.max(0.0, minBpm).coerceAtMost(maxValue.toDouble())
        return (floor(lowerBound / 10.0) * 10.0).toFloat()
    }

    // Narrows the 0..240 bpm scale using the workout's heart-rate zones, padded by the median zone width.
    private fun computeHeartRateRange() {
        var maxValForScale = 240
        val minHrValues: List<HeartRateZone>? = currentWorkout().heartRateZones
        val rangeForMinY: IntArray?
        var rangeForMaxY = 0
        if (minHrValues == null) {
            rangeForMinY = null
        } else {
            rangeForMinY = IntArray(minHrValues.size)
            for ((index, zone) in minHrValues.withIndex()) {
                rangeForMinY[index] = zone.maxValue - zone.minValue
                // This loop keeps the lowest zone top and the highest zone bottom. An empty zone
                // list leaves 240 and 0 in place, and the median is then 0.
                maxValForScale = maxValForScale.coerceAtMost(zone.maxValue)
                rangeForMaxY = rangeForMaxY.coerceAtLeast(zone.minValue)
            }
        }
        val rangeSeed = if (rangeForMinY != null) median(rangeForMinY) else 0
        val minY = maxValForScale - rangeSeed
        val maxY = rangeForMaxY + rangeSeed
        // For zones 100-120, 120-140 and 140-160, every width is 20, so maxValue = 120 - 20 = 100
        // and minValue = 140 + 20 = 160.
        maxValue = minY
        minValue = maxY
    }

    private fun median(median: IntArray): Int = if (median.size == 0) {
        0
    } else if (median.size != 1) {
        val list = median.toList().sorted()
        // An even number of values averages the two middle ones with integer division. For
        // example, [10, 20, 30, 41] gives (30 + 20) / 2 = 25.
        list[(list.size / 2)].let { if (list.size % 2 == 0) (it + list[(list.size / 2) - 1]) / 2 else it }
    } else {
        median[0]
    }
}
