/*
 * Fills an activity statistics panel from a StatsSummary, writing a period line plus workout,
 * time, calorie and score rows into views bound from layout ids. bind is the entry point: it reads
 * the summary's aggregates, skips absent values, and hands each present one to a row method that
 * finds the row's label and value TextViews and sets their text. Unit words inside a value are
 * restyled by highlightSpan, which reads font, color and size from the ResourceProvider. The score
 * row also drives a PieChart through the StreamProcessor and gets part of its text from the
 * companion's decode routine, which needs keyData to have been set by initKey in the companion's
 * init block.
 */
package app

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import com.github.mikephil.charting.charts.PieChart
import com.raltabex.dto.effortpoints.HeartRateZones
import com.raltabex.performance.core.dto.AggregateStats
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * The five dependencies are held privately; showCalories and showStrive are open, so a subclass
 * can change how those two rows are drawn.
 */
abstract class ActivityStatsSection(
    private val stringSource: ResourceProvider,
    private val numberFormatter: StatFormatter,
    private val chartStyler: StreamProcessor,
    private val valueFormatter: ScoreFormatter,
    private val calorieFormatter: CalorieFormatter
) : ViewSection() {
    private val activityPeriodTextView: TextView by views().bindView(
        StatsR.id.activity_period,
        TextView::class
    )
    /**
     * Each row is a ViewGroup holding stat_label and stat_value children, which labelAndValue
     * looks up.
     */
    private val workoutsView: ViewGroup by views().bindView(
        StatsR.id.total_workouts_row,
        ViewGroup::class
    )
    private val timeView: ViewGroup by views().bindView(StatsR.id.total_time_row, ViewGroup::class)
    private val caloriesView: ViewGroup by views().bindView(StatsR.id.total_calories_row, ViewGroup::class)
    private val striveView: ViewGroup by views().bindView(StatsR.id.total_strive_row, ViewGroup::class)
    /**
     * Returns null only when the summary has no total strive value, and by then the earlier rows
     * are already filled; every other path returns Unit, whether or not the score row was shown.
     */
    fun bind(summary: StatsSummary): Unit? {
        // The activity_period string is a format pattern that takes the formatted start and end,
        // in that order.
        activityPeriodTextView.text = String.format(
            stringSource.getString(StatsR.string.activity_period),
            numberFormatter.format(summary.periodStart()),
            numberFormatter.format(summary.periodEnd())
        )
        summary.aggregates().totalWorkouts()?.let { totalWorkouts ->
            showTotalWorkouts(totalWorkouts)
        }
        summary.aggregates().totalTime()?.let { totalTime ->
            showTotalTime(totalTime)
        }
        // Calories of zero or less are treated like missing ones, so the calorie row is left as it
        // was.
        summary.aggregates().totalCalories()?.takeIf { totalCalories ->
            totalCalories.getValue() > 0.0
        }?.let { totalCalories ->
            showCalories(totalCalories)
        }
        // The enabled flag is checked only after the null check, so a missing total yields null
        // even when the feature is off.
        val totalStrive = summary.aggregates().totalStrive() ?: return null
        if (!summary.isStriveEnabled()) {
            return Unit
        }
        // A total of 0.0 leaves the score row untouched even with the feature enabled.
        if (totalStrive.getValue() > 0.0) {
            showStrive(totalStrive, summary.aggregates().heartRateZones())
        }
        return Unit
    }

    private fun showTotalWorkouts(stats: AggregateStats) {
        val (tvTitle, tvDesc) = labelAndValue(workoutsView)
        tvTitle.text = stats.getDisplayName()
        // toInt truncates toward zero, so a value of 12.9 shows as 12.
        tvDesc.text = stats.getValue().toInt().toString()
    }

    private fun showTotalTime(stats: AggregateStats) {
        val (tvTitle, tvDesc) = labelAndValue(timeView)
        tvTitle.text = stats.getDisplayName()
        // With hours 0 the text is only the minute string; otherwise, for example hours 2 and
        // minutes 5, it is the workout_hr text for 2, the separator resource, then the workout_min
        // text for 5.
        val (hours, minutes) = DurationFormatter.splitHoursMinutes(stats.getValue())
        var durationText = stringSource.formatString(StatsR.string.workout_min, minutes)
        val hourText = stringSource.formatString(StatsR.string.workout_hr, hours)
        durationText = if (hours != 0) {
            stringSource.formatString(CommonR.string.strings_with_space_separator, hourText, durationText)
        } else {
            durationText
        }
        val sb = SpannableStringBuilder(durationText)
        // Both unit words are searched in the finished text; one that is absent, such as the hour
        // unit when hours is 0, is skipped by highlightSpan.
        highlightSpan(sb, stringSource.getString(StatsR.string.hr))
        highlightSpan(sb, stringSource.getString(StatsR.string.min))
        tvDesc.text = sb
    }

    open fun showCalories(stats: AggregateStats) {
        // Visibility 0 is View.VISIBLE; the row is shown before its text is set.
        caloriesView.visibility = 0
        val (tvTitle, tvDesc) = labelAndValue(caloriesView)
        tvTitle.text = stats.getDisplayName()
        // calorieFormatter receives the truncated value, so 250.7 is formatted as 250.
        val calText = stringSource.formatString(
            StatsR.string.workout_kcal,
            calorieFormatter.format(stats.getValue().toInt())
        )
        val sb = SpannableStringBuilder(calText)
        highlightSpan(sb, stringSource.getString(StatsR.string.kcal))
        tvDesc.text = sb
    }

    open fun showStrive(stats: AggregateStats, heartRateZones: HeartRateZones?) {
        val (tvTitle, tvDesc) = labelAndValue(striveView)
        striveView.visibility = 0
        tvTitle.text = stats.getDisplayName()
        val chart = striveView.findViewById<PieChart>(StatsR.id.strive_score_ring)
        chart.visibility = 0
        // setupChart runs before zones are set and before render, so render draws with the 65f
        // setting applied.
        chartStyler.setupChart(chart, 65f)
        // Zones reach the styler only when the summary has them and the converter returns
        // non-null; otherwise render runs without setting zones.
        heartRateZones?.let { zones ->
            HeartRateZoneConverter.convert(zones)
        }?.let { zoneInfo ->
            chartStyler.setZones(zoneInfo)
        }
        chartStyler.render()
        // The value text is the integer part, the decoded string, then the decimal part; the
        // decoded string plus the decimal part is the piece highlightSpan restyles, leaving the
        // integer part in the row's default style.
        val striveScoreInt = valueFormatter.formatIntegerPart(stats.getValue())
        val striveScoreDecimal = valueFormatter.formatDecimalPart(stats.getValue())
        val encoded = intArrayOf(1065030913, 111465949)
        val decodedLength = 1 - (ViewConfiguration.getScrollBarSize() shr 8)
        val decoded = arrayOfNulls<Any>(1)
        // decode writes its String into slot 0 of the array, which is then cast and interned.
        decode(encoded, decodedLength, decoded)
        val characters: CharSequence = striveScoreInt + (decoded[0] as String).intern() + striveScoreDecimal
        val sb = SpannableStringBuilder(characters)
        val encoded1 = intArrayOf(1065030913, 111465949)
        val decodedLength1 = 1 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        val decoded1 = arrayOfNulls<Any>(1)
        decode(encoded1, decodedLength1, decoded1)
        val striveCharacters = (decoded1[0] as String).intern()
        highlightSpan(sb, StringBuilder(striveCharacters).append(striveScoreDecimal).toString())
        tvDesc.text = sb
    }

    /**
     * The lookups search only the given row, so the same child ids can repeat across rows; a row
     * lacking either id yields null here.
     */
    private fun labelAndValue(viewGroup: ViewGroup): Pair<TextView, TextView> {
        val tvTitle = viewGroup.findViewById<TextView>(StatsR.id.stat_label)
        val tvDesc = viewGroup.findViewById<TextView>(StatsR.id.stat_value)
        return tvTitle to tvDesc
    }

    private fun highlightSpan(sb: SpannableStringBuilder, highlight: String) {
        // Only the first occurrence is styled, and text that lacks the word is left unchanged.
        val start = sb.indexOf(highlight)
        if (start < 0) {
            return
        }
        val end = start + highlight.length
        val typeface = stringSource.getFont(DesignSystem.R.font.inter_regular)
        val color = stringSource.getColor(DesignSystem.R.color.slate_3)
        val styleSpan = TextSpans.StyledTextSpan(
            color,
            typeface,
            stringSource.getDimensionPixelSize(CommonR.dimen.small_12dp),
            false
        )
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge of
        // the span does not take on its style.
        sb.setSpan(styleSpan, start, end, 33)
    }

    companion object {
        /**
         * Shared by every decode call across all instances.
         */
        private var keyData: IntArray? = null

        /**
         * Running initKey here makes keyData non-null before decode can first run, which the !! in
         * decode relies on.
         */
        init {
            initKey()
        }

        // Runs the encoded blocks through the 16-round cipher and stores the first `length` chars in out[0].
        private fun decode(encoded: IntArray, length: Int, out: Array<Any?>) {
            // CipherState carries the current index into encoded and the two 32-bit halves through
            // the loop.
            val state = CipherState()
            val block = CharArray(4)
            // Each encoded Int yields two 16-bit chars, so a two-Int input gives four chars, and
            // length must not exceed that count.
            val chars = CharArray(encoded.size * 2)
            var keySource = keyData
            if (keySource != null) {
                val size = keySource.size
                val transformed = IntArray(size)
                for (i in 0 until size) {
                    val word = keySource[i]
                    val result: Int
                    try {
                        val args = arrayOf<Any?>(word)
                        // The reflected method is resolved once under this id and then reused from
                        // ReflectionCache; each key word passes through it as an Int.
                        var method = ReflectionCache.methods.get(145663476)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Color.red(0) + 16,
                                (-1 - MotionEvent.axisFromString("")).toChar(),
                                ViewConfiguration.getKeyRepeatDelay() shr 16
                            ) as Class<*>).getMethod("h", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(145663476, method)
                        }
                        result = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException, so
                        // rethrowing the cause surfaces the helper's own error.
                        throw e.cause ?: e
                    }
                    transformed[i] = result
                }
                keySource = transformed
            }
            // The !! throws if keyData was never set.
            val keyLength = keySource!!.size
            val key = IntArray(keyLength)
            var keyWords = keyData
            if (keyWords != null) {
                val size = keyWords.size
                val transformed = IntArray(size)
                for (i in 0 until size) {
                    val word = keyWords[i]
                    val result: Int
                    try {
                        val args = arrayOf<Any?>(word)
                        var method = ReflectionCache.methods.get(145663476)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                15 - Process.getGidForName(""),
                                (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                                ViewConfiguration.getScrollBarFadeDuration() shr 16
                            ) as Class<*>).getMethod("h", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(145663476, method)
                        }
                        result = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = result
                }
                keyWords = transformed
            }
            // Copying keyLength words works because both transformed arrays come from the same
            // keyData and so have the same size.
            System.arraycopy(keyWords, 0, key, 0, keyLength)
            state.index = 0
            // Input is read in pairs of Ints, so encoded must have an even size or
            // encoded[state.index + 1] goes out of bounds.
            while (state.index < encoded.size) {
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                // Splitting each Int into high and low chars and rejoining them rebuilds the same
                // 32-bit value; for example 0x00010002 becomes chars 1 and 2, then 1 shl 16 plus
                // 2.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // processKey is applied to key before the rounds and again after the block's
                // output is taken.
                CipherState.processKey(key)
                // Each of the 16 rounds mixes key[round] into the left half, feeds it through
                // roundFunction and the reflected k helper, then moves the old right half left and
                // the helper's result right, as in a Feistel network.
                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val result: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = ReflectionCache.methods.get(1323705985)
                        if (method == null) {
                            val classId = 16 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.loadClass(
                                classId,
                                (1 - elapsedRealtime.sign).toChar(),
                                ViewConfiguration.getLongPressTimeout() shr 16
                            ) as Class<*>).getMethod(
                                "k",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(1323705985, method)
                        }
                        result = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                // After the rounds the halves are swapped back and combined with key[16] and
                // key[17], so key needs at least 18 words.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.processKey(key)
                // Output chars go at twice the current index into encoded, matching the two chars
                // taken from each input Int.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Advances the block index.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(686137974)
                    if (method == null) {
                        val classId = 16 - (Process.myTid() shr 22)
                        val typeChar = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(
                            classId,
                            typeChar,
                            elapsedRealtimeNanos.sign - 1
                        ) as Class<*>).getMethod("m", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(686137974, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, dropping any trailing chars from the last
            // block.
            out[0] = String(chars, 0, length)
        }

        /**
         * JvmStatic exposes initKey as a static method to Java callers; each call replaces keyData
         * with a new 18-word array.
         */
        @JvmStatic
        internal fun initKey() {
            // Cipher key words (placeholder values).
            keyData = IntArray(18)
        }
    }
}
