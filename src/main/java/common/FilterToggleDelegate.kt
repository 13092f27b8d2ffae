/*
 * Adapts one FilterItem to a FilterToggleWithSwitch: createView builds the toggle, bind hands the
 * item to it, and items returns the item as a one-element array. Every instance steps the same two
 * companion counters on each call.
 */
package common

import android.content.Context
import android.view.View
import com.calmevan.filters.digital.collectionfilters.FilterToggleWithSwitch

class FilterToggleDelegate(private val wrapped: FilterItem) :
    FilterViewDelegate<FilterToggleWithSwitch>(wrapped.id) {

    /**
     * Built once, so filters() hands back this same array on every call.
     */
    private val wrappedArray: Array<FilterItem> = arrayOf(wrapped)

    override fun createView(context: Context): View {
        // With oddCounter at 1, step is 38, so evenCounter becomes 38 and createToggle then sets
        // oddCounter to (38 + 97) % 128 = 7.
        val step = oddCounter + 37
        evenCounter = step % 128
        val view: View = createToggle(context)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        evenCounter = (oddCounter + 85) % 128
        return view
    }

    fun createToggle(context: Context): FilterToggleWithSwitch {
        val toggle = FilterToggleWithSwitch(context)
        oddCounter = (evenCounter + 97) % 128
        return toggle
    }

    override fun bind(view: FilterToggleWithSwitch) {
        oddCounter = (evenCounter + 85) % 128
        // Always the item given at construction, so one delegate binds the same item to every
        // view.
        view.setFilterData(wrapped)
        evenCounter = (oddCounter + 67) % 128
    }

    override fun items(): Array<out Any> {
        evenCounter = (oddCounter + 3) % 128
        val filters = filters()
        val step = evenCounter + 35
        oddCounter = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return filters
    }

    protected fun filters(): Array<FilterItem> {
        val step = evenCounter + 83
        oddCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return wrappedArray
    }

    companion object {
        // Stepped on every call; oddCounter stays odd and evenCounter even,
        // so the guarded throws never run.
        private var evenCounter = 0
        private var oddCounter = 1
    }
}
