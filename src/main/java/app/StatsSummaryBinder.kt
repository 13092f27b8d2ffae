package app

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import com.github.mikephil.charting.charts.PieChart
import com.raltabex.dto.effortpoints.HeartRateZones
import com.raltabex.performance.core.dto.AggregateStats
import java.lang.reflect.Method
import org.joda.time.LocalDate

abstract class StatsSummaryBinder(
  private val stringProvider: ResourceProvider,
  private val chartStyler: RingChartStyler,
  private val valueFormatter: StriveScoreFormatter,
  private val kcalFormatter: CalorieFormatter,
  private val dateFormatter: DateFormatter,
) : RootViewBinder() {

    private val titleTextView: TextView by delegatedViewFinder.viewById(R.id.stats_title, TextView::class)
    private val subtitleTextView: TextView by delegatedViewFinder.viewById(R.id.stats_subtitle, TextView::class)
    private val workoutsView: ViewGroup by delegatedViewFinder.viewById(R.id.total_workouts_row, ViewGroup::class)
    private val timeView: ViewGroup by delegatedViewFinder.viewById(R.id.total_time_row, ViewGroup::class)
    private val caloriesView: ViewGroup by delegatedViewFinder.viewById(R.id.total_calories_row, ViewGroup::class)
    private val striveView: ViewGroup by delegatedViewFinder.viewById(R.id.total_strive_row, ViewGroup::class)

    /**
     * A null stat leaves its row untouched, so it keeps its layout or previous visibility. The
     * return value is null when no strive score exists.
     */
    fun bind(summary: StatsSummary): Unit? {
        titleTextView.text = stringProvider.getString(R.string.stats_title)
        subtitleTextView.text = formatDateRange(summary.startDate(), summary.endDate())
        summary.stats().totalWorkouts()?.let {
            bindWorkouts(it)
        }
        summary.stats().totalTime()?.let {
            bindTime(it)
        }
        // A zero or negative total skips the row entirely. bindCalories is the only place that
        // makes the calorie row visible.
        summary.stats().totalCalories()?.takeIf { it.value > 0.0 }?.let {
            bindCalories(it)
        }
        return summary.stats().striveScore()?.let {
            // A disabled strive feature or a zero score leaves the strive row and ring as they
            // were.
            if (summary.isStriveEnabled() && it.value > 0.0) {
                bindStrive(it, summary.stats().heartRateZones())
            }
        }
    }

    private fun bindWorkouts(workouts: AggregateStats) {
        val statPair = findStatLabelPair(workoutsView)
        statPair.first.text = workouts.displayName
        // The fraction is dropped, so 3.9 shows as 3.
        statPair.second.text = workouts.value.toInt().toString()
    }

    private fun formatDateRange(start: LocalDate, end: LocalDate): String {
        val startText: String = dateFormatter.format(start)
        val endText: String = dateFormatter.format(end)
        val rangeRes = SharedR.string.strings_with_hyphen_separator
        return ResourceStringFormatter.dispatch(arrayOf<Any?>(stringProvider, rangeRes, arrayOf<Any?>(startText, endText)), 1461423449, -1461423443, rangeRes) as String
    }

    private fun bindTime(time: AggregateStats) {
        val statPair = findStatLabelPair(timeView)
        statPair.first.text = time.displayName
        val (hr, min) = DurationSplitter.toHoursAndMinutes(time.value)
        val minRes = R.string.workout_min
        val minStat = ResourceStringFormatter.dispatch(arrayOf<Any?>(stringProvider, minRes, arrayOf<Any?>(min)), 1461423449, -1461423443, minRes) as String
        val hrRes = R.string.workout_hr
        val hrStat = ResourceStringFormatter.dispatch(arrayOf<Any?>(stringProvider, hrRes, arrayOf<Any?>(hr)), 1461423449, -1461423443, hrRes) as String
        // With zero hours only the minutes text is used, so no hour label is shown.
        val separator =
            if (hr == 0) minStat
            else {
                val joinRes = SharedR.string.strings_with_space_separator
                ResourceStringFormatter.dispatch(arrayOf<Any?>(stringProvider, joinRes, arrayOf<Any?>(hrStat, minStat)), 1461423449, -1461423443, joinRes) as String
            }
        val text = SpannableStringBuilder(separator)
        // When there is no hour part, the hour label is absent and applyLabelStyle adds no span.
        applyLabelStyle(text, stringProvider.getString(R.string.hr))
        applyLabelStyle(text, stringProvider.getString(R.string.min))
        statPair.second.text = text
    }

    open fun bindCalories(calories: AggregateStats) {
        val statPair = findStatLabelPair(caloriesView)
        caloriesView.visibility = View.VISIBLE

        statPair.first.text = calories.displayName
        val kcalRes = R.string.workout_kcal
        val text =
            SpannableStringBuilder(ResourceStringFormatter.dispatch(arrayOf<Any?>(stringProvider, kcalRes, arrayOf<Any?>(kcalFormatter.format(calories.value.toInt()))), 1461423449, -1461423443, kcalRes) as String)
        applyLabelStyle(text, stringProvider.getString(R.string.kcal))

        statPair.second.text = text
    }

    open fun bindStrive(strive: AggregateStats, zones: HeartRateZones?) {
        val statPair = findStatLabelPair(striveView)
        striveView.visibility = View.VISIBLE

        statPair.first.text = strive.displayName
        val chart = striveView.findViewById<PieChart>(R.id.strive_score_ring)
        chart.visibility = View.VISIBLE
        // The ring is set up before zones are applied, and refresh comes last so the chart redraws
        // with them. Null zones draw the ring without zone data.
        chartStyler.setup(chart, 65f)
        zones?.toRingZones()?.let { chartStyler.applyZones(it) }
        chartStyler.refresh()

        val numericPart = valueFormatter.formatValue(strive.value)
        val unitPart = valueFormatter.formatUnit(strive.value)
        val decoded = arrayOfNulls<Any>(1)
        decode(1 - Gravity.getAbsoluteGravity(0, 0), intArrayOf(266285140, -17361308), decoded)
        val striveText = SpannableStringBuilder(
            numericPart + (decoded[0] as String).intern() + unitPart,
        )

        val decodedPrefix = arrayOfNulls<Any>(1)
        decode(KeyEvent.keyCodeFromString("") + 1, intArrayOf(266285140, -17361308), decodedPrefix)
        appendLabel@ run {
            applyLabelStyle(striveText, (decodedPrefix[0] as String).intern() + unitPart)
        }

        statPair.second.text = striveText
    }

    private fun findStatLabelPair(row: ViewGroup): Pair<TextView, TextView> {
        val label = row.findViewById<TextView>(R.id.stat_label)
        val value = row.findViewById<TextView>(R.id.stat_value)
        return label to value
    }

    // Gives the first occurrence of text inside buffer the small label text appearance.
    private fun applyLabelStyle(
        buffer: SpannableStringBuilder,
        text: String,
    ) {
        // Only the first match is styled. A label missing from the text adds no span.
        val start = buffer.indexOf(text)
        if (start < 0) return
        val end = text.length + start
        buffer.setSpan(TextAppearanceSpan(root.context, stringProvider.resolveStyle(root.context, ThemeR.attr.textStyle_label_small)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    companion object {
        private val cipherKeys = intArrayOf(
            26264212, -378517918, -1662219853, -1551934993, -1738919624, 390708739, -810250335,
            -1621206808, 1398427000, 1619280638, 1439904203, -633986521, -965449029, -1340934870, -1728149531,
            -204997170, -117133297, -1114477340,
        )

        // Looks up a decoder method (cached by key) and invokes it, rethrowing the underlying cause on failure.
        private fun callDecoder(cacheKey: Int, args: Array<Any?>, load: () -> Method): Any? {
            try {
                // Methods are cached in ReflectiveDecoder.methodCache by cacheKey. Calls sharing a
                // key reuse the first loaded method, so load runs only on a cache miss.
                var method = ReflectiveDecoder.methodCache[cacheKey]
                if (method == null) {
                    method = load()
                    ReflectiveDecoder.methodCache[cacheKey] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException. Rethrowing
                // the cause surfaces the decoder's own exception.
                throw e.cause ?: e
            }
        }

        // Decodes the block-encoded string in encoded and stores its first length chars in out[0].
        private fun decode(length: Int, encoded: IntArray, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(encoded.size * 2)

            val keys = cipherKeys
            val firstPass = IntArray(keys.size)
            for (i in keys.indices) {
                firstPass[i] = callDecoder(1950667890, arrayOf<Any?>(keys[i])) {
                    val first = -1 - ImageFormat.getBitsPerPixel(0)
                    val second = (ViewConfiguration.getTapTimeout() shr 16) + 16
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    (ReflectiveDecoder.loadClass(first, second,
                        (58395 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()) as Class<*>)
                        .getMethod("j", Int::class.javaPrimitiveType)
                } as Int
            }

            val roundKeys = IntArray(firstPass.size)
            val secondPass = IntArray(keys.size)
            for (i in keys.indices) {
                secondPass[i] = callDecoder(1950667890, arrayOf<Any?>(keys[i])) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    (ReflectiveDecoder.loadClass((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1,
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16,
                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 58394).toChar()) as Class<*>)
                        .getMethod("j", Int::class.javaPrimitiveType)
                } as Int
            }
            System.arraycopy(secondPass, 0, roundKeys, 0, firstPass.size)

            state.index = 0
            // The loop never moves state.index itself. It relies on the final decoder call inside
            // the loop to advance it.
            while (state.index < encoded.size) {
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                // Each 32-bit half is split into two 16-bit chars and then rebuilt, so the value
                // comes back unchanged. For example, 0x00010002 gives chars 1 and 2, and 1 shl 16
                // + 2 = 65538.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.reorderKeys(roundKeys)
                // Rounds use roundKeys[0..15], and indexes 16 and 17 mask the output halves, so
                // cipherKeys must keep at least 18 entries.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = callDecoder(-1236057948, arrayOf<Any?>(state, mixed, state, state)) {
                        (ReflectiveDecoder.loadClass(AndroidCharacter.getMirror('0').code - 48,
                            ExpandableListView.getPackedPositionChild(0L) + 17,
                            (58394 - TextUtils.indexOf("", "")).toChar()) as Class<*>)
                            .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    } as Int
                    state.left = state.right
                    state.right = next
                }
                // This undoes the swap from the last round before the output keys are applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reorderKeys(roundKeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                callDecoder(-279142732, arrayOf<Any?>(state, state)) {
                    (ReflectiveDecoder.loadClass(KeyEvent.getMaxKeyCode() shr 16,
                        Gravity.getAbsoluteGravity(0, 0) + 16,
                        (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()) as Class<*>)
                        .getMethod("k", Any::class.java, Any::class.java)
                }
            }
            // length must not exceed encoded.size * 2, or the String constructor throws
            // IndexOutOfBoundsException.
            out[0] = String(chars, 0, length)
        }
    }
}
