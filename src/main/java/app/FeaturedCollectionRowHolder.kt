/*
 * Sets up a featured row made of a label, a sub-label and a horizontal carousel, and reports
 * scroll milestones through three optional callbacks. onViewsBound configures the carousel once:
 * background, divider, padding, a layout manager that calls back into pendingCallback, the scroll
 * listener and a snapping helper. The scroll listener fires scheduledCallback on the first
 * horizontal movement and viewportCallback once the right edge is reached, each at most once until
 * its setter re-arms it. Padding depends on which labels are visible, so updatePadding must run
 * again after visibility changes.
 */
package app

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.calmevan.featured.digital.view.FeaturedRowLayoutManager
import javax.inject.Provider
import o.setVisible

open class FeaturedCollectionRowHolder @InjectConstructor constructor(
    private val dimenResolver: DimenResolver,
    private val sizeCalculator: SizeCalculator,
    private val dividerDecoration: DividerDecoration,
    private val polarisTagProvider: Provider<PolarisTag>,
    private val flagProvider: FlagProvider
) : BaseRowHolder() {

    private val rowLabel: TextView by delegatedViewFinder.bindView(R.id.featured_collection_row_label, TextView::class)
    private val rowSubLabel: TextView by delegatedViewFinder.bindView(R.id.featured_collection_row_sub_label, TextView::class)
    private val rowCarousel: Carousel by delegatedViewFinder.bindView(R.id.featured_collection_row_carousel, Carousel::class)

    protected open val backgroundColor: Int = dimenResolver.getColor(R.color.featured_row_background)

    private val topPadding: Int
        get() = dimenResolver.getDimensionPixelSize(R.dimen.featured_collection_row_top_padding)

    protected open val bottomPadding: Int
        get() = dimenResolver.getDimensionPixelSize(R.dimen.featured_collection_row_bottom_padding)

    private val horizontalPaddingValue: Int
        get() = dimenResolver.getDimensionPixelSize(R.dimen.featured_collection_row_horizontal_padding)

    /**
     * The spacing resource is doubled before it is used for width calculation, so a 6px resource
     * yields 12.
     */
    private val itemSpacing: Int
        get() = dimenResolver.getDimensionPixelSize(R.dimen.featured_collection_carousel_item_spacing).times(2)

    private var scheduledCallback: (() -> Unit)? = null
    private var viewportCallback: (() -> Unit)? = null
    private var pendingCallback: (() -> Unit)? = null

    /**
     * These two flags are true while their callback is still armed. They are cleared when the
     * callback fires and set again by the matching setter.
     */
    private var isScrollPending = true
    private var isBuildTransition = true

    // Reports the first horizontal scroll and the moment the row's end is reached, once each.
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            when {
                // The dx check skips onScrolled calls with no horizontal movement, such as the
                // zero-delta call RecyclerView makes after a layout pass.
                isScrollPending -> if (dx != 0) {
                    isScrollPending = false
                    scheduledCallback?.invoke()
                }
            }
            when {
                // This can succeed even without user scrolling. When all items fit on screen, the
                // zero-delta layout call already finds no room to the right.
                isBuildTransition -> if (!recyclerView.canScrollHorizontally(1)) {
                    isBuildTransition = false
                    viewportCallback?.invoke()
                }
            }
        }
    }

    override fun onViewsBound(data: BoundViews) {
        root.setBackgroundColor(backgroundColor)
        rowCarousel.addItemDecoration(dividerDecoration)
        updatePadding()
        val context = rowCarousel.context
        // The lambda reads pendingCallback each time it runs, so setPendingCallback works whether
        // it is called before or after binding.
        rowCarousel.layoutManager = FeaturedRowLayoutManager(context) { pendingCallback?.invoke() }
        rowCarousel.addOnScrollListener(scrollListener)
        CarouselHelper().attach(rowCarousel)
        when {
            // The kinetic label style is applied only when both the feature flag and the tag
            // agree.
            flagProvider.isEnabled(FeatureKey.kineticRowLabel()) -> when {
                polarisTagProvider.get().isKinetic() -> rowLabel.setTextAppearanceRes(
                    R.style.FeaturedRowLabelKinetic
                )
            }
        }
    }

    fun setRowLabelVisible(visible: Boolean) {
        rowLabel.setVisible(visible)
    }

    fun setRowSubLabelVisible(visible: Boolean) {
        rowSubLabel.setVisible(visible)
    }

    fun setRowLabelClickListener(onClickListener: View.OnClickListener?) {
        rowLabel.setOnClickListener(onClickListener)
    }

    fun setRowSubLabelText(text: String) {
        rowSubLabel.text = text
    }

    fun setRowLabelText(text: String) {
        rowLabel.text = text
    }

    fun setModels(models: List<CarouselItemModel<*>>) {
        rowCarousel.setModels(models)
    }

    /**
     * Returns whichever is larger, the old width or the newly calculated one, so the width never
     * shrinks. For example, an old width of 300 and a calculated 280 returns 300.
     */
    fun onNewItemViewPortWidth(parentWidth: Int, oldItemViewportWidth: Int, newPrimaryContentWidthRatio: Int): Int =
        Math.max(
            oldItemViewportWidth,
            sizeCalculator.calculateItemWidth(parentWidth, horizontalPaddingValue, itemSpacing, newPrimaryContentWidthRatio)
        )

    fun updatePadding() {
        val bothLabelsVisible = rowLabel.isVisible() && rowSubLabel.isVisible()
        rowCarousel.setPadding(
            Carousel.Padding(0, if (polarisTagProvider.get().isKinetic() && bothLabelsVisible) 0 else topPadding, 0, bottomPadding, 0)
        )

        rowLabel.setHorizontalPadding(horizontalPaddingValue)

        rowSubLabel.setHorizontalPadding(horizontalPaddingValue)
        // Decorations are invalidated so the divider offsets are recomputed against the new
        // padding.
        rowCarousel.invalidateItemDecorations()
    }

    fun setScheduledCallback(callback: (() -> Unit)?) {
        scheduledCallback = callback
        // Re-arms the first-scroll report so the new callback can fire once.
        isScrollPending = true
    }

    fun setViewportCallback(callback: (() -> Unit)?) {
        viewportCallback = callback
        // Re-arms the end-of-row report for the new callback.
        isBuildTransition = true
    }

    fun setPendingCallback(callback: () -> Unit) {
        pendingCallback = callback
    }
}
