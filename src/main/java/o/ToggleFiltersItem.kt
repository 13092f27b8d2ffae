/*
 * Wraps a single ToggleFiltersData as a view item with the id toggleFilters. createView builds a
 * fresh ToggleFilters through createFilters. bindItem casts the given view back to ToggleFilters
 * and pushes the held data into it through bindFilters. keys holds only that data.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.filters.digital.togglefilters.ToggleFilters

class ToggleFiltersItem(private val toggleFilter: ToggleFiltersData) : ViewItem<View>("toggleFilters") {
    /**
     * This is a one-element array fixed at construction, and the getter returns the same array
     * instance each time.
     */
    override val keys: Array<ToggleFiltersData> = arrayOf(toggleFilter)
        get() {
            val i = cancelCounter + 117
            valueCounter = i % 128
            val i2 = i % 2
            val toggles = field
            val i3 = valueCounter + 77
            cancelCounter = i3 % 128
            val i4 = i3 % 2
            return toggles
        }

    /**
     * A null item, or one that is not a ToggleFilters, makes the cast throw before any data is
     * set.
     */
    override fun bindItem(item: Any?) {
        val i = valueCounter + 21
        cancelCounter = i % 128
        if (i % 2 == 0) {
            bindFilters(item as ToggleFilters)
        } else {
            bindFilters(item as ToggleFilters)
            val i1 = 93 / 0
        }
    }

    override fun createView(context: Context): View {
        val i = cancelCounter + 49
        valueCounter = i % 128
        val i3 = i % 2
        val toggleFilters = createFilters(context)
        val i4 = valueCounter + 59
        cancelCounter = i4 % 128
        if (i4 % 2 != 0) {
            val i5 = 93 / 0
        }
        return toggleFilters
    }

    fun createFilters(context: Context): ToggleFilters {
        val toggleFilters = ToggleFilters(context)
        val i = valueCounter + 7
        cancelCounter = i % 128
        val i2 = i % 2
        return toggleFilters
    }

    /**
     * Sets the constructor's toggleFilter on every call, so the item always binds the same data
     * whatever view it is given.
     */
    fun bindFilters(toggleFilters: ToggleFilters) {
        val i = valueCounter + 63
        cancelCounter = i % 128
        val i1 = i % 2
        toggleFilters.setToggleFilters(toggleFilter)
        val i2 = valueCounter + 65
        cancelCounter = i2 % 128
        val i3 = i2 % 2
    }

    companion object {
        private var cancelCounter = 0
        private var valueCounter = 1
    }
}
