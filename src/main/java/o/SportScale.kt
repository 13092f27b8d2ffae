/*
 * Maps a workout's performance series onto a decreasing cubic axis, and back again for axis
 * labels. Construction fixes maxValue from the workout and metric, keeps GraphScale's unscaled
 * series, then installs a formatter that inverts the scale. The series, the scale overrides and
 * the axis bounds all go through clamp and scaleValue. decodeString builds the display-unit names
 * that are compared when choosing maxValue.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import java.lang.reflect.Method
import kotlin.math.roundToInt
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.pow
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

class SportScale(
    metric: GraphMetric,
    workout: Workout,
    data: PerformanceGraphData,
    formatter: ValueFormatter
) : GraphScale(metric, workout, data) {

    /**
     * Raw-value ceiling: clamp caps inputs at it, upperLimit reports it and inverseScale falls
     * back to it.
     */
    private val maxValue = unitScale(workout, metric)

    /**
     * Calls GraphScale's createGraphData directly, because the override below reads this field to
     * build the scaled series.
     */
    private val rawData: GraphData.Series = super.createGraphData()

    init {
        setLabelFormatter(object : AxisLabelFormatter {
            // Inverts the axis value and rounds it to 1/60 steps: 12.3456 times 60 is 740.736,
            // which rounds to 741, and 741/60 is 12.35.
            override fun format(value: Float): String {
                // Round to whole seconds before formatting
                val minutes = (inverseScale(value.toDouble()) * 60).roundToInt() / 60.0
                // The cast fails with ClassCastException if ValueFormatter.dispatch returns
                // anything but a String.
                return ValueFormatter.dispatch(
                    arrayOf(formatter, minutes, false, 2, null), 597534597, -597534597, 2
                ) as String
            }
        })
    }

    /**
     * Clamps and scales every raw y value, tracking the largest result in option from baseValue()
     * upward; x values pass through unchanged.
     */
    override fun createGraphData(): GraphData.Series {
        var option = baseValue()
        var size = 0
        val threeWideLine = rawData.yValues()
        val sc = ArrayList<Double>(threeWideLine.size)
        while (size < threeWideLine.size) {
            val eleWide = scaleValue(threeWideLine[size])
            option = option.coerceAtLeast(eleWide)
            sc.add(eleWide)

            size ++
        }

        val lineArr = sc.toDoubleArray()
        val labelArr = rawData.xValues()

        // When no scaled value rose above baseValue(), as with an empty series, the maximum
        // becomes 1.0.
        if (option == baseValue()) {
            option = 1.0
        }

        return GraphData.Series(labelArr, lineArr, option)
    }

    /**
     * Ignores its argument; the result is null only when the raw series is empty.
     */
    override fun upperLimit(value: GraphData.Series): Double? {
        return when {
            rawData.yValues().isEmpty() -> null
            else -> maxValue
        }
    }

    /**
     * Both null and exactly 0.0 give null; other values are clamped and scaled.
     */
    override fun scaleMax(value: Double?): Double? {
        return scaleValue(value?.takeIf { it != 0.0 } ?: return null)
    }

    /**
     * Zero is scaled here, mapping to 700000/18^3 - 1, about 119.03.
     */
    override fun scaleMin(value: Double?): Double? {
        return scaleValue(value?: return null)
    }

    override fun scaleAverage(value: Double?): Double? = value?.let(::scaleValue)

    /**
     * Pads the scaled top by 5% of the span and rounds up: with scaleMax 10.0 and scaleMin 2.0,
     * 10.4 becomes 11. Missing bounds or no data give 0.
     */
    override fun axisMaximum(series: GraphData.Series, max: Double?, average: Double?, min: Double?): Float {
        if (max == null || min == null || series.yValues().isEmpty()) return 0f
        val low = scaleMin(min) ?: 0.0
        val high = scaleMax(max) ?: 0.0
        return ceil(high + (high - low) * 0.05).toFloat()
    }

    /**
     * Subtracts the same padding and rounds down: 2.0 - 0.4 = 1.6 becomes 1.
     */
    override fun axisMinimum(series: GraphData.Series, max: Double?, average: Double?, min: Double?): Float {
        if (max == null || min == null || series.yValues().isEmpty()) return 0f
        val low = scaleMin(min) ?: 0.0
        val high = scaleMax(max) ?: 0.0
        return floor(low - (high - low) * 0.05).toFloat()
    }

    // Maps a value onto the graph's cubic scale
    private fun scaleValue(value: Double): Double = 700000 / (clamp(value) + 18).pow(3.toDouble()) - 1
    /**
     * Solves the cubic for the raw value, so 0.475 gives about 60. At -1 the quotient is infinite,
     * and below -1 the cube root is NaN, so both cases return maxValue.
     */
    private fun inverseScale(value: Double): Double
            = ((700000 / (value + 1.0)).pow(1.0/3) - 18).takeIf { !it.isNaN() && !it.isInfinite() }?: maxValue

    /**
     * Yields 5.0 for isCaesarDevice workouts; otherwise a display unit equal to the first
     * decodeString result gives 96.0, and any other unit gives 60.0.
     */
    private fun unitScale(workout: Workout, metric: GraphMetric): Double =
        if (workout.isCaesarDevice()) 5.0 else when(metric.getDisplayUnit()) {
            decodeString(
                (15260 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                charArrayOf(),
                charArrayOf(),
                (ViewConfiguration.getTapTimeout() shr 16) + 313223586,
                charArrayOf()
            ).intern() -> 96.0
            decodeString(
                (View.resolveSizeAndState(0, 0, 0) + 64423).toChar(),
                charArrayOf(),
                charArrayOf(),
                1556508802 - TextUtils.getCapsMode("", 0, 0),
                charArrayOf()
            ).intern() -> 60.0
            else -> 60.0
        }

    /**
     * With maxValue 60, a raw 75 becomes 60, which scales to about 0.475.
     */
    override fun clamp(value: Double) = value.coerceIn(0.0, maxValue)

    /**
     * These constants are used only in decodeString's final XOR, each first XORed with
     * CIPHER_MASK.
     */
    companion object {
        private const val CIPHER_LONG_KEY = -7697686813000426206L
        private const val CIPHER_CHAR_KEY = '\u9d22'
        private const val CIPHER_INT_KEY = 1708028469
        // Same bits as 0x952c52a0aee69d22
        private const val CIPHER_MASK = -0x6AD3AD5F511962DEL

        // Decodes an obfuscated string; the index arithmetic runs through helper methods looked up reflectively
        private fun decodeString(
            seed: Char,
            keySource: CharArray,
            data: CharArray,
            offset: Int,
            tableSource: CharArray
        ): String {
            // state holds the loop index and lastChar and is handed to the helpers at each step;
            // key and table are copies, so the caller's arrays stay unchanged.
            val state = CipherState()
            val key = CharArray(keySource.size)
            val table = CharArray(tableSource.size)
            System.arraycopy(keySource, 0, key, 0, keySource.size)
            System.arraycopy(tableSource, 0, table, 0, tableSource.size)
            key[0] = (key[0].code xor seed.code).toChar()
            table[2] = (table[2].code + offset).toChar()
            val result = CharArray(data.size)
            state.index = 0
            while (state.index < data.size) {
                var first = 0
                var second = 0
                try {
                    // Each helper Method is resolved once through MethodCache.classFor and
                    // getMethod, then cached under a fixed integer id for every later character
                    // and call.
                    var firstMethod = MethodCache.cache.get(669766855)
                    if (firstMethod == null) {
                        firstMethod = (MethodCache.classFor(
                            ViewConfiguration.getDoubleTapTimeout() shr 16,
                            16 - TextUtils.getOffsetBefore("", 0),
                            (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        MethodCache.cache.put(669766855, firstMethod)
                    }
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = MethodCache.cache.get(247065029)
                    if (secondMethod == null) {
                        secondMethod = (MethodCache.classFor(
                            ExpandableListView.getPackedPositionType(0L),
                            TextUtils.getOffsetAfter("", 0) + 16,
                            ((Process.myTid() shr 22) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        MethodCache.cache.put(247065029, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause, so an InvocationTargetException from invoke surfaces the
                    // helper's own exception.
                    throw e.cause ?: e
                }
                // key[index mod 4] times 32718 and table[first] go to the mix helper, and its
                // return value is ignored.
                val scrambled = key[state.index % 4].code * 32718
                val tableChar = table[first]
                try {
                    var mixMethod = MethodCache.cache.get(1739122216)
                    if (mixMethod == null) {
                        val indexOf = TextUtils.indexOf("", "")
                        val uptimeMillis = SystemClock.uptimeMillis()
                        mixMethod = (MethodCache.classFor(
                            indexOf,
                            17 - uptimeMillis.compareTo(0L),
                            (((Process.getThreadPriority(0) + 20) shr 6) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        MethodCache.cache.put(1739122216, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, state, scrambled, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The char helper's result replaces table[second], and key[second] then takes
                // state.lastChar.
                val secondScrambled = key[second].code * 32718
                val secondTableChar = table[first]
                val mixed = try {
                    var charMethod = MethodCache.cache.get(-194286794)
                    if (charMethod == null) {
                        charMethod = (MethodCache.classFor(
                            Color.blue(0),
                            16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            (AndroidCharacter.getMirror('0').code + 58346).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.cache.put(-194286794, charMethod)
                    }
                    (charMethod as Method).invoke(null, secondScrambled, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                table[second] = mixed
                key[second] = state.lastChar
                val position = state.index
                val dataChar = data[state.index]
                // XORs key[second], the input char and the masked constants as Long values,
                // keeping the low 16 bits as the output char.
                result[position] = (key[second].code.toLong() xor dataChar.code.toLong() xor
                        (CIPHER_LONG_KEY xor CIPHER_MASK) xor
                        (CIPHER_INT_KEY.toLong() xor CIPHER_MASK).toInt().toLong() xor
                        (CIPHER_CHAR_KEY.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(result)
        }
    }
}
