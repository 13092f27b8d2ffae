/*
 * Builds a row view that shows its filter items as carousel models, rebuilt from the items list
 * each time the row is bound. Each carousel model gets its index as position, the shared click
 * callback, and a hook that reports this row through onBound.
 */
package o

import android.content.Context
import com.calmevan.featured.digital.view.QuickFilterRow
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.polaris.PolarisChip
import com.raltabex.dto.polaris.PolarisModuleItem

class QuickFilterRowModel(
    private val modelId: String,
    private val items: List<PolarisModuleItem>,
    private val fallback: ReadResolveFallback,
    spanCount: Int,
    layout: CircularRevealFrameLayout,
    private val onFilterClick: (
        isPartner: Boolean,
        filterId: String,
        navigationSource: NavigationSource,
        position: Int
    ) -> Unit,
    private val onBound: (CaptionedImageCardViewModel<*>) -> Unit,
    onAttach: (() -> Unit)?
) :
    BaseRowModel<QuickFilterRow>(
        modelId,
        spanCount,
        layout.buildTransition(CarouselItemModel.transitionType()),
        onAttach
    ) {

    override fun createView(context: Context): QuickFilterRow = createRow(context)

    fun createRow(context: Context) = QuickFilterRow(context)

    override fun bind(view: QuickFilterRow) {
        bindCarousel(view)
    }

    fun bindCarousel(row: QuickFilterRow) {
        val itemSize = itemSizeFor(row)

        val carouselItems = items.mapIndexed { index, item ->
            val carouselItem = item.data as PolarisChip
            // The key joins both ids with no separator, so modelId "row" and item id "7" give
            // "row7".
            CarouselItemModel(
                "$modelId${item.id}",
                carouselItem,
                fallback,
                itemSize,
                index,
                onFilterClick,
                this::setAnalyticsInfoForFilters
            )
        }

        row.setCarouselModels(carouselItems)
    }

    /**
     * This array is built once from the constructor's list and is returned by every call to
     * getSetterArgs.
     */
    private val listArgs: Array<Any> = arrayOf(items)
    override fun getSetterArgs(): Array<Any> = listArgs

    override fun shouldSaveViewState() = true

    // Hands this row to the owner so it can attach analytics info for its filters.
    private fun setAnalyticsInfoForFilters() {
        this.onBound(this)
    }
}
