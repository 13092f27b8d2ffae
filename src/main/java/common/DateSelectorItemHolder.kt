/*
 * Shows one SelectableDate as a list item whose ID is that date's millisecond value, and sizes it
 * to wrap its content both ways. Binding goes through the overridable bindItem, and the saved
 * state holds the same date as a one-element array, read through overridable timestamps().
 */
package common

import android.view.ViewGroup
import com.calmevan.core.schedulescreen.dateselector.DateSelectorItem

/**
 * List item that shows one [SelectableDate] in a [DateSelectorItem].
 */
abstract class DateSelectorItemHolder(
    private val timestampArray: SelectableDate
) : ListItemModel<DateSelectorItem>(timestampArray.date().getMillis()) {

    private val timestamps: Array<SelectableDate> = (arrayOf(timestampArray))

    override fun bind(item: DateSelectorItem) {
        bindItem(item)
    }

    override val savedState: Array<out Any>
        get() = timestamps()

    override fun layoutWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun layoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    protected open fun timestamps(): Array<SelectableDate> = timestamps

    open fun bindItem(item: DateSelectorItem) {
        // This calls ListItemModel's bind, not this class's override, so it does not loop back
        // through bind.
        super.bind(item)
        item.setData(timestampArray)
    }
}
