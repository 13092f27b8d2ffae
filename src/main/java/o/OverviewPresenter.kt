/*
 * Connects the profile overview list to a data loader and forwards performance tracing to one
 * monitor. In onBind, each result the loader's updates flow emits is passed to the adapter
 * controller, whose adapter backs the recycler. Vertical scrolling is reported back to the loader,
 * and refreshData asks the same loader to refresh. Every PerformanceMonitor call delegates to the
 * monitor built at construction.
 */
package o

import android.view.View
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.app.performance.PerformanceMonitorUtil
import com.calmevan.profile.screen.overview.OverviewEpoxyController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Presenter for the profile overview list. Performance monitoring calls are forwarded to the
 * monitor created for "Profile Overview".
 *
 * See:
 * [OverviewEpoxyController]
 */
internal class OverviewPresenter @InjectConstructor constructor(
    /** Controller that provides this view's recycler adapter. */
    private val adapterHolder: AdapterDataController<LoadResult<OverviewContent, Throwable>>,
    /** Resolves the spacing between recycler items. */
    private val decorationProvider: ResourceProvider,
    /** Scroll listener added to the recycler. */
    private val scrollListener: OverviewScrollListener,
    /** Provides the loader whose updates determine the content. */
    flowProvider: InstanceProvider<OverviewDataLoader>,
    monitorFactory: PerfMonitorFactory
) : BaseOverviewFragment(), PerformanceMonitor {

    private val perfMonitor: PerformanceMonitorUtil =
        monitorFactory.create(PerfTraceConfig.of("Profile Overview"))
    /**
     * get() is called once at construction, so updates, scroll notifications and refresh all go to
     * the same loader instance.
     */
    private val dataFlow = flowProvider.get()

    internal val recycler: RecyclerView by viewBinder().bind(R.id.overview_recycler, RecyclerView::class)

    override fun onBind(view: BindingView, owner: ScopeOwner) {
        (adapterHolder as? OverviewEpoxyController)?.setPerfMonitorEpoxyHelper(PerfMonitorEpoxyHelper(this))

        // The collection runs in the owner's scope, so it lasts until that scope is cancelled, not
        // until onUnbind.
        dataFlow.updates()
            .onEach {
                adapterHolder.setData(it)
            }
            .launchIn(owner.scope())

        recycler.apply {
            // The injected listener and the anonymous listener below both receive every scroll
            // event.
            addOnScrollListener(scrollListener)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = adapterHolder.getAdapter()
            addItemDecoration(SpacingItemDecoration(decorationProvider.getDimension(R.dimen.overview_card_spacing)))
            // With no item animator, data updates are applied to the list without change
            // animations.
            itemAnimator = null
            isFocusable = false
            isFocusableInTouchMode = false

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only vertical movement is reported to the loader
                    if (dy != 0) {
                        // This runs for each scroll step with vertical movement, so one fling can
                        // notify the loader many times.
                        dataFlow.notifyScrolled()
                    }
                }
            })
        }
    }

    override fun onUnbind() {
        // Only the recycler is released here; the updates collection started in onBind is not
        // cancelled by this method.
        recycler.release()
    }

    fun refreshData() {
        dataFlow.refresh()
    }

    override fun startTrace() = perfMonitor.startTrace()

    override fun startTraceAt(nanoTime: Long) = perfMonitor.startTraceAt(nanoTime)

    override fun prepare() = perfMonitor.prepare()

    override fun cancelTrace() = perfMonitor.cancelTrace()

    override fun stopTrace() = perfMonitor.stopTrace()

    override fun attach(view: View, window: Window?, parentPerfTrace: ScopeOwner?) =
        perfMonitor.attach(view, window, parentPerfTrace)

    override fun completeTrace() = perfMonitor.completeTrace()
}
