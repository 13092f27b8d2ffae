/*
 * Sets up a single-span horizontal carousel of personalized filter items from resource dimensions,
 * a display-info provider, a feature toggle and a width calculator. onViewsBound colours the root,
 * applies padding and installs the layout manager. onConfigurationChanged updates the stored
 * orientation and reapplies padding, and setModels passes item models straight to the carousel.
 * measureItem takes its width from the calculator when the toggle is on, otherwise from a fixed
 * dimension.
 */
package o

import android.content.res.Configuration
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.Carousel
import javax.inject.Provider

/**
 * The container for the personalized filter row, shown as a horizontal [Carousel].
 */
public class PersonalizedFilterRowHolder @InjectConstructor constructor(
    private val dimens: ResourceProvider,
    private val adapterProvider: Provider<DisplayInfo>,
    private val condition: FeatureToggle,
    private val binder: ItemWidthCalculator
) : BoundViewHolder() {

    private val rowCarousel: Carousel by getDelegatedViewFinder()
        .bindView(R.id.personalized_filter_row_carousel, Carousel::class)

    private val horizontalPadding = dimens
        .getDimensionPixelSize(R.dimen.featured_collection_row_horizontal_padding)

    private val backgroundColor = dimens
        .getColor(R.color.homescreen_row_background)

    /**
     * Starts from the resource orientation and is replaced only by a non-null configuration;
     * measureItem passes the current value to the width calculator.
     */
    private var orientation = dimens.getOrientation()

    // Display check on the provided display info, only when the toggle is off.
    private val showRow = (DisplayInfoChecks.check(
        arrayOf<Any?>(adapterProvider.get()),
        509129814,
        -509129814,
        System.currentTimeMillis().toInt()
    ) as Boolean) && !condition.isEnabled()

    private val spanCount = 1

    private val spaceBetweenItems = dimens
        .getDimensionPixelSize(R.dimen.personalized_filter_space_between_items)

    private val itemSpacing = dimens
        .getDimensionPixelSize(R.dimen.personalized_filter_space_between_items)

    public override fun onViewsBound(p0: BoundViews) {
        root.setBackgroundColor(backgroundColor)
        val carousel = rowCarousel
        applyPadding()
        carousel.layoutManager =
            StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL)
    }

    public fun onConfigurationChanged(configuration: Configuration?) {
        if (configuration != null) {
            orientation = configuration.orientation
        }
        applyPadding()
    }

    public fun setModels(models: List<CarouselItemModel<*>>) {
        rowCarousel.setModels(models)
    }

    private fun applyPadding() {
        // Existing decorations are cleared first and invalidated afterwards, so each call starts
        // from none and the list redraws with the new spacing.
        rowCarousel.clearItemDecorations()
        // Bottom padding is home item padding less the gap between items; for example, 16px minus
        // 8px gives 8px. Both filter dimensions read the same resource.
        rowCarousel.setPadding(
            Carousel.Padding(
                horizontalPadding,
                0,
                horizontalPadding,
                spacingBetween() - spaceBetweenItems,
                itemSpacing
            )
        )
        rowCarousel.invalidateItemDecorations()
    }

    public fun measureItem(width: Int, height: Int): Int =
        if (condition.isEnabled()) {
            binder.calculateWidth(
                width,
                height,
                adapterProvider.get(),
                dimens,
                orientation
            )
        } else {
            dimens.getDimensionPixelSize(R.dimen.personalized_filter_wrap_content)
        }

    private fun spacingBetween() = dimens.getDimensionPixelSize(R.dimen.home_item_padding)

    public companion object {
        public const val DEFAULT_COUNT: Int = 8
    }
}
