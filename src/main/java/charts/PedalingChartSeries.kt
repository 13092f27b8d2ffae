/*
 * Builds a pedaling output series, with the time since pedaling started as x and output as y. It
 * passes these through the factory, which applies the excluded values. It then scales each finite
 * y with scaleValue and tracks the largest result, starting from initialMaxY. Last, it snaps each
 * x onto a grid whose step depends on the full span of x values.
 */
package charts

import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import kotlin.math.ceil
import kotlin.math.floor

class PedalingChartSeries(
    metric: GraphMetric,
    workout: Workout,
    performance: PerformanceGraphData,
) : ScaledChartSeries(metric, workout, performance) {

    override fun buildSeries(): ChartSeriesBase.Series {
        // If the metrics or output are absent, the series is empty and the span below becomes 0.
        val caesarOutputData = (performanceData.caesarMetrics?.output?.data) ?: emptyList()

        val series = factory.create(
            caesarOutputData
                .map { it.secondsSincePedalingStart }
                .toTypedArray(),
            caesarOutputData
                .map { it.output }
                .toTypedArray(),
            selected
        )

        var maxY = initialMaxY()

        val scaledSeriesY = series.ys.map { y ->
            return@map if (y.isInfinite() || y.isNaN()) {
                y
            } else {
                scaleValue(y)
                    .let {
                        maxY = maxY.coerceAtLeast(it)
                        return@let it
                    }
            }
        }.toDoubleArray()

        // The span is the largest x minus the smallest, so an empty series gives 0 and so 3-second
        // blocks.
        val totalBarValue = (series.xs.maxOrNull() ?: 0.0) - (series.xs.minOrNull() ?: 0.0)
        val scaledBarYValues = series.xs
            .zip(scaledSeriesY)
            .map {
                snapToBlock(it, totalBarValue)
            }

        // Snapping can give several points the same x, and they are kept as separate points.
        return ChartSeriesBase.Series(
            scaledBarYValues.map { it.first }.toDoubleArray(),
            scaledBarYValues.map { it.second }.toDoubleArray(),
            maxY
        )
    }

    // Rounds the x value to a multiple of two blocks, the block size depending on the total range
    private fun snapToBlock(barYVal: Pair<Double, Double>, totalRange: Double): Pair<Double, Double> {
        val valueBlockSeconds = blockSeconds(totalRange)

        // For example, with 5-second blocks, x = 17 gives floor(3.4) = 3, then ceil(1.5) = 2, then
        // 2 * 2 * 5 = 20. x = 12 gives floor(2.4) = 2, then ceil(1) = 1, then 10.
        val newXVal = ceil(floor(barYVal.first / valueBlockSeconds) / 2) * 2 * valueBlockSeconds
        return Pair(newXVal, barYVal.second)
    }

    /**
     * A span of up to 300 seconds uses 3-second blocks, and up to 600 seconds uses 5. For example,
     * 450 seconds is 7.5 minutes, so it gets 5.
     */
    private fun blockSeconds(totalSeconds: Double): Int {
        return when {
            (totalSeconds / 60.0) <= 5.0 -> 3
            (totalSeconds / 60.0) <= 10.0 -> 5
            else -> 10
        }
    }
}
