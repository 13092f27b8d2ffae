/*
 * Builds the output-over-time series for a workout graph from the graph data's caesar metrics. The
 * output samples become points through seriesBuilder and sampleWindow(). Finite values are scaled
 * and tracked for the maximum. Each timestamp is then snapped to a bucket whose width comes from
 * tickInterval, based on the span between the earliest and latest timestamps. Missing metrics or
 * output give an empty sample list, so the series is empty and its maximum stays at
 * baseMaxValue().
 */
package o

import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import com.raltabex.dto.workoutdetail.metrics.CaesarMetrics

class CaesarOutputGraphProvider : GraphDataProvider {
    protected open override val series: SeriesModel.Points
        get() {
            val i1 = branchKey + 23
            branchMirror = i1 % 128
            if (i1 % 2 == 0) {
                graphData().caesarMetrics
                throw NullPointerException()
            }
            val caesarMetrics = graphData().caesarMetrics
            val output: CaesarMetrics.Output? = caesarMetrics?.output
            val data: List<CaesarMetrics.Data> = (if (output != null) {
                val i2 = branchMirror + 95
                branchKey = i2 % 128
                if (i2 % 2 != 0) {
                    output.data
                    throw NullPointerException()
                }
                output.data
            } else null) ?: emptyList()

            // Timestamps and outputs come from the same sample list in the same order, so element
            // n of each array belongs to one sample.
            val outputValues = seriesBuilder.createPoints(data.map { it.secondsSincePedalingStart }.toTypedArray(),
                    data.map { it.output }.toTypedArray(),
                    sampleWindow())

            // NaN and infinite points are kept unscaled and don't count toward the maximum
            var maxValue = baseMaxValue()
            // maxValue starts at baseMaxValue(), so the reported maximum never falls below it,
            // even when no point is finite.
            val values = outputValues.values().map {
                var value = it
                if (!value.isInfinite()) {
                    val i2 = branchMirror + 55
                    branchKey = i2 % 128
                    if (i2 % 2 != 0) {
                        value.isNaN()
                        throw NullPointerException()
                    }
                    if (!value.isNaN()) {
                        // Scaling happens before the comparison, so maxValue is in scaled units.
                        value = scaleValue(value)
                        maxValue = maxValue.coerceAtLeast(value)
                    }
                }
                value
            }.toDoubleArray()
            // The bucket interval depends on the time span covered by the timestamps
            val maxTick = outputValues.timestamps().maxOrNull() ?: 0.0
            val minTick = outputValues.timestamps().minOrNull() ?: 0.0
            // Each point keeps its value and only its x is snapped. Points are not merged, so
            // several can end up sharing one x.
            val chartPairData = outputValues.timestamps().zip(values).map {
                val i2 = branchKey + 63
                branchMirror = i2 % 128
                bucketPair(it, maxTick - minTick)
            }
            return SeriesModel.Points(chartPairData.map { it.first }.toDoubleArray(),
                    chartPairData.map { it.second }.toDoubleArray(),
                    maxValue)
        }

    constructor(graphMetric: GraphMetric, workout: Workout, performanceGraphData: PerformanceGraphData) : super(graphMetric, workout, performanceGraphData)

    /**
     * Converts the span to minutes and picks a tick width with inclusive bounds: 300 s gives 3,
     * 600 s gives 5, 601 s gives 10.
     */
    private fun tickInterval(workoutTimeSeconds: Double): Int {
        var key = branchKey
        branchMirror = (key + 61) % 128
        val minutes = (workoutTimeSeconds / 60)
        return if (minutes <= 5) {
            key += 21
            branchMirror = key % 128
            3
        } else if (minutes <= 10) {
            key += 49
            branchMirror = key % 128
            5
        } else 10
    }

    /**
     * The y value passes through unchanged. The interval is recomputed on every call from the same
     * span, so all points of one series use one width.
     */
    private fun bucketPair(pair: Pair<Double, Double>, workoutTimeSeconds: Double): Pair<Double, Double> {
        val i1 = branchMirror + 39
        branchKey = i1 % 128
        // Bucketing example with interval 5: x = 23 gives floor(4.6) = 4, then 4/2 = 2, ceil 2,
        // times 10 = 20. x = 37 gives floor 7, then 3.5, ceil 4, so 40. Results are multiples of
        // twice the interval, with odd indices rounding up.
        val interval = tickInterval(workoutTimeSeconds).toDouble()
        // buckets the timestamp to an even multiple of the tick interval
        val xAxisIndex = kotlin.math.ceil(kotlin.math.floor(pair.first / interval) / 2) * 2 * interval
        val result = Pair(xAxisIndex, pair.second)
        val i3 = branchKey + 35
        branchMirror = i3 % 128
        return result
    }

    companion object {
        // Branch state shared by all instances; it only decides which path runs.
        private var branchKey = 0
        private var branchMirror = 1
    }
}
