package o

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.trainingprograms.digital.landing.browse.carousel.InProgressCarousel
import com.raltabex.common.epoxy.ui.focus.FocusRetainingCarousel
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * Holder for the in-progress programs carousel and its page indicator.
 */
class InProgressCarouselHolder @Injected constructor(
    private val listener: ProgramsListener
) : CarouselHolderBase() {

    /**
     * Index of the first fully visible item when scrolling last stopped; stays 0 until the first
     * idle state.
     */
    private var position: Int = 0

    @JvmField
    var onItemFocused: ((ProgramItem) -> Unit)? = null

    private val carousel: InProgressCarousel by viewBinder()
        .bind(R.id.programs_in_progress_carousel, InProgressCarousel::class)

    private val pageIndicator: ScrollingPagerIndicator by viewBinder()
        .bind(R.id.programs_in_progress_pager_indicator, ScrollingPagerIndicator::class)

    private val adapterHolder = object : CarouselAdapterHolder() {

        override fun onItemSelected(index: Int, item: ProgramItem) {
            scrollTo(index, item)
        }
    }

    override fun bind(param: BindingParam) {
        super.bind(param)
        val carouselView = carousel
        carouselView.adapter = adapterHolder.adapter
        carouselView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Remember the item the user stopped on.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Without a LinearLayoutManager the stored position is left unchanged.
                        val layoutManager = carouselView.layoutManager as? LinearLayoutManager ?: return
                        // Can store RecyclerView.NO_POSITION (-1) when no item is fully visible.
                        position = layoutManager.findFirstCompletelyVisibleItemPosition()
                    }
                }
            }
        )
        if (isListenerEnabled(listener)) {
            setFocusPositionProvider()
        }
        // Attached after the adapter is set, so the indicator pages over this carousel.
        pageIndicator.attachToPager(carousel, CarouselPagerAttacher())
    }

    private fun setFocusPositionProvider() {
        val focusCarousel = carousel
        if (focusCarousel !is FocusRetainingCarousel) {
            return
        }
        // A focus request during layout always lands on item 0, not on the stored position.
        focusCarousel.setPositionToFocusWhenFocusRequestedDuringLayout { 0 }
    }

    /**
     * Replaces the shown items; an empty list hides the carousel.
     *
     * @param items to show
     */
    fun setItems(items: List<ProgramItem>, onFocus: (ProgramItem) -> Unit) {
        onItemFocused = onFocus
        val pager: ScrollingPagerIndicator = pageIndicator
        // Page dots appear only for two or more items.
        setPagerVisibility(pager, items.size > 1)
        if (items.isEmpty()) {
            hideCarouselIfEmpty(carousel)
        } else {
            adapterHolder.setData(items)
            carousel.visibility = View.VISIBLE
        }
    }

    /**
     * Scrolls the carousel back to the last stored position.
     */
    fun scrollToCurrent() {
        carousel.scrollToPosition(position)
    }

    /**
     * Scrolls to the specified position, or hands the item to the focus callback
     * when it already is the first fully visible one.
     *
     * @param index of the item
     * @param item the item at that position
     */
    private fun scrollTo(index: Int, item: ProgramItem) {
        // Unlike the scroll listener, this throws when the layout manager is missing or not
        // linear.
        val layout = carousel.layoutManager!! as LinearLayoutManager
        // The first selection brings the item into place; selecting it again once it is first
        // fully visible reports focus.
        if (index != layout.findFirstCompletelyVisibleItemPosition()) {
            carousel.smoothScrollToPosition(index)
        } else {
            // Nothing happens until setItems has supplied a callback.
            onItemFocused?.invoke(item)
        }
    }
}
