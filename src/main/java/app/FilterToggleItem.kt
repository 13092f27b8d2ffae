/*
 * Wraps one filter entry as a list item whose view is a toggle. Binding hands the entry to the
 * toggle, routes clicks to the entry's own toggle callback with the entry itself, and applies the
 * focus handler.
 */
package app

import android.content.Context
import android.view.View

import com.calmevan.filters.digital.togglefilters.FilterToggle

class FilterToggleItem(
    private val source: FilterData,
    private val focusHandler: FocusHandler
) : FilterItem(source.groupKey() + source.optionKey()) {

    private val dataArray: Array<FilterData> = arrayOf(source)

    protected fun dataItems(): Array<FilterData> =
        dataArray

    override fun items(): Array<out Any> = dataItems()

    override fun createView(context: Context): View =
        createToggle(context)

    override fun bindView(viewHolder: Any) {
        // A holder that is not a FilterToggle makes this cast throw a ClassCastException.
        bindToggle(viewHolder as FilterToggle)
    }

    fun createToggle(context: Context): FilterToggle =
        FilterToggle(context)

    fun bindToggle(viewHolder: FilterToggle) {
        viewHolder.setFilterData(source)
        viewHolder.setOnClickedListener { source.onToggled().invoke(source) }
        viewHolder.setupFocus(focusHandler)
    }
}
