/*
 * Turns a quick-filter chip into a list item view. Binding fills the view from the chip, and a tap
 * reports the selection with its position, runs the close callback, then navigates to the chip's
 * destination URL, all tagged with the quick-filter navigation source.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.featured.digital.quickfilters.QuickFilterFreeItemView
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.polaris.PolarisChip

internal class QuickFilterItemViewEpoxyModel(
    chipId: String,
    private val chip: PolarisChip,
    private val navigator: QuickFilterNavigator,
    modelLayout: Int,
    private val position: Int,
    private val onChipSelected: (
        deselectCurrentSelection: Boolean,
        filterName: String,
        filterSource: NavigationSource,
        filterPosition: Int,
    ) -> Unit,
    private val onClosed: () -> Unit,
) : EpoxyModelBase<QuickFilterFreeItemView>(modelLayout, chipId) {

    companion object {
        val quickFilterItemDefaultWidth = FeaturedR.dimen.quick_filter_item_default_width
    }

    protected override val items: Array<out Any> = arrayOf(chip)

    override fun bind(view: QuickFilterFreeItemView) {
        super.bindView(view)
        view.setData(chip)
        view.setOnClickListener {
            // Passing false as deselectCurrentSelection means a tap never asks to clear an
            // existing selection.
            onChipSelected(false, chip.text, NavigationSource.QuickFilters, position)
            onClosed()
            // Navigation starts only after the selection is reported and the close callback has
            // run.
            navigator.navigate(chip.destinationUrl, NavigationSource.QuickFilters)
        }
    }

    override fun buildView(context: Context): View = createView(context)

    /**
     * The cast holds for views made by buildView, which always creates a QuickFilterFreeItemView.
     */
    override fun bindView(view: View) = bind(view as QuickFilterFreeItemView)

    fun createView(context: Context) = QuickFilterFreeItemView(context)
}
