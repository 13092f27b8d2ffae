/*
 * MetadataRule is an analytics event named "Viewed Banner Card" that carries a browse category and
 * a banner card name. Its nested Companion is an injected controller for the category bar. On
 * bind, it installs a CenterLayoutManager and the scroll tracker decoration, then registers a
 * SelectionHandler so CategoryBarRules can ask it to scroll to the selected item. Submitted data
 * is reordered before the base class receives it. Immediate scrolls jump to the item and then
 * center it in a pre-draw pass, while other scrolls animate.
 */
package o

import analytics.AnalyticsEvent as BaseBannerRule
import androidx.core.view.OneShotPreDrawListener
import com.calmevan.browse.components.digital.browsecategorybar.BrowseCategoryEpoxyController
import com.calmevan.browse.components.digital.browsecategorybar.CenterLayoutManager
import javax.inject.Inject

class MetadataRule(
    val browseCategory: String,
    val bannerCardName: String
) : BaseBannerRule() {

    /**
     * Both properties are set at construction, so every event sent carries them.
     */
    init {
        putProperty("Browse Category", browseCategory)
        putProperty("Banner Card Name", bannerCardName)
    }

    override fun getName(): String = "Viewed Banner Card"

    class Companion @Inject constructor(
        private val categoryBarView: BrowseCategoryEpoxyController,
        private val resourceReader: ResourceReader,
        tracker: ScrollTracker
    ) : CategoryBarBase(categoryBarView) {
        private val scrollTracker: ScrollTracker = tracker

        override fun bind(state: ViewAttachState) {
            super.bind(state)
            
            // Set up RecyclerView with custom layout manager and decoration
            val context = recyclerView.getContext()
            recyclerView.setLayoutManager(CenterLayoutManager(context, 0, false))
            recyclerView.addItemDecoration(scrollTracker)
            
            // The callback scrolls to the selected category
            CategoryBarRules.attach(recyclerView, categoryBarView, createSelectionHandler())
        }

        private fun createSelectionHandler(): Function1<Boolean, Unit> {
            return SelectionHandler(this)
        }

        /**
         * Returns without scrolling when there is no current data or no item is selected; only the
         * first selected item counts.
         */
        internal fun scrollToSelected(immediate: Boolean) {
            val state = categoryBarView.currentData() ?: return
            
            // Find selected item index
            val selectedIndex = state.items().indexOfFirst { it.isSelected() }
            if (selectedIndex == -1) return

            if (immediate) {
                scrollToCenter(selectedIndex)
            } else {
                // Animated requests rely on the layout manager's smooth scroll and skip the
                // centering offset computed below.
                recyclerView.smoothScrollToPosition(selectedIndex)
            }
        }

        private fun scrollToCenter(position: Int) {
            // The jump comes first so that the item gets laid out; its width is read only in the
            // pre-draw pass, when it can be measured.
            recyclerView.scrollToPosition(position)
            
            val itemSpacing = resourceReader.dimen(
                MetadataMatcher.Dimens.browse_category_bar_item_spacing
            )
            val containerPadding = resourceReader.dimen(
                MetadataMatcher.Dimens.browse_category_bar_padding
            )
            
            val view = recyclerView
            // The listener removes itself after the first pre-draw, so each call centers exactly
            // once.
            OneShotPreDrawListener.add(
                view,
                CenterScrollRunnable(view, this, position, containerPadding, itemSpacing)
            )
        }

        /**
         * Forwards the sizes to the tracker that bind added as a decoration, so its drawing
         * follows the bar's current widths.
         */
        override fun updateWidths(totalWidth: Int, visibleWidth: Int) {
            scrollTracker.updateWidths(totalWidth, visibleWidth)
        }

        /**
         * Decorations are invalidated after the base refresh so the scroll tracker redraws against
         * the refreshed state.
         */
        override fun refresh() {
            super.refresh()
            invalidateDecorations()
        }

        private fun invalidateDecorations() {
            recyclerView.invalidateItemDecorations()
        }

        /**
         * The no-argument overload always jumps and centers instead of animating.
         */
        fun scrollToSelected() {
            scrollToSelected(true)
        }

        /**
         * Items are reordered before the base class sees them, and the sorted list is passed on in
         * a new CategoryState.
         */
        override fun submitData(state: CategoryState) {
            val sortedCategories = sortCategories(state.items())
            super.submitData(CategoryState(sortedCategories))
        }

        /**
         * Sorts categories according to predefined order.
         * Categories whose slug is not in the order come last.
         */
        private fun sortCategories(categories: List<BrowseCategoryItem>): List<BrowseCategoryItem> {
            // The position of a slug in this list gives its place in the order. Because sortedWith
            // is stable, items the comparator ranks as equal keep their incoming order.
            val orderMap = listOf(
                "All",
                "Free",
                "strength",
                "meditation",
                "cycling",
                "stretching",
                "yoga",
                "outdoor",
                "running",
                "walking",
                "cardio",
                "bootcamp",
                "bike_bootcamp"
            )
            return categories.sortedWith(CategoryOrderComparator(orderMap))
        }
    }
}
