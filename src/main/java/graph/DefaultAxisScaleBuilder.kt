/*
 * Builds an AxisScale for one workout graph metric by computing a value range from the workout's
 * series, clamping values into configurable bounds and deriving rounded ceiling and floor ticks.
 * The fluent with* setters change this builder's own fields and return createSelf(), which is this
 * unless overridden, so they must run before build(). build() computes the range once and passes
 * it through overridable clamp, pass-through and tick hooks, letting subclasses replace single
 * steps.
 */
package graph

import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import com.raltabex.dto.Workout
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Default builder that applies generic padding rules. Subclasses can override the individual
 * steps to tweak the logic.
 */
open class DefaultAxisScaleBuilder(
    metric: GraphMetric,
    workout: Workout,
    surface: PerformanceGraphData,
) : AxisScaleBase(metric, workout, surface) {

    /**
     * Both ticks are rounded to whole multiples of step.
     */
    private var step: Double = 1.0
    /**
     * The defaults span every finite double, so clampToRange leaves finite values unchanged until
     * bounds are set.
     */
    private var minValue: Double = -Double.MAX_VALUE
    @JvmField
    protected var maxValue: Double = Double.MAX_VALUE
    private var seriesList: SeriesList? = null

    init {
        setOption(null)
    }

    fun withStep(step: Double): DefaultAxisScaleBuilder {
        this.step = step
        return createSelf()
    }

    fun withMinValue(min: Double): DefaultAxisScaleBuilder {
        this.minValue = min
        return createSelf()
    }

    fun withMaxValue(max: Double): DefaultAxisScaleBuilder {
        this.maxValue = max
        return createSelf()
    }

    fun withSeriesList(seriesList: SeriesList): DefaultAxisScaleBuilder {
        this.seriesList = seriesList
        return createSelf()
    }

    override fun self(): AxisScaleBase = createSelf()

    open override fun build(): AxisScale {
        val range = computeRange()
        // Falls back to range.build() when the metric has no maxValue or clampedMax returns null.
        val yMax = metric.maxValue?.let { clampedMax(range) ?: range.build() } ?: range.build()
        val maxDom = passThrough(yMax)
        val minRange = clampedMin(range)
        val minDom = passThroughA(minRange)
        val average = clampedAverage(range)
        val averageDom = passThroughB(average)

        val ceiling = ceilingTick(range, yMax, average, minRange)
        val floor = floorTick(range, yMax, average, minRange)

        return AxisScale(
            range.currentMaxValues(),
            range.currentMinValues(),
            seriesList,
            yMax,
            maxDom,
            minRange,
            minDom,
            average,
            averageDom,
            ceiling,
            floor,
        )
    }

    open fun createSelf(): DefaultAxisScaleBuilder = this

    protected open fun clampedMax(range: ValueRange): Double? = metric.maxValue?.let { clampToRange(it) }

    /**
     * Returns null when the range holds no values.
     */
    protected open fun clampedMin(range: ValueRange): Double? = range.currentMinValues().minOrNull()?.let { clampToRange(it) }

    protected open fun clampedAverage(range: ValueRange): Double? = metric.averageValue?.let { clampToRange(it) }

    protected fun currentMin(): Double = minValue

    protected open fun passThrough(value: Double?): Double? = value

    protected open fun passThroughA(value: Double?): Double? = value

    protected open fun passThroughB(value: Double?): Double? = value

    protected open fun computeRange(): ValueRange {
        val calculator = calculator()
        val result = calculator.computeRange(
            seriesSource().secondsSincePedalingStart.toTypedArray(),
            metric.values.toTypedArray(),
            collectPlaceholder()
        )
        // Finite values are clamped; the largest clamped value becomes the range maximum.
        var rangeMax = minValue
        // Because rangeMax starts at minValue, a range with no finite values reports minValue as
        // its maximum.
        val clampedValues = result.currentMinValues().map { value ->
            if (value.isFinite()) {
                clampToRange(value).also { rangeMax = rangeMax.coerceAtLeast(it) }
            } else {
                // Non-finite values pass through unclamped and never raise rangeMax.
                value
            }
        }.toDoubleArray()
        return ValueRange(result.currentMaxValues(), clampedValues, rangeMax)
    }

    protected open fun ceilingTick(
        range: ValueRange,
        yMax: Double?,
        average: Double?,
        minRange: Double?,
    ): Float {
        if (yMax == null) return 0f
        return if (range.currentMinValues().isNotEmpty()) {
            // The +1 keeps the tick strictly above yMax before clamping: yMax 47, step 10 gives
            // ceil(4.8)*10 = 50, while yMax 50 gives ceil(5.1)*10 = 60.
            clampToRange(ceil((yMax + 1) / step) * step).toFloat()
        } else {
            0f
        }
    }

    protected open fun floorTick(
        range: ValueRange,
        yMax: Double?,
        average: Double?,
        minRange: Double?,
    ): Float {
        if (minRange == null) return 0f
        // Mirrors the ceiling: minRange 12, step 5 gives floor(2.2)*5 = 10, while minRange 10
        // gives floor(1.8)*5 = 5.
        return clampToRange(floor((minRange - 1) / step) * step).toFloat()
    }

    /**
     * coerceIn throws IllegalArgumentException if minValue is greater than maxValue.
     */
    open fun clampToRange(value: Double): Double = value.coerceIn(minValue, maxValue)
}
