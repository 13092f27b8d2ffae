/*
 * Binds the in-progress carousel and its page indicator, and feeds program lists to them through
 * an Epoxy controller. A scroll listener keeps scrollPosition set to the first fully visible item,
 * and scrollToSavedPosition scrolls back to it. Taps on items come back from the controller into
 * scrollToItem. The selection callback stays null until setItems runs, so before that a tap on the
 * visible item does nothing.
 */
package o

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calmevan.trainingprograms.digital.landing.browse.carousel.InProgressCarousel
import com.raltabex.common.epoxy.ui.focus.FocusRetainingCarousel
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class ProgramsCarouselHolder @InjectConstructor constructor(
    private val tagAdapter: ProgramsLandingConfig
) : BaseViewDelegate() {

    private val carousel: InProgressCarousel by getDelegatedViewFinder().bindView(R.id.programs_in_progress_carousel, InProgressCarousel::class)
    private val pageIndicator: ScrollingPagerIndicator by getDelegatedViewFinder().bindView(R.id.programs_in_progress_pager_indicator, ScrollingPagerIndicator::class)
    private val controller = ProgramsEpoxyController(this)
    /**
     * Starts at 0 and is changed only by the scroll listener. New items from setItems do not reset
     * it.
     */
    private var scrollPosition = 0
    private var onItemSelected: ((InProgressProgram) -> Unit)? = null

    internal fun updateScrollPosition(position: Int) {
        scrollPosition = position
    }

    override fun onViewsBound(p0: BoundViewScope) {
        super.onViewsBound(p0)
        carousel.adapter = controller.adapter
        carousel.addOnScrollListener(CarouselScrollListener(carousel, this))
        // Focus goes to position 0 only when the config allows it and the carousel is a
        // FocusRetainingCarousel. For any other carousel, useDefaultFocusPosition does nothing.
        if (tagAdapter.shouldUseDefaultFocus()) {
            useDefaultFocusPosition()
        }
        pageIndicator.attachToPager(carousel, CarouselPagerAttacher())
    }

    private fun useDefaultFocusPosition() {
        carousel.let { if (it is FocusRetainingCarousel) it.setPositionToFocusWhenFocusRequestedDuringLayout(DefaultPositionSupplier) }
    }

    fun setItems(items: List<InProgressProgram>, callback: (InProgressProgram) -> Unit) {
        onItemSelected = callback
        // The indicator is shown only for two or more items. A single program hides it, and so
        // does an empty list.
        pageIndicator.setShown(items.size > 1)
        if (items.isNotEmpty()) {
            controller.setData(items)
            carousel.visibility = View.VISIBLE
        } else {
            // With an empty list the controller is not given data, so its earlier models stay as
            // they are while the carousel is hidden.
            carousel.hideView()
        }
    }

    fun scrollToSavedPosition() {
        carousel.scrollToPosition(scrollPosition)
    }

    // A tap on the fully visible item selects it; otherwise the carousel scrolls to it first.
    internal fun scrollToItem(
        position: Int,
        response: InProgressProgram
    ) {
        val layoutManager = carousel.layoutManager as LinearLayoutManager
        // Example: item 2 is fully visible. Tapping item 2 invokes the callback, and tapping item
        // 3 only scrolls the carousel.
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == position) {
            onItemSelected?.invoke(response)
        } else {
            carousel.smoothScrollToPosition(position)
        }
    }
}
