/*
 * Fills a calendar card's views from a CalendarCardData: the streak count and streak view, the
 * month title or the period text, the active-day totals and the previous and next buttons. Views
 * are found lazily through viewFinder delegates. The title container and both buttons are
 * optional, and every use of them accepts null. A feature check made once at construction picks
 * between an interactive layout (month title, visible buttons) and a static one (period range,
 * hidden buttons). For months in the current year, the title's date pattern is the string that the
 * companion's decrypt writes into an array.
 */
package app

import androidx.compose.material3.internal.CalendarMonth
import o.TextView
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import com.calmevan.profile.screen.overview.calendar.subviews.CalendarStreaksView
import com.calmevan.profile.screen.overview.calendar.subviews.CalendarView
import java.lang.reflect.Method
import java.util.Locale
import o.ViewVisibility
import org.joda.time.LocalDateTime
import o.RuntimeLoader
import o.BaseViewDelegate

/**
 * Base view holder for binding a calendar with streaks
 *
 * @param strings a [ResourceProvider] used for looking up localized string values
 * @param formatter formats the start and end dates of the shown period
 * @param appContext tells whether the monthly calendar feature is enabled
 */
abstract class CalendarCardViewHolder(
        protected val strings: ResourceProvider,
        protected val formatter: DateFormatter,
        private val appContext: FeatureFlags
) : BaseViewDelegate() {

    /**
     * The nine required lookups expect their views in the bound layout, while the three optional
     * lookups further down give nullable views.
     */
    private val calendarView by viewFinder().required(R.id.overview_calendar, CalendarView::class)
    private val streaksView by viewFinder().required(R.id.overview_streaks, CalendarStreaksView::class)
    private val calendarTitleTextView by viewFinder().required(R.id.calendar_title, TextView::class)
    private val activityPeriodTextView by viewFinder().required(R.id.activity_period, TextView::class)
    private val activeDaysTotal by viewFinder().required(R.id.active_days_count, TextView::class)
    private val activeDaysIndicator by viewFinder().required(R.id.active_days_indicator, ImageView::class)
    private val activeDaysStatus by viewFinder().required(R.id.previous_month_comp, TextView::class)
    private val previousMonthLabel by viewFinder().required(R.id.previous_month_label, TextView::class)
    private val currentWeekStreakIndicator by viewFinder().required(R.id.streak_count, TextView::class)
    private val titleContainer by viewFinder().optional(R.id.title_container, LinearLayout::class)
    private val prevButton by viewFinder().optional(R.id.calendar_prev_month, ImageView::class)
    private val nextButton by viewFinder().optional(R.id.calendar_next_month, ImageView::class)

    /**
     * Read once when the holder is built, so a later change to the flag does not reach this
     * instance; it decides both the title layout in bindMonth and whether the buttons are shown.
     */
    private val isInteractive = appContext.isEnabled(Features.monthlyCalendar())

    /**
     * Bind data to the calendar: streaks, the shown month, the active days and the
     * state of the navigation buttons.
     */
    fun bindCalendar(data: CalendarCardData) {
        // Each call rebinds every section, so one holder can be reused for another month; button
        // state comes only from hasPrevious and hasNext.
        bindStreaks(data.streaks())
        bindMonth(data.month())
        bindActiveDays(data.activeDays())
        bindNavigationButton(prevButton, data.hasPrevious())
        bindNavigationButton(nextButton, data.hasNext())
    }

    /**
     * A disabled button stays visible, dimmed to 30% opacity and not clickable, while with the
     * feature off both buttons are hidden whatever enabled says; a null view turns every step into
     * a no-op.
     */
    private fun bindNavigationButton(view: ImageView?, enabled: Boolean) {
        if (isInteractive) {
            view?.let { ViewVisibility.show(it) }
            view?.isEnabled = enabled
            view?.alpha = if (enabled) 1.0f else 0.3f
        } else {
            view?.let { ViewVisibility.hide(it) }
        }
    }

    /**
     * Dispatch a callback to the given listener closure when a user selects the previous button
     * in the calendar view.
     */
    fun setOnPrevClickListener(onClick: () -> Unit) {
        // Without a previous button in the layout the callback is never attached, and a second
        // call replaces the earlier listener.
        prevButton?.setOnClickListener {
            onClick()
        }
    }

    /**
     * Dispatch a callback to the given listener closure when a user selects the next button
     * in the calendar view.
     */
    fun setOnNextClickListener(onClick: () -> Unit) {
        // Same as the previous button: a missing view drops the callback.
        nextButton?.setOnClickListener {
            onClick()
        }
    }

    private fun bindMonth(month: CalendarMonth) {
        // The static mode fills the activity_period format with the formatted start and end dates
        // in that order and labels the comparison as the previous thirty days.
        if (!isInteractive) {
            ViewVisibility.show(activityPeriodTextView)
            activityPeriodTextView.text = String.format(
                    strings.getString(R.string.activity_period),
                    formatter.format(month.startDate()), formatter.format(month.endDate()))
            previousMonthLabel.text =
                    strings.getString(R.string.profile_calendar_previous_thirty_days_label)
        } else {
            // The interactive mode hides the range text, puts the month into the title and labels
            // the comparison as the previous month.
            ViewVisibility.hide(activityPeriodTextView)
            // Only the year of startDate is compared with the current year; any other year uses
            // "MMMM yyyy", so a month starting in March 2021 reads "March 2021" in an English
            // locale.
            val dateFormat = if (month.startDate().year == LocalDateTime.now().year) {
                // Every argument to decrypt comes from platform calls on fixed inputs plus
                // constants; decrypt writes its string into result[0], which is interned and used
                // as the pattern.
                val seed = ImageFormat.getBitsPerPixel(0) + 1758544506
                val shift = View.MeasureSpec.getSize(0).toShort()
                val uptimeMillis = SystemClock.uptimeMillis()
                val offset = -2515675 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val lengthKey = (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) - 102
                val mask = (View.MeasureSpec.makeMeasureSpec(0, 0) + 71).toByte()
                val result = arrayOfNulls<Any>(1)
                decrypt(seed, shift, offset, lengthKey, mask, result)
                (result[0] as String).intern()
            } else {
                "MMMM yyyy"
            }
            // Formatting with the default locale renders the month name in the device language.
            calendarTitleTextView.text = month.startDate().toString(dateFormat, Locale.getDefault())
            previousMonthLabel.text =
                    strings.getString(R.string.profile_calendar_previous_month_label)
        }
        // Posted so that it runs after layout, when lineCount reflects the text just set rather
        // than the previous contents.
        activityPeriodTextView.post { adjustTitleOrientation() }
        calendarView.setCalendar(month.calendar())
    }

    // Stacks the title row vertically once the activity period wraps onto more than one line.
    private fun adjustTitleOrientation() {
        // Without a container there is nothing to adjust; the switch only goes from horizontal to
        // vertical and is never undone here.
        val layout = titleContainer ?: return
        if (layout.orientation == LinearLayout.HORIZONTAL && activityPeriodTextView.lineCount > 1) {
            layout.orientation = LinearLayout.VERTICAL
        }
    }

    /**
     * The count text shows the current streak on its own, while the whole summary goes to the
     * streak view.
     */
    private fun bindStreaks(streaks: StreakSummary) {
        val currentStreakLength: Int? = streaks.currentStreak()
        currentWeekStreakIndicator.text = currentStreakLength.toString()
        streaksView.setStreaks(streaks)
    }

    private fun bindActiveDays(activeDays: ActiveDaysSummary) {
        // Only the magnitude of the difference reaches the text, so +3 and -3 produce the same
        // wording.
        activeDaysStatus.text = activeDaysStatusText(Math.abs(activeDays.difference))
        activeDaysTotal.text = activeDays.count.toString()
        activeDaysIndicator.setImageDrawable(strings.getDrawable(activeDays.indicator))
    }

    /**
     * Zero picks the "same" string; otherwise the difference is both the plural quantity and the
     * format argument, so 1 selects the singular form and 5 a plural form with 5 filled in.
     */
    private fun activeDaysStatusText(difference: Int): String =
            if (difference != 0) {
                strings.getQuantityString(R.plurals.active_days_status_difference_plural, difference, difference)
            } else {
                strings.getString(R.string.active_days_status_same)
            }

    /**
     * Holds the table, the salts and the mask used by decrypt; init fills them when the companion
     * is first used, before any decrypt runs.
     */
    private companion object {
        // Same bits as the unsigned 64-bit value 0xfb92dbf33c1c76aa
        private const val CIPHER_MASK = -0x046d240cc3e38956L

        /**
         * Only the byte table and the three salts are filled by loadCipherData; the short table is
         * read only on the paths where the byte table is null.
         */
        private var encryptedBytes: ByteArray? = null
        private var encryptedShorts: ShortArray? = null
        private var lengthSalt = 0
        private var seedSalt = 0
        private var offsetSalt = 0

        init {
            loadCipherData()
        }

        private fun loadCipherData() {
            encryptedBytes = byteArrayOf(10, -19, -19, -19)
            lengthSalt = 1008498382
            seedSalt = -1422734466
            offsetSalt = 1010439286
        }

        /**
         * Decodes an encoded string of this class into `out[0]`, using helper methods
         * looked up at runtime through [RuntimeLoader].
         */
        fun decrypt(seed: Int, shift: Short, offset: Int, lengthKey: Int, mask: Byte, out: Array<Any?>) {
            // Runs in three stages: a length is obtained reflectively from lengthKey and
            // lengthSalt; a length of -1 is replaced by one read from a table; then characters are
            // chained into builder, each derived from the previous one.
            val state = CipherState()
            val builder = StringBuilder()
            var length = try {
                // Reflective methods are cached in methodCache under fixed int keys, so loadClass
                // and getMethod run only on a cache miss; this key is shared with the later lookup
                // of "c".
                var method: Any? = RuntimeLoader.methodCache.get(1399666796)
                if (method == null) {
                    method = (RuntimeLoader.loadClass(16 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            TextUtils.getCapsMode("", 0, 0)) as Class<*>)
                            .getMethod("c", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeLoader.methodCache.put(1399666796, method)
                }
                (method as Method).invoke(null, lengthKey, lengthSalt) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // rethrowing the cause surfaces the target's own exception.
                throw e.cause ?: e
            }
            // The value -1 means the length must be read from the table instead of being used
            // directly.
            val fromTable = length == -1
            if (fromTable) {
                // Each table byte goes through the reflective method "a" into a fresh array of the
                // same size, and encryptedBytes itself is left unchanged.
                var bytes = encryptedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val value = bytes[index]
                        val converted = try {
                            var method: Any? = RuntimeLoader.methodCache.get(145454939)
                            if (method == null) {
                                method = (RuntimeLoader.loadClass(Color.rgb(0, 0, 0) + 16777232,
                                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                        ViewConfiguration.getWindowTouchSlop() shr 8) as Class<*>)
                                        .getMethod("a", Int::class.javaPrimitiveType)
                                RuntimeLoader.methodCache.put(145454939, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = converted
                        index++
                    }
                    bytes = copy
                }
                if (bytes != null) {
                    val table = encryptedBytes
                    // The table index is the result of "c" applied to offset and offsetSalt.
                    val tableIndex = try {
                        var method: Any? = RuntimeLoader.methodCache.get(1399666796)
                        if (method == null) {
                            method = (RuntimeLoader.loadClass(16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                    ImageFormat.getBitsPerPixel(0) + 1) as Class<*>)
                                    .getMethod("c", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            RuntimeLoader.methodCache.put(1399666796, method)
                        }
                        (method as Method).invoke(null, offset, offsetSalt) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte xored with the mask is cut to a byte and added to the masked
                    // lengthSalt, then cut to a byte again, so the length lies in -128..127.
                    length = ((table!![tableIndex].toLong() xor CIPHER_MASK).toInt().toByte()
                            + (lengthSalt.toLong() xor CIPHER_MASK).toInt()).toByte().toInt()
                } else {
                    // Same derivation from the short table, indexed by offset plus the masked
                    // offsetSalt, giving a length in -32768..32767.
                    length = ((encryptedShorts!![offset + (offsetSalt.toLong() xor CIPHER_MASK).toInt()].toLong()
                            xor CIPHER_MASK).toInt().toShort()
                            + (lengthSalt.toLong() xor CIPHER_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding, and out[0] becomes the empty builder's
            // string.
            if (length > 0) {
                // Reading starts at the far end and walks backward; for example, with offset 10,
                // length 4 and masked offsetSalt S, the position is 12+S, or 13+S when the length
                // came from the table.
                state.position = offset + length - 2 + (offsetSalt.toLong() xor CIPHER_MASK).toInt() +
                        if (fromTable) 1 else 0
                // Method "e" gets the state, seed, seedSalt and builder; its result is cast to
                // StringBuilder and state.current is appended as the first character.
                val target = try {
                    var method: Any? = RuntimeLoader.methodCache.get(-118057522)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (RuntimeLoader.loadClass(
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 17,
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                ExpandableListView.getPackedPositionType(0L)) as Class<*>)
                                .getMethod("e", Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java)
                        RuntimeLoader.methodCache.put(-118057522, method)
                    }
                    (method as Method).invoke(null, state, seed, seedSalt, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encryptedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        copy[index] = (bytes[index].toLong() xor CIPHER_MASK).toInt().toByte()
                        index++
                    }
                    bytes = copy
                }
                // This flag picks the byte table over the short table for every character of the
                // loop.
                val hasBytes = bytes != null
                // The index starts at 1 because one character is already appended, so a length of
                // 3 runs two iterations; each character is the previous code plus ((entry + shift)
                // cut to the entry's width, xored with mask).
                state.index = 1
                while (state.index < length) {
                    if (!hasBytes) {
                        val value = (encryptedShorts!![state.position--].toLong() xor CIPHER_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encryptedBytes!![state.position--].toLong() xor CIPHER_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.index++
                }
            }
            // Written on every path that returns normally, including the empty result.
            out[0] = builder.toString()
        }
    }
}
