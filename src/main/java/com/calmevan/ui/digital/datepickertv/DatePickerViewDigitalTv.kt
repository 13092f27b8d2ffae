/*
 * A TV date picker built from three buttons and three NumberPickers for month, day and year,
 * inflated from a layout into this FrameLayout. Focusing a button recomputes the day and year
 * ranges, shows its picker and moves focus into it. When a picker loses focus, its button shows
 * the label of the selected entry. Clicking a picker moves focus from month to day to year and
 * then out of the view. The pickers start on January 1 of the current year, and getSelectedDate
 * turns the three picker indexes back into a LocalDate.
 */
package com.calmevan.ui.digital.datepickertv

import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.lang.reflect.Method
import java.text.DateFormatSymbols
import o.DecoderRuntime
import o.DecoderState
import o.DesignR
import o.R
import o.ViewVisibility as ViewExtensions
import org.joda.time.DateTime
import org.joda.time.IllegalFieldValueException
import org.joda.time.LocalDate

class DatePickerViewDigitalTv @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {

        const val STATE_UNUSED = 8

        /**
         * These four constants are used only in the last XOR step of decodeString, where each key
         * is first XORed with DECODE_MASK and the int and char keys are narrowed before use.
         */
        private const val DECODE_KEY_CHAR = '\u9d22'
        private const val DECODE_KEY_LONG = -8868573489445165893L
        private const val DECODE_KEY_INT = -1360618206
        private const val DECODE_MASK = -0x6ad3ad5f511962deL

