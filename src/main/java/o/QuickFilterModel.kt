/*
 * Binds one chip into a quick-filter item view. A click reports the chip's text and position as a
 * deselection, runs the extra click callback, then navigates to the chip's destination URL through
 * the fallback.
 */
package o

import android.content.Context
import com.calmevan.featured.digital.quickfilters.QuickFilterFreeItemView
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.polaris.PolarisChip

class QuickFilterModel(
    headIdentifier: String,
    private val chip: PolarisChip,
    private val fallback: Fallback,
    layoutRes: Int,
    private val position: Int,
    private val onToggle: (isSelected: Boolean, text: String, source: NavigationSource, count: Int) -> Unit,
    private val onClick: () -> Unit,
) : BaseModel<QuickFilterFreeItemView>(layoutRes, headIdentifier) {
    override val items: Array<Any> = arrayOf(chip)

    override fun createView(context: Context): QuickFilterFreeItemView {
        return QuickFilterFreeItemView(context)
    }

    override fun bindItem(view: QuickFilterFreeItemView) {
        super.bindItem(view)

        view.setData(chip)
        view.setOnClickListener {
            // Always passes false as the selection state, and passes the model's position as the
            // count argument.
            onToggle(false, chip.text, NavigationSource.QuickFilters, position)
            onClick()
            // Navigation runs last, after both callbacks have been invoked.
            fallback.navigate(
                chip.destinationUrl,
                NavigationSource.QuickFilters,
            )
        }
    }

    companion object {
        /**
         * Holds a dimension resource id, not a pixel size, so defaultWidth returns the id.
         */
        private val quickFilterDefaultWidth = R.dimen.quick_filter_item_default_width

        val defaultWidth: Int
            get() = quickFilterDefaultWidth
    }
}
