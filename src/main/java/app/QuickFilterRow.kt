/*
 * Shows a horizontal carousel laid out in two rows, with padding and item spacing taken from
 * dimension resources. bind paints the background, applies padding and installs the grid layout
 * manager. updateConfiguration stores the new orientation and reapplies padding.
 * calculateItemWidth hands the parent width, item count, model and orientation to the width
 * calculator.
 */
package app

import android.content.res.Configuration
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel

public class QuickFilterRow @InjectConstructor constructor(
    private val dimens: DimenProvider,
    private val collectionModel: CollectionModel,
    private val itemWidthCalculator: ItemWidthCalculator,
    flagReader: FlagReader,
) : AppCompatFilterSpinner() {

    private val rowCarousel: Carousel by
    viewBinder()
        .bindView(R.id.quick_filter_row_carousel, Carousel::class)

    private val rowBackground = dimens.color(R.color.homescreen_row_background)

    /**
     * Replaced by updateConfiguration when it gets a non-null configuration, and used only for
     * item width.
     */
    private var orientation = dimens.orientation()

    /**
     * Read once per instance; it only selects the bottom padding.
     */
    private val featureEnabled = flagReader.isEnabled(FeatureFlags.rowFlag())

    private fun topPadding(): Int {
        return dimens.pixelSize(R.dimen.quick_filter_row_top_padding)
    }

    private fun bottomPadding(): Int {
        return dimens.pixelSize(R.dimen.quick_filter_row_bottom_padding)
    }

    private fun homeItemPadding(): Int {
        return dimens.pixelSize(R.dimen.home_item_padding)
    }

    private fun horizontalPadding(): Int {
        return dimens.pixelSize(R.dimen.featured_collection_row_horizontal_padding)
    }

    private fun carouselSpacing(): Int {
        return dimens.pixelSize(R.dimen.quick_filter_row_carousel_spacing)
    }

    override fun bind(holder: RowViewHolder) {
        containerView().setBackgroundColor(rowBackground)
        val carousel = rowCarousel
        updatePadding()
        // Span count 2 with HORIZONTAL orientation stacks items two rows high and scrolls
        // sideways.
        carousel.setLayoutManager(
            GridLayoutManager(carousel.context, 2, GridLayoutManager.HORIZONTAL, false),
        )
    }

    public fun updateConfiguration(configuration: Configuration?) {
        if (configuration != null) {
            orientation = configuration.orientation
        }
        updatePadding()
    }

    public fun setModels(models: List<EpoxyModel<*>>) {
        rowCarousel.setModels(models)
    }

    private fun updatePadding() {
        // Clears the existing decorations, then sets padding and item spacing, then invalidates so
        // the offsets are recomputed.
        rowCarousel.resetItemDecorations()
        // With the flag on, the shared home item padding replaces the row's own bottom padding.
        val paddingBottom = if (featureEnabled) homeItemPadding() else bottomPadding()
        rowCarousel.setPadding(
            Carousel.Padding(horizontalPadding(), topPadding(), horizontalPadding(), paddingBottom, carouselSpacing()),
        )
        rowCarousel.invalidateItemDecorations()
    }

    /**
     * Unlike the wide path in PersonalizedFilterRow, the carousel's padding is not subtracted from
     * parentWidth here.
     */
    public fun calculateItemWidth(parentWidth: Int, itemCount: Int): Int {
        return itemWidthCalculator.itemWidth(parentWidth, itemCount, collectionModel, dimens, orientation)
    }
}
