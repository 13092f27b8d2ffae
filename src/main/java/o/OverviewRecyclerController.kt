/*
 * Drives the profile overview list: on bind it collects the page model's load-result flow into the
 * typed data controller within the frame's lifecycle scope, sets up the RecyclerView with a
 * vertical layout, card spacing and scroll hooks, and releases the list on detach. Performance
 * monitoring is delegated to a monitor created for the overview screen descriptor.
 */
package o

import o.CircularRevealFrameLayout as ResourceResolver

import javax.inject.Provider as ValueProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.profile.screen.overview.OverviewEpoxyController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The overview recyclerview controller.
 */
@Suppress("LongParameterList")
class OverviewRecyclerController @Injectable constructor(
    private val epoxyHolder: TypedDataController<LoadResult<ProfileOverview, Throwable>>,
    private val resourceProvider: ResourceResolver,
    private val scrollListener: OverviewScrollTracker,
    private val viewBinder: ScopedViewBinder,
    pageTagProvider: ValueProvider<ProfileOverviewModel>,
    factory: ScreenPerfMonitorFactory
) : BaseViewComponent(), ScreenPerfMonitor by factory.create(ScreenDescriptor.of("Profile Overview")) {

    /**
     * Fetched once, so the flow source, scroll notifications and refresh all use the same model
     * instance.
     */
    private val pageTag = pageTagProvider.get()

    private val recyclerDelegate = getRootHolder().viewById(R.id.overview_recycler, RecyclerView::class)
    internal val recycler: RecyclerView by recyclerDelegate

    /**
     * The perf helper is attached only when the holder really is an OverviewEpoxyController, and
     * the dispatch result is cast unchecked to the load-result flow.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBind(binding: BoundViews, frame: ViewLifecycle) {
        (epoxyHolder as? OverviewEpoxyController)?.setPerfMonitorEpoxyHelper(PerfMonitorEpoxyHelper(this))

        // indirect static call on the page model; its result is collected as a flow
        (ProfileOverviewModel.dispatch(arrayOf<Any>(pageTag), -770709566, 770709567, System.identityHashCode(pageTag))
            as Flow<LoadResult<ProfileOverview, Throwable>>)
            .onEach { epoxyHolder.setData(it) }
            .launchIn(LifecycleScopes.scopeOf(frame))

        // The injected tracker and the inline listener below are both added and both receive
        // scroll events.
        recycler.addOnScrollListener(scrollListener)
        recycler.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = epoxyHolder.adapter
            addItemDecoration(
                VerticalSpacingDecoration(resourceProvider.dimensionPixelSize(R.dimen.overview_card_spacing))
            )
            // No item animator, so data updates aren't animated.
            itemAnimator = null
            isFocusable = false
            isFocusableInTouchMode = false
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Callbacks with dy 0, such as horizontal scrolls or the one RecyclerView
                    // sends after layout, don't notify the model.
                    if (dy != 0) {
                        pageTag.notifyScrolled()
                    }
                }
            })
        }

        // Uses the same frame-derived scope as the flow collection above.
        viewBinder.bindView(LifecycleScopes.scopeOf(frame), recycler)
    }

    override fun onDetach() {
        RecyclerCleanup.release(recycler)
    }

    fun refreshPage() {
        pageTag.refresh()
    }

    companion object {
        const val OVERVIEW_SPAN = 8
    }
}
