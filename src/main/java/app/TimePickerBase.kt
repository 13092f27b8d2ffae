/*
 * Base for a picker host with date, hour, minute and period number wheels. setUpViews applies the
 * shared typeface and links each wheel's selection to its nullable callback; bindData then fills
 * ranges, labels and selected positions from PickerData. The date, minute and period wheels are
 * index-based with text labels, while the hour wheel uses real hour values as its range. The
 * period wheel is hidden when is24HourFormat is true.
 */
package app

import android.graphics.Typeface
import com.shawnlin.numberpicker.NumberPicker
import java.text.DecimalFormat

abstract class TimePickerBase(typeface: FontProvider) : PickerHostBase() {

    protected val datePicker: NumberPicker by viewBinder().bind(R.id.date_picker, NumberPicker::class)
    protected val hourPicker: NumberPicker by viewBinder().bind(R.id.hour_picker, NumberPicker::class)
    protected val minPicker: NumberPicker by viewBinder().bind(R.id.min_picker, NumberPicker::class)
    protected val periodPicker: NumberPicker by viewBinder().bind(R.id.period_timer_picker, NumberPicker::class)

    // When true the period picker is hidden
    abstract val is24HourFormat: Boolean

    private val pickerTypeface: Typeface = typeface.getTypeface(FontKeys.inter_extralight)
    /**
     * Pads minute values to two digits, e.g. 5 becomes "05".
     */
    private var decimalFormat = DecimalFormat("00")

    override fun setUpViews(pickerConfig: PickerConfig) {
        setUpPicker(datePicker) { onDateSelected?.invoke(it) }
        setUpPicker(hourPicker) { onHourSelected?.invoke(it) }
        setUpPicker(minPicker) { onMinuteSelected?.invoke(it) }
        setUpPicker(periodPicker) { onPeriodSelected?.invoke(it) }
    }

    open fun bindData(valuesList: PickerData) {
        datePicker.apply {
            visible()
            // Max is the last index, so the wheel value is a position in dates, not the date
            // itself.
            updateMaxValue(valuesList.dates.size - 1)
            displayedValues = valuesList.dates.toTypedArray()
            updateValue(valuesList.selectedDateIndex)
            wrapSelectorWheel = false
        }

        hourPicker.apply {
            visible()
            // Min comes from the first hour and max from the last, so hours must be ascending;
            // e.g. hours 1..12 give wheel values 1 to 12.
            updateMinValue(valuesList.hours.first())
            updateMaxValue(valuesList.hours.last())
            updateValue(valuesList.selectedHour)
            wrapSelectorWheel = false
        }

        minPicker.apply {
            visible()
            updateMaxValue(valuesList.minutes.size - 1)
            displayedValues = valuesList.minutes.map { decimalFormat.format(it) }.toTypedArray()
            updateValue(valuesList.selectedMinuteIndex)
            wrapSelectorWheel = false
        }

        if (is24HourFormat) {
            periodPicker.gone()
        } else {
            periodPicker.apply {
                updateMaxValue(valuesList.periods.size - 1)
                displayedValues = valuesList.periods.toTypedArray()
                updateValue(valuesList.selectedPeriodIndex)
                visible()
            }
        }
    }

    private fun setUpPicker(picker: NumberPicker, listener: (Int) -> Unit) {
        picker.setOnValueSelectedListener(listener)
        // The index-based wheels rely on this zero minimum; bindData replaces it only for the hour
        // wheel.
        picker.minValue = 0
        picker.wrapSelectorWheel = false
        picker.typeface = pickerTypeface
        picker.setSelectedTypeface(pickerTypeface)
    }

    /**
     * Selections do nothing while a callback is null, since each listener invokes it through a
     * safe call.
     */
    var onDateSelected: ((Int) -> Unit)? = null

    var onHourSelected: ((Int) -> Unit)? = null

    var onMinuteSelected: ((Int) -> Unit)? = null

    var onPeriodSelected: ((Int) -> Unit)? = null
}
