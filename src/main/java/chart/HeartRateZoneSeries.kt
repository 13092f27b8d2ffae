package chart

import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

class HeartRateZoneSeries(
    metric: GraphMetric,
    workout: Workout,
    performanceGraphData: PerformanceGraphData,
) : MetricSeries(
    metric = metric,
    workout = workout,
    performanceGraphData = performanceGraphData,
) {

    private var rangeTop: Int = 0
    private var rangeBottom: Int = 0

    init {
        setMinimumValue(0.0)
        setValueOffset(0.0)
        setMaximumValue(240.0)

        initRangeInformation()
    }

    override fun axisMaximum(
        points: SeriesModel.Points,
        highValue: Double?,
        middleValue: Double?,
        lowValue: Double?,
    ): Float {
        // Use the data maximum only when there are points to show
        val actualMax = highValue
            ?.takeIf { points.yValues().isNotEmpty() }
            ?: 0.0

        // The axis always reaches at least rangeBottom, even when there is no data.
        val adjustedMax = max(actualMax, rangeBottom.toDouble())

        /*
         * Round up to the next multiple of 10.
         *
         * Adding 1 to this guarantees that we'll always have a value that fits on the graph.  This
         * fixes the case where we have an exactly even number:
         * 2 => 10
         * 30 => 40 (+1 = 31, in range 30-40)
         */
        return (ceil((adjustedMax + 1) / 10.0) * 10.0).toFloat()
    }

    override fun axisMinimum(
        points: SeriesModel.Points,
        highValue: Double?,
        middleValue: Double?,
        lowValue: Double?,
    ): Float {
        /*
         * Round down to the previous multiple of 10, capped at rangeTop.
         *
         * Subtracting 1 moves an exact multiple of 10 down to the one below it:
         * 30 => 20
         * 35 => 30
         */
        val nextMultipleOf10 = ((lowValue?.minus(1)).takeIf { lowValue != null } ?: Double.MAX_VALUE)
        // A null low value becomes Double.MAX_VALUE, so the minimum falls back to rangeTop rounded
        // down, e.g. rangeTop 105 gives 100. Negative values clamp to 0.
        val y = floor(max(0.0, nextMultipleOf10).coerceAtMost(rangeTop.toDouble()) / 10.0) * 10.0

        return y.toFloat()
    }

    /**
     * rangeBottom becomes the largest zone minimum and rangeTop the smallest zone maximum; both
     * are then pushed apart by the median zone width. Zones 100-120, 120-140 and 140-160 give
     * bottom 140+20=160 and top 120-20=100. With no zones, bottom stays 0 and top 240.
     */
    private fun initRangeInformation() {
        var rangeBottom = 0
        var rangeTop = 240
        var rangeBuffer = 0
        performanceData().heartRateZones?.let { data ->
            val zoneRangeSizes = mutableListOf<Int>()
            data.forEach {
                rangeBottom = max(rangeBottom, it.minValue)
                rangeTop = min(rangeTop, it.maxValue)
                zoneRangeSizes.add(it.maxValue - it.minValue)
            }
            rangeBuffer = zoneRangeSizes.toIntArray().median()
        }
        this.rangeTop = rangeTop - rangeBuffer
        this.rangeBottom = rangeBottom + rangeBuffer
    }

    /**
     * Even sizes average the two middle values with integer division, e.g. [10, 15] gives 12.
     */
    private fun IntArray.median(): Int {
        return when {
            size == 0 -> 0
            size == 1 -> this[0]
            else -> {
                val sorted = sorted()
                val middle = size / 2
                if (size % 2 == 0) {
                    (sorted[middle] + sorted[middle - 1]) / 2
                } else {
                    sorted[middle]
                }
            }
        }
    }
}
