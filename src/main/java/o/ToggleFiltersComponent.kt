/*
 * A view component registered under "toggleFilters" that creates a ToggleFilters view. On bind, it
 * hands that view the single ToggleFilter given to the constructor.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.filters.digital.togglefilters.ToggleFilters

class ToggleFiltersComponent(
    private val toggleFilter: ToggleFilter
): ViewComponent(
    "toggleFilters"
) {
    /**
     * Built once, so updateHead returns the same one-element array on every call.
     */
    private val toggleFilterArray = arrayOf(toggleFilter)
   
    override fun bind(data: Any) {
        // The cast is unchecked, so data of any other type throws ClassCastException.
        applyToggleFilters(data as ToggleFilters)
    }

    override fun createView(context: Context): View {
        return createFilters(context)
    }

    override fun updateHead(): Array<ToggleFilter> {
        return groupables()
    }

    fun createFilters(context: Context): ToggleFilters {
        return ToggleFilters(context)
    }

    fun applyToggleFilters(view: ToggleFilters) {
        view.setToggleFilters(toggleFilter)
    }

    protected fun groupables(): Array<ToggleFilter> = toggleFilterArray
}