        // Decodes an obfuscated string through helper methods looked up by reflection.
        private fun decodeString(key: Char, data: CharArray, encoded: CharArray, offset: Int, seed: CharArray): String {
            // state holds the loop index and a value that is passed to the reflective helpers, and
            // state.value is read back after those calls.
            val state = DecoderState()
            // decodeString changes work and table for every character, so it copies them and
            // leaves the caller's literal arrays unchanged.
            val work = data.copyOf()
            val table = seed.copyOf()
            work[0] = (work[0].code xor key.code).toChar()
            // Writing table[2] needs a seed of at least three chars, and the callers pass four.
            table[2] = (table[2].code + offset).toChar()
            val decoded = CharArray(encoded.size)
            state.index = 0
            // Each encoded char produces exactly one output char, so the result is as long as
            // encoded.
            while (state.index < encoded.size) {
                val first: Int
                val second: Int
                try {
                    // Each Method is looked up by reflection when methodCache has no entry for its
                    // int key, and the Method found is stored back for later calls.
                    var nextMethod = DecoderRuntime.methodCache[669766855]
                    if (nextMethod == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        nextMethod = (DecoderRuntime.loadClass(
                            ViewConfiguration.getScrollBarFadeDuration() shr 16,
                            15 - MotionEvent.axisFromString(""),
                            ((if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 58393).toChar()
                        ) as Class<*>).getMethod("n", Any::class.java)
                        DecoderRuntime.methodCache[669766855] = nextMethod
                    }
                    // first is used as an index into table, so it must be within the seed's
                    // length.
                    first = (nextMethod as Method).invoke(null, state) as Int
                    var lastMethod = DecoderRuntime.methodCache[247065029]
                    if (lastMethod == null) {
                        lastMethod = (DecoderRuntime.loadClass(
                            ViewConfiguration.getFadingEdgeLength() shr 16,
                            15 - MotionEvent.axisFromString(""),
                            (58394 - TextUtils.getOffsetAfter("", 0)).toChar()
                        ) as Class<*>).getMethod("l", Any::class.java)
                        DecoderRuntime.methodCache[247065029] = lastMethod
                    }
                    second = (lastMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown inside the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // exception.
                    throw e.cause ?: e
                }
                // Indexing with state.index % 4 needs work to hold at least four chars, and both
                // callers pass four.
                val mixed = work[state.index % 4].code * 32718
                val seedChar = table[first]
                try {
                    var mixMethod = DecoderRuntime.methodCache[1739122216]
                    if (mixMethod == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val fraction = TypedValue.complexToFraction(0, 0f, 0f)
                        mixMethod = (DecoderRuntime.loadClass(
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1,
                            (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1) + 16,
                            (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()
                        ) as Class<*>).getMethod(
                            "o",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DecoderRuntime.methodCache[1739122216] = mixMethod
                    }
                    (mixMethod as Method).invoke(null, state, mixed, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedNext = work[second].code * 32718
                val seedNext = table[first]
                val charValue = try {
                    var charMethod = DecoderRuntime.methodCache[-194286794]
                    if (charMethod == null) {
                        val zeroLength = PointF.length(0f, 0f)
                        charMethod = (DecoderRuntime.loadClass(
                            ViewConfiguration.getScrollBarFadeDuration() shr 16,
                            (if (zeroLength > 0f) 1 else if (zeroLength == 0f) 0 else -1) + 16,
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()
                        ) as Class<*>).getMethod("m", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderRuntime.methodCache[-194286794] = charMethod
                    }
                    (charMethod as Method).invoke(null, mixedNext, seedNext.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // table and work are written back here, so each decoded char depends on the
                // updates made for the earlier ones.
                table[second] = charValue
                work[second] = state.value
                val position = state.index
                val encodedChar = encoded[state.index]
                // The output char is work[second] XOR the encoded char XOR the masked keys,
                // truncated to a Char.
                decoded[position] = ((work[second].code xor encodedChar.code).toLong()
                    xor (DECODE_KEY_LONG xor DECODE_MASK)
                    xor (DECODE_KEY_INT.toLong() xor DECODE_MASK).toInt().toLong()
                    xor (DECODE_KEY_CHAR.code.toLong() xor DECODE_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(decoded)
        }
    }

    /**
     * These labels come from the default locale, and picker index i stands for month i + 1 (see
     * getSelectedDate).
     */
    private val shortMonths = DateFormatSymbols().shortMonths.toList()
    /**
     * Holds 31 labels at first, with index i meaning day i + 1, until updateDayPicker replaces the
     * picker's labels.
     */
    private val days = (1..31).map { it.toString() }
    private val currentYear = LocalDate.now().year
    /**
     * Fixed when the view is built: 1900 is at index 0, 1901 at index 1, and so on up to the
     * current year.
     */
    private val years = (1900..currentYear).map { it.toString() }

    private val dayButton: TextView
    private val monthButton: TextView
    private val yearButton: TextView
    private val monthPicker: NumberPicker
    private val yearPicker: NumberPicker
    private val dayPicker: NumberPicker

    /**
     * Init blocks run in declaration order, so inflation must come first or the findViewById calls
     * below find no children.
     */
    init {

        LayoutInflater.from(context).inflate(R.layout.view_datepicker, this)
    }

    init {

        dayButton = findViewById(R.id.button_day)
        monthButton = findViewById(R.id.button_month)
        yearButton = findViewById(R.id.button_year)
        monthPicker = findViewById(R.id.month_picker)
        yearPicker = findViewById(R.id.year_picker)
        dayPicker = findViewById(R.id.day_picker)

        // The pickers need their ranges before dispatchDate sets their values, so setupPickers
        // runs first.
        setupPickers()
        // The click listeners chain focus from month to the day button, from day to the year
        // button, and from year out of this view.
        monthPicker.setOnClickListener {
            focusDayButton()
        }
        monthPicker.setupPickerFocus(monthButton, shortMonths)
        dayPicker.setOnClickListener {
            focusYearButton()
        }
        dayPicker.setupPickerFocus(dayButton, days)
        yearPicker.setOnClickListener {
            moveFocusFromPicker(it)
        }
        yearPicker.setupPickerFocus(yearButton, years)

        // Today's date moved to January 1, so the initial selection is the start of the current
        // year.
        val date = LocalDate.now().withMonthOfYear(1).withDayOfMonth(1)
        dispatchDate(date)
        // The container's next-focus ids are copied onto the edge pickers so the D-pad leaves the
        // view where the container was set to send it.
        monthPicker.nextFocusLeftId = nextFocusLeftId
        yearPicker.nextFocusRightId = nextFocusRightId
        yearPicker.nextFocusDownId = nextFocusDownId
    }

    /**
     * Focus arriving by D-pad up or left lands on the year button, and any other direction lands
     * on the month button. The early return stops the second request from overriding the first.
     */
    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)

        if (gainFocus) {
            when (direction) {
                View.FOCUS_UP -> {
                    yearButton.requestFocus()
                    return
                }
                View.FOCUS_LEFT -> {
                    yearButton.requestFocus()
                    return
                }
            }
        }

        if (gainFocus) {
            monthButton.requestFocus()
        }
    }

    /**
     * Picker values are indexes into the label lists, and getOrNull gives null for an index
     * outside them. An impossible date, such as day index 30 with month index 1 (February 31),
     * throws IllegalFieldValueException, which yields null.
     */
    fun getSelectedDate(): LocalDate? {
        val day = days.getOrNull(dayPicker.value)?.toInt()
        val month = monthPicker.value + 1
        val year = years.getOrNull(yearPicker.value)?.toInt()
        return try {
            if (day != null && year != null) {
                LocalDate(year, month, day)
            } else {
                null
            }
        } catch (e: IllegalFieldValueException) {
            null
        }
    }

    /**
     * Links each picker to its button: picker focus changes update the button's label and style,
     * and button focus opens the picker. items supplies the label text.
     */
    private fun NumberPicker.setupPickerFocus(button: TextView, items: List<String>) {

        setOnFocusChangeListener { _, hasFocus ->
            updatePickerButton(this@setupPickerFocus, button, items, hasFocus)
        }

        button.setOnFocusChangeListener { _, hasFocus ->
            onPickerFocusChanged(button, this@setupPickerFocus, hasFocus)
        }
    }

    /**
     * Labels are set while each range is still 0..0 and only then widened to lastIndex, so the
     * range never exceeds the label array.
     */
    private fun setupPickers() {

        monthPicker.displayedValues = shortMonths.toTypedArray()
        monthPicker.minValue = 0
        monthPicker.maxValue = shortMonths.lastIndex
        dayPicker.displayedValues = days.toTypedArray()
        dayPicker.minValue = 0
        dayPicker.maxValue = days.lastIndex

        yearPicker.displayedValues = years.toTypedArray()
        yearPicker.minValue = 0
        yearPicker.maxValue = years.lastIndex
        // Without wrapping, scrolling past the newest year does not jump back to 1900.
        yearPicker.setWrapSelectorWheel(false)
    }

    /**
     * Finds the last day of the chosen month in the chosen year with Joda's withMaximumValue, for
     * example 28 for February 1900 and 29 for February 2000.
     */
    private fun updateDayPicker(month: Int, selectedYearValue: Int) {
        val year = yearPicker.displayedValues[selectedYearValue].toInt()
        val day = DateTime.now().withMonthOfYear(month + 1).withYear(year).dayOfMonth().withMaximumValue().dayOfMonth
        val newDays = (1..day).map { it.toString() }.toTypedArray()
        // Clearing the labels before changing the range stops NumberPicker from reading the old
        // array with the new bounds, which would go out of range when the array shrinks.
        dayPicker.displayedValues = null
        dayPicker.minValue = 0
        dayPicker.maxValue = newDays.lastIndex
        dayPicker.displayedValues = newDays
        // Keeps the selection valid, so day index 30 (31) becomes index 27 (28) when February 1900
        // is chosen.
        if (!newDays.indices.contains(dayPicker.value)) {
            dayPicker.value = newDays.lastIndex
        }
    }

    /**
     * Days must be clamped first, because dispatchMonthYear reads dayPicker.displayedValues at
     * dayPicker.value.
     */
    private fun updateDays() {
        updateDayPicker(monthPicker.value, yearPicker.value)
        dispatchMonthYear(monthPicker.value, dayPicker.value)
    }

    /**
     * Month and day are chosen by formatting the date with a pattern from decodeString and finding
     * that text in the label lists, so a match needs the formatted text to equal a label exactly.
     */
    private fun dispatchDate(date: LocalDate) {
        monthPicker.value = shortMonths.indexOf(
            date.toString(
                decodeString(
                    ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 29032).toChar(),
                    charArrayOf('\u2c92', '\ua8bf', '\u6898', '\u0771'),
                    charArrayOf('\uf8dd', '\udb73', '\ucca5'),
                    -1733771476 + TextUtils.indexOf("", ""),
                    charArrayOf('\u3999', '\u87ca', '\u2dc6', '\u11c0')
                ).intern()
            )
        )
        val zeroLength = PointF.length(0f, 0f)
        dayPicker.value = days.indexOf(
            date.toString(
                decodeString(
                    ((if (zeroLength > 0f) 1 else if (zeroLength == 0f) 0 else -1) + 57970).toChar(),
                    charArrayOf('\u63c6', '\uc24d', '\u72dd', '\ucde2'),
                    charArrayOf('\u5f3f'),
                    TextUtils.getTrimmedLength("") - 574468765,
                    charArrayOf('\u3999', '\u87ca', '\u2dc6', '\u11c0')
                ).intern()
            )
        )
        // The "yyyy" text matches the labels in years, so the current year maps to the last index.
        yearPicker.value = years.indexOf(date.toString("yyyy"))
    }

    /**
     * Builds the chosen month and day in the current year, and if that date is after today, the
     * newest year offered is last year.
     */
    private fun dispatchMonthYear(month: Int, dayIndex: Int) {
        val day = dayPicker.displayedValues[dayIndex].toInt()
        var year = LocalDate.now().year
        val date = try {
            LocalDate.now().withYear(year).withMonthOfYear(month + 1).withDayOfMonth(day)
        } catch (e: IllegalArgumentException) {
            LocalDate.now().withYear(year).withMonthOfYear(2).withDayOfMonth(28)
        }
        // The current year is only offered once the chosen month and day have passed.
        if (date.isAfter(LocalDate.now())) {
            year--
        }
        val newYears = (1900..year).map { it.toString() }.toTypedArray()
        // The same clear-then-resize order as in updateDayPicker, because the number of years can
        // grow or shrink by one.
        yearPicker.displayedValues = null
        yearPicker.minValue = 0
        yearPicker.maxValue = newYears.lastIndex
        yearPicker.displayedValues = newYears
        yearPicker.setWrapSelectorWheel(false)
    }

    /**
     * Focus is cleared before the search, and if no view lies to the right, nothing in this view
     * keeps focus.
     */
    private fun moveFocusFromPicker(picker: View) {
        picker.clearFocus()
        val nextFocus = focusSearch(View.FOCUS_RIGHT) ?: return
        nextFocus.requestFocus()
    }

    private fun focusYearButton() {
        yearButton.requestFocus()
    }

    private fun focusDayButton() {
        dayButton.requestFocus()
    }

    /**
     * A focused picker is drawn 1.2 times larger and raised to z 1. The button text is cleared at
     * once, and when focus is lost it is set to the label at the picker's index, or null (shown as
     * empty) if the index is out of range.
     */
    private fun updatePickerButton(picker: NumberPicker, button: TextView, items: List<String>, hasFocus: Boolean) {
        val scale = if (hasFocus) 1.2f else 1.0f
        val elevation = if (hasFocus) 1.0f else 0.0f
        picker.animate().scaleX(scale).scaleY(scale).z(elevation)
        button.text = ""
        if (!hasFocus) {
            ViewExtensions.dispatch(arrayOf<Any>(picker), 858425445, -858425437, System.currentTimeMillis().toInt())
            button.text = items.getOrNull(picker.value)
            button.setTextColor(ContextCompat.getColor(context, DesignR.color.gray_2))
            button.animate().scaleX(1.0f).scaleY(1.0f).z(0.0f)
            button.setBackgroundResource(R.drawable.button_date_picker_unfocused)
        }
    }

    /**
     * Only gaining focus does anything: the ranges are recomputed, the button is enlarged, and the
     * picker is shown and focused, so focus moves straight through the button into its picker.
     */
    private fun onPickerFocusChanged(button: TextView, picker: NumberPicker, hasFocus: Boolean) {

        if (hasFocus) {
            updateDays()
            button.animate().scaleX(1.2f).scaleY(1.2f).z(1f)
            button.setBackgroundResource(R.drawable.button_date_picker_focused)
            ViewExtensions.show(picker)
            picker.requestFocus()
        }
    }
}
