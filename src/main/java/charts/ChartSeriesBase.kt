/*
 * Provides the shared base for chart series built from a workout's performance data. Calling
 * select adds a y value to a set, and it returns the concrete subtype through self so calls can
 * chain. Subclasses pass raw x and y arrays, plus that set, to the factory. The factory drops
 * every point whose y is in the set and turns null y into 0.0.
 */
package charts

import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData

abstract class ChartSeriesBase<T : ChartSeriesBase<T>>(
    protected val metric: GraphMetric,
    @JvmField protected val workout: Workout,
    protected val performanceData: PerformanceGraphData
) : ChartSeries {
    protected val selected: MutableSet<Double> = HashSet()
    protected var factory: SeriesFactory = SeriesBuilder()
        private set

    fun select(field: Double): T {
        selected.add(field)
        return self()
    }

    abstract fun self(): T

    abstract fun toChartData(): ChartSeriesData

    /**
     * maxY is 0.0 unless the subclass computes and passes one.
     */
    protected class Series(val xs: DoubleArray, val ys: DoubleArray, val maxY: Double = 0.0)

    protected interface SeriesFactory {
        fun create(xValues: Array<Double>, yValues: Array<Double?>, selectedY: Set<Double>): Series
    }

    protected class SeriesBuilder : SeriesFactory {
        override fun create(
            xValues: Array<Double>,
            yValues: Array<Double?>,
            selectedY: Set<Double>
        ): Series {
            // Arrays of different lengths throw IllegalArgumentException before any pairing is
            // done.
            require(xValues.size == yValues.size) { "xValues and yValues array must be the same length. ${xValues.size} != ${yValues.size}" }

            // Points whose y value is in the selected set are left out
            val zippedValues = xValues.zip(yValues)
                .filter {
                    // A null y can never match the Double set, so null points are always kept and
                    // become 0.0 below.
                    it.second !in selectedY
                }
                .unzip()

            return Series(
                zippedValues.first.toDoubleArray(),
                zippedValues.second
                    .map {
                        it ?: 0.0
                    }
                    .toDoubleArray()
            )
        }
    }
}
