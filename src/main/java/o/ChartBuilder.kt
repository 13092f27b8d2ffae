package o

import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData

/**
 * The base class for constructing charts.
 */
abstract class ChartBuilder<T : ChartBuilder<T>>(
    private val graphMetric: GraphMetric,
    @JvmField protected val workout: Workout,
    private val performanceData: PerformanceGraphData,
) : ChartDataSource {

    /**
     * The values added through [addValue].
     */
    private val values: MutableSet<Double?> = HashSet()

    /**
     * A builder used to create the curve points from a series.
     */
    private val builder: CurveBuilder = DefaultCurveBuilder()

    /**
     * Add a value and rebuild the chart.
     */
    fun addValue(value: Double?): T {
        // Values live in a set, so a duplicate, including a second null, adds nothing, yet every
        // call still rebuilds the chart.
        values += value
        return build()
    }

    /**
     * The metric to make a graph for.
     */
    protected fun metric(): GraphMetric = graphMetric

    /**
     * Get all of the added values.
     */
    protected fun values(): Set<Double?> = values

    /**
     * @return the style of the graph
     */
    abstract fun style(): GraphStyle

    /**
     * Get the graph data
     */
    protected fun graphData(): PerformanceGraphData = performanceData

    /**
     * Get the curve builder.
     */
    protected fun curveBuilder(): CurveBuilder = builder

    /**
     * Build the chart using all the options.
     */
    abstract fun build(): T

    /**
     * The x and y values of a curve, with its baseline.
     */
    protected class CurvePoints(
        val xValues: DoubleArray,
        val yValues: DoubleArray,
        val baseline: Double = 0.0,
    )

    /**
     * Take an n point series and build the curve points, each chart style wants it represented differently.
     */
    protected interface CurveBuilder {

        fun buildCurve(
            xValues: Array<Double>,
            yValues: Array<Double?>,
            yToSkip: Set<Double?>,
        ): CurvePoints
    }

    /**
     * A default implementation that drops the points whose y value is to be skipped.
     */
    protected class DefaultCurveBuilder : CurveBuilder {
        @Suppress("TooGenericExceptionThrown")
        override fun buildCurve(
            xValues: Array<Double>,
            yValues: Array<Double?>,
            yToSkip: Set<Double?>,
        ): CurvePoints {
            // Without this check zip would silently drop the trailing entries of the longer array,
            // so a length mismatch throws IllegalArgumentException instead.
            require(xValues.size == yValues.size) {
                "xValues and yValues array must be the same length. " +
                        "${xValues.size} != ${yValues.size}"
            }

            // Filtering pairs keeps each x with its own y. If every point is skipped, both arrays
            // come out empty.
            val valuePairs = xValues.zip(yValues).filter { it.second !in yToSkip }.unzip()

            // Nulls left after skipping become 0.0. Example: x [1, 2, 3], y [5, null, 7], skip {7}
            // gives x [1, 2] and y [5, 0].
            return CurvePoints(valuePairs.first.toDoubleArray(), valuePairs.second.map { it ?: 0.0 }.toDoubleArray())
        }
    }
}
