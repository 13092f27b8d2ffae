/*
 * Drives four NumberPicker wheels for date, hour, minute and period. Once the views are bound they
 * share one typeface and a zero minimum, and setValues later fills their ranges, labels and
 * selections from a PickerValues. Each wheel's changes go to a nullable listener property that is
 * read at change time, so callers can assign listeners after binding.
 */
package app

import com.shawnlin.numberpicker.NumberPicker
import java.text.DecimalFormat
import o.ViewDelegate

abstract class DateTimePickerBase(layout: ResourceProvider): ViewDelegate(){

    protected val datePicker: NumberPicker by delegatedViewFinder.bindView(R.id.date_picker, NumberPicker::class)
    protected val hourPicker: NumberPicker by delegatedViewFinder.bindView(R.id.hour_picker, NumberPicker::class)
    protected val minPicker: NumberPicker by delegatedViewFinder.bindView(R.id.min_picker, NumberPicker::class)
    protected val periodPicker: NumberPicker by delegatedViewFinder.bindView(R.id.period_timer_picker, NumberPicker::class)
    /**
     * Loaded once and applied to all four pickers in setupPicker.
     */
    private val typeface = layout.loadFont(UiR.font.notkinetic_inter_extralight)

    // Two-digit formatting for the minute labels
    private var formatter : DecimalFormat = DecimalFormat("00")

    override fun onViewsBound(binder: ViewBinder){
        setupPicker(datePicker){
            dateListener?.invoke(it)
        }
        setupPicker(hourPicker){
            hourListener?.invoke(it)
        }
        setupPicker(minPicker) {
            minListener?.invoke(it)
        }
        setupPicker(periodPicker) {
            periodListener?.invoke(it)
        }
    }
    open fun setValues(values: PickerValues) {

        datePicker.showView()
        // The date wheel works by index: with 7 labels it spans 0..6 (minValue is 0 from
        // setupPicker), and selectedDate is an index.
        datePicker.upperBound = values.dateLabels().size -1
        datePicker.setDisplayedValues(values.dateLabels().toTypedArray())
        datePicker.selectedValue = values.selectedDate()
        datePicker.setWrapSelectorWheel(false)

        hourPicker.showView()
        // The hour wheel shows raw numbers bounded by the first and last entries of hours(), so an
        // empty list throws here.
        hourPicker.lowerBound = values.hours().first().toInt()
        hourPicker.upperBound = values.hours().last().toInt()
        hourPicker.selectedValue = values.selectedHour()
        hourPicker.setWrapSelectorWheel(false)

        minPicker.showView()
        minPicker.upperBound = values.minutes().size -1
        // Each minute becomes a two-digit label, e.g. 5 shows as "05", while the selection stays
        // an index into minutes().
        minPicker.setDisplayedValues(values.minutes().map{
            formatter.format(it)
        }.toTypedArray())
        minPicker.selectedValue = values.selectedMinute()
        minPicker.setWrapSelectorWheel(false)

        // When hidden, the period wheel keeps its earlier bounds and labels.
        if(hidePeriodPicker ){
            periodPicker.hideView()
        } else {

            periodPicker.upperBound =

                values.periodLabels().size - 1
            periodPicker.setDisplayedValues(values.periodLabels().toTypedArray())
            periodPicker.selectedValue = values.selectedPeriod()
            periodPicker.showView()
        }

    }
    var dateListener : ((Int) -> Unit)? = null
    var hourListener : ((Int) -> Unit)? = null
    var minListener : ((Int) -> Unit)? = null
    var periodListener : ((Int) -> Unit)? = null

    // When true, the period picker stays hidden
    abstract val hidePeriodPicker : Boolean

    /**
     * The listener is attached before minValue is set.
     */
    private fun setupPicker(picker: NumberPicker, listener: (Int) -> Unit){
        picker.onValueChanged(listener)
        picker.minValue = 0
        picker.setWrapSelectorWheel(false)
        picker.setTypeface(typeface)
        picker.setSelectedTypeface(typeface)
    }
}
