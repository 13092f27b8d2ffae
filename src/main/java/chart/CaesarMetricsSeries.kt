/*
 * Builds a chart series from CaesarMetrics output samples, plotting seconds since pedaling start
 * on x and output on y, with every y raised to at least the baseline. Axis labels are drawn as
 * truncated integers. The axis minimum comes from the low value, floored and passed through
 * roundValue, or is 0 when that value is missing or negative.
 */
package chart

import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import com.raltabex.dto.workoutdetail.metrics.CaesarMetrics
import kotlin.math.floor

class CaesarMetricsSeries(
    private val data: CaesarMetrics.Output,
    metric: GraphMetric,
    workout: Workout,
    performanceGraphData: PerformanceGraphData,
) : MetricSeries(
    metric = metric,
    workout = workout,
    performanceGraphData = performanceGraphData,
) {

    init {
        // Axis labels are shown as whole numbers
        setValueFormatter(
            object : LabelFormatter() {
                // toInt truncates toward zero, so 12.9 shows as "12".
                override fun formatValue(value: Float): String = value.toInt().toString()
            },
        )
    }

    override fun buildPoints(): SeriesModel.Points {
        val seconds = data.data.map { it.secondsSincePedalingStart.toDouble() }
        // Clamping here means maxY below can never fall under the baseline.
        val outputValues = data.data.map { it.output.toDouble().coerceAtLeast(baselineValue()) }
        // Empty data gives no maximum, so maxY falls back to the baseline.
        val max = outputValues.maxOrNull() ?: baselineValue()

        return SeriesModel.Points(
            xSeries = seconds.toDoubleArray(),
            ySeries = outputValues.toDoubleArray(),
            maxY = max,
        )
    }

    override fun axisMinimum(
        points: SeriesModel.Points,
        highValue: Double?,
        middleValue: Double?,
        lowValue: Double?,
    ): Float = lowValue?.takeUnless { it < 0.0 }?.let {
        // For example a low value of 12.7 floors to 12.0 before rounding; a null or negative low
        // value yields 0f.
        roundValue(floor(it)).toFloat()
    } ?: 0f
}
