/*
 * Builds a performance graph's display data by interpolating the metric over the seconds since
 * pedaling start and clamping each finite value into [minimum, maximum]. From these samples it
 * derives max, min, average, ceiling and floor values. The with* setters change step, bounds and
 * flags in place, so call them before buildDisplayData. Open hooks let subclasses replace each
 * derived value, and the pass-through hooks return their input unchanged.
 */
package app

import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData

open class PerformanceGraphValue(metric: GraphMetric, workout: Workout, data: PerformanceGraphData) :
    GraphValueBase<PerformanceGraphValue>(metric, workout, data) {
    override fun toValue(): GraphValueBase<PerformanceGraphValue> {
        return self()
    }

    /**
     * Sets the grid size: the ceiling is rounded up and the floor rounded down to multiples of it,
     * so the default 1.0 gives whole numbers.
     */
    private var step: Double = 1.0

    /**
     * Defaults to the most negative finite Double, so with both default bounds clamp leaves every
     * finite value unchanged.
     */
    protected var minimum: Double = -1.7976931348623157E308
        private set

    @JvmField
    protected var maximum: Double = Double.MAX_VALUE

    private var flags: SampleFlags? = null

    init {
        setTargetValue(null)
    }

    fun withStep(p0: Double): PerformanceGraphValue {
        step = p0
        return self()
    }

    fun withMinimum(p0: Double): PerformanceGraphValue {
        minimum = p0
        return self()
    }

    fun withMaximum(p0: Double): PerformanceGraphValue {
        maximum = p0
        return self()
    }

    fun withFlags(p0: SampleFlags?): PerformanceGraphValue {
        flags = p0
        return self()
    }

    override fun buildDisplayData(): GraphDisplayData {
        val samples = buildSamples()
        // The metric's own maximum wins when present; otherwise the largest sample is used.
        val max = metric().maxValue?.let { maxYLabel(samples) } ?: samples.max()
        val maxLabel = passThroughFlagged(max)
        val min = minYLabel(samples)
        val minLabel = passThrough(min)
        val average = averageYLabel(samples)
        val averageLabel = passThroughCopy(average)
        val ceiling = ceilingLabel(samples, max, average, min)
        val floor = floorLabel(samples, max, average, min)
        return GraphDisplayData(
            samples.xs(), samples.ys(), flags, max, maxLabel,
            min, minLabel, average, averageLabel, ceiling, floor
        )
    }

    protected open fun maxYLabel(p0: Samples): Double? {
        return metric().maxValue?.let { clamp(it.toDouble()) }
    }

    protected open fun minYLabel(p0: Samples): Double? {
        // Returns null for empty samples, so floorLabel then yields 0; DoubleArray.minOrNull
        // returns NaN if any element is NaN, so a NaN sample makes this NaN.
        return p0.ys().minOrNull()?.let { clamp(it) }
    }

    protected open fun averageYLabel(p0: Samples): Double? {
        return metric().averageValue?.let { clamp(it.toDouble()) }
    }

    /** Interpolates the metric over the pedaling time line and clamps every finite value to the allowed range. */
    protected open fun buildSamples(): Samples {
        val interpolator = defaultInterpolator()
        val array = pedalingSource().secondsSincePedalingStart.toTypedArray()
        val s2 = metric().values.toTypedArray()
        val values2 = interpolator.interpolate(array, s2, interpolationOptions())
        // Because max starts at minimum, it stays at minimum when no sample is finite.
        var max = minimum
        val ys = values2.ys()
        val arrayList = ArrayList<Double>(ys.size)
        // For example, with bounds 0 and 100, ys [120, NaN, 40] become [100, NaN, 40] and the
        // maximum is 100.
        for (value in ys) {
            var y = value
            // Infinite and NaN values are kept unchanged and do not affect the maximum.
            if (!y.isInfinite() && !y.isNaN()) {
                y = clamp(y)
                max = max.coerceAtLeast(y)
            }
            arrayList.add(y)
        }
        return Samples(values2.xs(), arrayList.toDoubleArray(), max)
    }

    protected open fun ceilingLabel(
        p0: Samples,
        p1: Double?, p2: Double?, p3: Double?
    ): Float {
        if (p1 == null) {
            return 0.0f
        }
        if (p0.ys().isEmpty()) {
            return 0.0f
        }
        // Adds one and then rounds up to a multiple of step: max 47 with step 5 gives ceil(48/5) =
        // 10, so the result is 50.
        return clamp(Math.ceil((p1.toDouble() + 1) / step) * step).toFloat()
    }

    protected open fun floorLabel(p0: Samples, p1: Double?, p2: Double?, p3: Double?): Float {
        return p3?.let {
            // Subtracts one and then rounds down: min 12 with step 5 gives floor(11/5) = 2, so 10;
            // a null min gives 0.
            clamp(Math.floor((it.toDouble() - 1) / step) * step).toFloat()
        } ?: 0.0f
    }

    open fun clamp(p0: Double): Double {
        // coerceIn throws IllegalArgumentException when minimum exceeds maximum, so the bounds
        // must be set consistently.
        return p0.coerceIn(minimum, maximum)
    }

    protected open fun passThrough(p0: Double?): Double? {
        return p0
    }

    protected open fun passThroughCopy(p0: Double?): Double? {
        return p0
    }

    protected open fun passThroughFlagged(p0: Double?): Double? {
        return p0
    }

    /**
     * Every setter returns this, so calls can be chained; subclasses can override it to return
     * their own type.
     */
    open fun self(): PerformanceGraphValue {
        return this
    }
}
