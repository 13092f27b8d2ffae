/*
 * Runs a horizontal date strip in a RecyclerView whose adapter comes from the pages controller,
 * and scrolls it each time the page flow emits an index. setPages feeds both the controller and
 * the flow source, so the adapter data and the emitted indices stay in step. onBind installs the
 * layout manager, the adapter, the flow collection and the scroll listeners.
 */
package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

open class DateSelectorController @Injectable constructor(
    private val pagesController: PagesController<List<Page>>,
    private val contexts: ContextProvider,
    private val pageFlowSource: PageFlowSource,
    private val scrollerFactory: ScrollerFactory,
) : BaseConsumer() {

    private val recyclerView: RecyclerView by viewBinder().bindView(R.id.date_selector_recyclerview, RecyclerView::class)
    val pageIndexFlow: Flow<Int> = pageFlowSource.pageIndexFlow()

    private var itemDecoration: RecyclerView.ItemDecoration? = null

    override fun onBind(container: ViewContainer) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = pagesController.adapter
        // Setting the item animator to null turns off item change animations when pages are
        // updated.
        recyclerView.itemAnimator = null
        // flowOn applies only to the operators upstream of it. So indices are produced on the IO
        // context, and onPageChanged runs on the main context.
        FlowLauncher.launch(pageFlowSource.pageIndexFlow().flowOn(contexts.ioContext())
            .onEach { onPageChanged(it) }
            .flowOn(contexts.mainContext()), lifecycleOwner())

        val listener = PageScrollListener(this)
        recyclerView.addOnScrollListener(listener)
        ViewHelper.observe(lifecycleOwner(), PageChangeCallback(this, listener))
    }

    fun setPages(pages: List<Page>) {
        pagesController.setData(pages)
        pageFlowSource.setPages(pages)
    }

    open fun onPageChanged(index: Int) {
        // 0 targets the first item, anything else the end of the list
        val position = if (index == 0) 0 else (pagesController.adapter.itemCount - 1).coerceAtLeast(0)
        if (recyclerView.isAttachedToWindow) {
            // we are attached, scroll
            recyclerView.layoutManager?.startSmoothScroll(scrollerFactory.create(position))
        } else {
            // not attached yet, hand the scroll to the callback
            ViewHelper.animateTo(recyclerView, ScrollToPageCallback(this, position))
        }
    }

    fun setDecoration(spacing: Int) {
        // Removing the previous decoration first keeps repeated calls from stacking spacing.
        itemDecoration?.let { recyclerView.removeItemDecoration(it) }
        itemDecoration = SpacingItemDecoration(spacing)
        recyclerView.addItemDecoration(itemDecoration!!)
    }
}
