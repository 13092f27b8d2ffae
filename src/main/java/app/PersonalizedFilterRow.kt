/*
 * Shows a single-row horizontal carousel of Epoxy models with fixed side padding. bind paints the
 * background, applies padding and installs a one-span StaggeredGridLayoutManager.
 * updateConfiguration records the new orientation and reapplies padding. calculateItemWidth picks
 * one of three sizing paths, based on compact mode and wide layout, and passes the stored
 * orientation to the width calculator.
 */
package app

import android.content.res.Configuration
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel

public class PersonalizedFilterRow @InjectConstructor constructor(
    private val dimens: DimenProvider,
    private val collectionModel: CollectionModel,
    private val filterSettings: PersonalizedFilterSettings,
    private val itemWidthCalculator: ItemWidthCalculator,
    @JvmField public val flagReader: FlagReader,
) : AppCompatFilterSpinner() {

    private val rowCarousel: Carousel by
    viewBinder()
        .bindView(R.id.personalized_filter_row_carousel, Carousel::class)

    private val horizontalPadding = dimens.pixelSize(R.dimen.featured_collection_row_horizontal_padding)

    private val rowBackground = dimens.color(R.color.homescreen_row_background)

    /**
     * Starts from dimens and is replaced by updateConfiguration; only calculateItemWidth reads it.
     */
    private var orientation = dimens.orientation()

    private val useWideItems = isWideLayout(collectionModel) && !filterSettings.isCompactMode()

    /**
     * One span with HORIZONTAL orientation gives a single scrolling row.
     */
    private val spanCount = 1

    /**
     * Read from the same resource as itemSpacing: this copy is subtracted from bottom padding, and
     * itemSpacing is the carousel's item gap.
     */
    private val spaceBetweenItems = dimens.pixelSize(R.dimen.personalized_filter_space_between_items)

    private val itemSpacing = dimens.pixelSize(R.dimen.personalized_filter_space_between_items)

    private val featureEnabled = flagReader.isEnabled(FeatureFlags.rowFlag())

    private fun homeItemPadding(): Int {
        return dimens.pixelSize(R.dimen.home_item_padding)
    }

    override fun bind(holder: RowViewHolder) {
        containerView().setBackgroundColor(rowBackground)
        val carousel = rowCarousel
        updatePadding()
        carousel.setLayoutManager(
            StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL),
        )
    }

    /**
     * A null configuration keeps the previous orientation but still reapplies padding.
     */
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
        rowCarousel.resetItemDecorations()
        // With the flag on, for example, home padding 24 minus spacing 8 gives 16; with the flag
        // off the bottom is 0.
        val paddingBottom = if (featureEnabled) homeItemPadding() - spaceBetweenItems else 0
        rowCarousel.setPadding(
            Carousel.Padding(horizontalPadding, 0, horizontalPadding, paddingBottom, itemSpacing),
        )
        rowCarousel.invalidateItemDecorations()
    }

    public fun calculateItemWidth(parentWidth: Int, itemCount: Int, position: Int): Int {
        // Compact mode is checked first, so it wins even for a wide layout, and the calculator
        // gets the full parent width.
        if (filterSettings.isCompactMode()) {
            return itemWidthCalculator.itemWidth(parentWidth, itemCount, collectionModel, dimens, orientation)
        }
        // Non-wide, non-compact rows get a fixed width from a dimension resource and ignore
        // parentWidth and itemCount.
        if (!isWideLayout(collectionModel)) {
            return dimens.pixelSize(R.dimen.personalized_filter_wrap_content)
        }
        // Wide rows measure against the width inside the carousel's padding. For example, 1080
        // minus 48 on each side gives 984, passed along with position and true.
        return itemWidthCalculator.itemWidth(
            parentWidth - rowCarousel.paddingStart - rowCarousel.paddingEnd,
            itemCount,
            collectionModel,
            dimens,
            orientation,
            position,
            true,
        )
    }

    public companion object
}
