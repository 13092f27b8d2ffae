/*
 * Plots a workout metric on an inverse cubic scale. Raw values are clamped to a per-workout
 * maximum, then mapped through 700000/(x+18)^3 − 1, so larger raw values sit lower on the graph.
 * Axis labels are mapped back to raw values before display. The constructor takes the base class's
 * unscaled series once as source, and every override reads from it. maxValue is picked from the
 * device flag and the display unit, and it bounds both clamp and the inverse fallback.
 */
package app

import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import java.lang.reflect.Method
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.roundToInt

class AlvaRia(metric: GraphMetric, workout: Workout, graphData: PerformanceGraphData, formatter: DurationFormatter) :
    MetricGraph(metric, workout, graphData) {

    private val maxValue: Double = unitScale(workout, metric)
    /**
     * Taken once from the parent's implementation, so this class's buildSeries override never
     * feeds back into the data it scales.
     */
    private val source: Graph.Series = super.buildSeries()

    init {
        setLabelFormatter(object : LabelFormatter() {
            override fun format(value: Float): String {
                // Labels arrive in scaled units and are turned back into raw units here. For
                // example, a raw 1.51 becomes 90.6 sixtieths, rounds to 91, and is formatted as
                // about 1.5167.
                val s = inverseScore(value.toDouble())
                // Rounded to whole sixtieths before formatting.
                return formatter.format((s * 60).roundToInt() / 60.0)
            }
        })
    }

    override fun buildSeries(): Graph.Series {
        // cap starts at the base default and rises to the largest score. If no score exceeds the
        // default, 0.0 is passed in its place.
        var cap = defaultMaximum()
        val raw = source.yValues()
        val values = DoubleArray(raw.size)
        for (i in values.indices) {
            values[i] = scoreFor(raw[i])
            cap = cap.coerceAtLeast(values[i])
        }
        val x = source.xValues()
        return Graph.Series(x, values, if (cap != defaultMaximum()) cap else 0.0)
    }

    override fun axisMaximum(seriesCache: Graph.Series): Double? {
        // Returns the raw limit rather than a scaled one, or null when there is no data.
        if (source.yValues().isEmpty()) {
            return null
        }
        return maxValue
    }

    override fun scaledMinimum(value: Double?): Double? {
        // A raw value of exactly zero yields null here instead of its top score of 119.03.
        return value?.let { if (it != 0.0) scoreFor(it) else null }
    }

    override fun scaledMaximum(value: Double?): Double? {
        return value?.let { scoreFor(value) }
    }

    override fun scaledAverage(value: Double?): Double? {
        return value?.let { scoreFor(value) }
    }

    /**
     * Because scoreFor decreases, the minimum raw value first gives the larger score b and the
     * maximum third gives the smaller a. Example: first 10 and third 50 give b ≈ 30.89 and a ≈
     * 1.23, a margin of about 1.48, so the bound is ceil(32.37) = 33. Returns 0 when first or
     * third is null or the series is empty.
     */
    override fun upperBound(seriesCache: Graph.Series, first: Double?, second: Double?, third: Double?): Float {
        var range = 0.0f
        if (first == null) {
            return range
        }
        if (third != null && !seriesCache.yValues().isEmpty()) {
            val a = scaledMaximum(third) ?: 0.0
            val b = scaledMinimum(first) ?: 0.0
            // Adds a 5% margin above the top value.
            range = ceil(b + (b - a) * 0.05).toFloat()
        }
        return range
    }

    override fun lowerBound(seriesCache: Graph.Series, first: Double?, second: Double?, third: Double?): Float {
        var range = 0.0f
        if (first != null) {
            if (third != null && !seriesCache.yValues().isEmpty()) {
                val a = scaledMaximum(third) ?: 0.0
                val b = scaledMinimum(first) ?: 0.0
                // Adds a 5% margin below the bottom value.
                range = floor(a - (b - a) * 0.05).toFloat()
            }
        }
        return range
    }

    // Maps a clamped raw value onto the graph's scale: 700000 / (x + 18)^3 - 1.
    private fun scoreFor(value: Double): Double {
        // Worked values: 0 gives 700000/5832 − 1 ≈ 119.03, 60 gives about 0.475, and 96 gives
        // about −0.53.
        return 700000 / (18 + clamp(value)).pow(3.0) - 1
    }

    // Inverse of scoreFor; falls back to the maximum when the result is not finite.
    private fun inverseScore(value: Double): Double {
        var v = (700000 / (value + 1)).pow(1.0 / 3) - 18
        // An input of −1 divides by zero and gives infinity. Inputs below −1 raise a negative base
        // to 1/3 and give NaN. Both cases return maxValue.
        if (v.isInfinite() || v.isNaN()) {
            v = maxValue
        }
        return v
    }

    override fun clamp(value: Double): Double {
        // Negative raw values become 0, which keeps the cube in scoreFor at 5832 or more.
        return value.coerceIn(0.0, maxValue)
    }

    private fun unitScale(workout: Workout, metric: GraphMetric): Double {
        // Checked first, so the display unit has no effect for such devices.
        if (workout.isCaesarDevice) {
            return 5.0
        }
        val displayUnit = metric.displayUnit
        return if (displayUnit == decrypt(charArrayOf('\udf59', '\ub8b5', '\u646c', '\ufb30'), 3).intern()) {
            96.0
        } else {
            // The result of this comparison is not used.
            displayUnit == decrypt(charArrayOf('\uc6ad', '\u189c', '\u646c', '\ufb30'), 3).intern()
            60.0
        }
    }

    companion object {
        private const val KEY_0 = '\u204b'
        private const val KEY_1 = '\u03d9'
        private const val KEY_2 = '\u5daa'
        private const val KEY_3 = '\u751c'

        // Decodes an obfuscated string with a 16-round block cipher whose helpers are loaded at runtime.
        private fun decrypt(data: CharArray, length: Int): String {
            // Works on two chars at a time, so data must have an even size, and length may not
            // exceed it. Only the first length chars are returned. In each of 16 rounds, one half
            // is replaced by cipherRound of the other half's mixed and shifted bits, then the
            // other half likewise. Meanwhile sum drops by 40503 from 58224. The loop ends only
            // when the reflective call advances state.index.
            val state = CipherState()
            val out = CharArray(data.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < data.size) {
                block[0] = data[state.index]
                block[1] = data[state.index + 1]
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val mixedLeft = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (KEY_0.code.toLong() xor 0x5272cc002f3e3a04L).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    block[1] = cipherRound(right.code, mixedLeft, shiftedLeft, KEY_1.code)
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (KEY_2.code.toLong() xor 0x5272cc002f3e3a04L).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    block[0] = cipherRound(left.code, mixedRight, shiftedRight, KEY_3.code)
                    sum -= 40503
                }
                out[state.index] = block[0]
                out[state.index + 1] = block[1]
                // Steps the state on to the next pair.
                try {
                    // The Method is looked up once and cached under a fixed int key. invoke wraps
                    // anything thrown, so the cause is rethrown instead.
                    var method: Any? = ClassCache.methodCache.get(-161155470)
                    if (method == null) {
                        method = (ClassCache.loadClass(16, '\u0000', 0) as Class<*>)
                            .getMethod("i", Any::class.java, Any::class.java)
                        ClassCache.methodCache.put(-161155470, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(out, 0, length)
        }

        /**
         * Casts the helper's result to Char, so each half stays 16 bits wide. It uses the same
         * caching and unwrapping as decrypt.
         */
        private fun cipherRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                var method: Any? = ClassCache.methodCache.get(-1677961517)
                if (method == null) {
                    method = (ClassCache.loadClass(16, '\u0000', 0) as Class<*>)
                        .getMethod(
                            "j",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    ClassCache.methodCache.put(-1677961517, method)
                }
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
