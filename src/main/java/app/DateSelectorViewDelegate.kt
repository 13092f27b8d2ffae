/*
 * Binds a horizontal RecyclerView of DateItem entries and keeps it in step with
 * DateSelectorViewModel in both directions. setData pushes the same list to the adapter and the
 * view model. When a drag ends, the scroll listener hands the offset and scrollable range to the
 * view model. The page numbers the view model emits drive onPageChanged, which scrolls the list.
 * Both onPageChanged and setItemDecoration work on the view bound in onViewsBound.
 */
package app

import o.SmoothScrollerFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import o.ViewDelegate
import o.BoundViews

open class DateSelectorViewDelegate @Inject constructor(
    private val adapter: AdapterDelegate<List<DateItem>>,
    private val dependencies: DispatcherProvider,
    private val viewModel: DateSelectorViewModel,
    private val scroller: SmoothScrollerFactory
) : ViewDelegate() {

    fun setData(list: List<DateItem>) {
        adapter.setData(list)
        viewModel.setItems(list)
    }

    private val recyclerView: RecyclerView by getDelegatedViewFinder()
        .bindView(R.id.date_selector_recyclerview, RecyclerView::class)

    /**
     * Gives callers the view model's page stream; this is a separate call from the one collected
     * in onViewsBound.
     */
    val pageChanges: Flow<Int> = viewModel.pageChanges()

    override fun onViewsBound(p0: BoundViews) {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false)
            adapter = this@DateSelectorViewDelegate.adapter.adapter
            // With no item animator, adapter updates show without change animations.
            itemAnimator = null
        }
        // The first flowOn moves only the view model's upstream work to the background dispatcher;
        // the second runs onEach, and so onPageChanged, on the main dispatcher.
        viewModel.pageChanges()
            .flowOn(dependencies.background())
            .onEach { onPageChanged(it) }
            .flowOn(dependencies.main())
            .collectIntoView(getRoot())
        // Reports the scroll position once a drag has ended
        val factory = object : RecyclerView.OnScrollListener() {
            var wasDragging = false
            override fun onScrollStateChanged(p0: RecyclerView, p1: Int) {
                // Only the first state change after a drag reports: DRAGGING then SETTLING reports
                // once, and the later IDLE is ignored because the flag was reset.
                if (p1 == RecyclerView.SCROLL_STATE_DRAGGING) {
                    wasDragging = true
                } else if (wasDragging) {
                    wasDragging = false
                    val scrollOffset = p0.computeHorizontalScrollOffset()
                    // The range is content width minus visible width, so 1000 px of content in a
                    // 400 px view gives 600, and the offset runs from 0 to 600.
                    val scrollRange = p0.computeHorizontalScrollRange() -
                        p0.computeHorizontalScrollExtent()
                    viewModel.onScrolled(scrollOffset, scrollRange)
                }
            }
        }
        recyclerView.addOnScrollListener(factory)
        // Removing the listener on detach keeps it from staying on the RecyclerView.
        getRoot().callOnDetach {
            recyclerView.removeOnScrollListener(factory)
        }
    }

    open fun onPageChanged(
        page: Int
    ) {
        // Page 0 goes to the start, and any other page goes to the last item, so there are only
        // two targets.
        val destination = if (page == 0) 0 else (adapter.adapter.itemCount - 1).coerceAtLeast(0)
        // Smooth scrolling needs an attached view; otherwise the jump waits for attachment and
        // happens without animation.
        if (recyclerView.isAttachedToWindow) {
            recyclerView.layoutManager?.startSmoothScroll(scroller.create(destination))
        } else {
            recyclerView.doWhenAttached {
                recyclerView.scrollToPosition(destination)
            }
        }
    }

    private var itemDecoration: RecyclerView.ItemDecoration? = null

    fun setItemDecoration(space: Int) {
        // Any earlier decoration is removed first, so repeated calls leave only one spacing
        // decoration.
        itemDecoration?.let {
            recyclerView.removeItemDecoration(it)
        }
        itemDecoration = SpacingItemDecoration(space)
            .also {
                recyclerView.addItemDecoration(it)
            }
    }
}
