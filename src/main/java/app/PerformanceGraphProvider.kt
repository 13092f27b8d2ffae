package app

import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import com.raltabex.dto.workoutdetail.metrics.CaesarMetrics

/**
 *  PerformanceGraphProvider plots the output metric against the number of seconds
 *  after the start of pedaling.
 */
class PerformanceGraphProvider(
    private val output: CaesarMetrics.Output,
    graphMetric: GraphMetric,
    workout: Workout,
    performanceMetrics: PerformanceGraphData
) : DefaultNameProvider(graphMetric, workout, performanceMetrics) {

    init {
        // labels show whole numbers
        setLabelFormatter(object : LabelFormatter() {
            // Truncates toward zero, so 12.7 is labeled "12" and -0.5 is labeled "0".
            override fun format(value: Float): String = value.toInt().toString()
        })
    }

    override fun buildSeries(): GraphValues.Series {
        val data = output.data
        val seconds = data.map { it.secondsSincePedalingStart }
        val values = data.map { it.output.coerceAtLeast(minimumValue()) } // clamped to the minimum axis value
        // The top of the series is the largest clamped value; empty data falls back to
        // minimumValue().
        return GraphValues.Series(
            seconds.toDoubleArray(),
            values.toDoubleArray(),
            values.maxOrNull() ?: minimumValue() // maximum axis value defaults to the minimum axis value
        )
    }

    /**
     * A null or negative increment gives 0f. Otherwise the increment is floored first, so 7.6
     * becomes 7.0.
     */
    override fun granularity(all: GraphValues.Series, min: Double?, max: Double?, increment: Double?): Float =
        increment?.let { increment ->
            when {
                increment < 0 -> 0f
                else -> Math.floor(increment).toLabelStep().toFloat()
            }
        } ?: 0f
}
