/*
 * Binds a classes list screen. It wires a category bar and a grid RecyclerView to an Epoxy
 * controller and feeds both from the view model's flows. In onViewCreated it sets click and
 * refresh listeners, attaches the controller's adapter and builds the layout manager. It then
 * launches four flows on the flow dispatcher, each in a scope tied to the lifecycle owner.
 * Subclasses supply the GridLayoutManager, and every performance monitor call is forwarded to one
 * monitor created for the "Classes List" screen.
 */
package app

import o.PerformanceMonitorFactory
import o.SpanCountProvider
import android.content.Context
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.app.performance.PerformanceMonitorUtil
import com.calmevan.browse.components.digital.browsecategorybar.BrowseCategoryBar
import com.calmevan.classes.list.digital.classes.ClassesListEpoxyController
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class BaseClassesListView(
    private val appContext: ClassesListViewModel,
    open val epoxyController: ClassesListEpoxyController,
    private val dispatchers: DispatcherProvider,
    private val spanProvider: SpanCountProvider,
    private val recyclerHelper: RecyclerViewHelper,
    private val paddingHelper: ResourceProvider,
    performanceMonitorUtil: PerformanceMonitorFactory
) : BaseScreenView(), PerformanceMonitorHost {

    /**
     * Created once at construction, and every PerformanceMonitorHost override below only forwards
     * to it.
     */
    private val perfMonitor: PerformanceMonitorUtil =
        performanceMonitorUtil.create(PerfScreenConfig.of("Classes List"))

    protected val browseCategoryBar: BrowseCategoryBar by viewBinder()
        .bindView(R.id.classes_browse_category_bar, BrowseCategoryBar::class)

    val recyclerView: RecyclerView by viewBinder()
        .bindView(R.id.classes_recyclerview, RecyclerView::class)

    /**
     * The adapter is set before setUpLayoutManager runs, and the performance helper is installed
     * on the controller before screenData starts submitting lists.
     */
    override fun onViewCreated(container: ScreenContainer, lifecycleOwner: ScreenLifecycleOwner) {
        super.onViewCreated(container, lifecycleOwner)
        with(browseCategoryBar) {
            setOnCategoryClickListener { appContext.onCategoryClicked(it) }
        }
        // Each of the four flows is launched in CoroutineScopes.of(lifecycleOwner), so its
        // collection is bound to that scope and pushes every emission straight into the bar or
        // controller.
        appContext.categoryBarData()
            .onEach {
                browseCategoryBar.setData(it)
            }
            .flowOn(dispatchers.flowDispatcher())
            .launchIn(CoroutineScopes.of(lifecycleOwner))

        with(recyclerView) {
            adapter = epoxyController.adapter
            setUpLayoutManager()
        }

        epoxyController.setOnRefreshRequestedListener {
            appContext.refresh()
        }
        epoxyController.setOnClearFiltersListener {
            appContext.clearFilters()
        }
        epoxyController.setPerfMonitorEpoxyHelper(PerfMonitorEpoxyHelper(this))

        appContext.screenData()
            .onEach {
                handleClassListDataSourceChanged(it)
            }
            .flowOn(dispatchers.flowDispatcher())
            .launchIn(CoroutineScopes.of(lifecycleOwner))

        appContext.initialLoading()
            .onEach {
                epoxyController.setInitialLoading(it)
            }
            .flowOn(dispatchers.flowDispatcher())
            .launchIn(CoroutineScopes.of(lifecycleOwner))

        appContext.userClassInfoState()
            .onEach { userClassInfoState ->
                epoxyController.setUserClassInfoState(userClassInfoState)
            }
            .flowOn(dispatchers.flowDispatcher())
            .launchIn(CoroutineScopes.of(lifecycleOwner))
    }

    /**
     * After the base teardown, releases the RecyclerView and detaches the helper that
     * setUpLayoutManager attached.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RecyclerViewUtils.release(recyclerView)
        recyclerHelper.detach()
    }

    /**
     * The cast relies on setUpLayoutManager having installed a GridLayoutManager. Decorations are
     * invalidated and a model build requested so items reflow to the new column count.
     */
    open fun updateSpanCount() {
        (recyclerView.layoutManager as GridLayoutManager).spanCount = spanProvider.spanCount()
        recyclerView.invalidateItemDecorations()
        setUpLayoutManager()
        epoxyController.requestModelBuild()
    }

    /**
     * One screen data emission drives both the submitted class list and the tiering info.
     */
    open fun handleClassListDataSourceChanged(classListDataSource: ClassesListScreenData) {
        epoxyController.submitList(classListDataSource.classList())
        epoxyController.setTieringInfo(classListDataSource.tieringInfo())
    }

    /**
     * Runs on view creation and again from updateSpanCount. Each run builds a fresh manager and
     * shares the controller's span size lookup, so items can span several columns. It also
     * reattaches the helper, reapplies padding and notifies the view model that the layout is
     * configured.
     */
    open fun setUpLayoutManager() {
        with(recyclerView) {
            layoutManager = createLayoutManager(context, spanProvider.spanCount()).apply {
                spanSizeLookup = epoxyController.spanSizeLookup
            }
            recyclerHelper.attach(this)
            applyPadding()
            appContext.onListLayoutConfigured()
        }
    }

    /**
     * Relative start and end padding swap sides in right-to-left layouts; all four values come
     * from dimension resources as pixel sizes.
     */
    fun applyPadding() {
        recyclerView.setPaddingRelative(
            paddingHelper.pixelSize(R.dimen.classes_list_start_padding),
            paddingHelper.pixelSize(R.dimen.classes_list_top_padding),
            paddingHelper.pixelSize(R.dimen.classes_list_end_padding),
            paddingHelper.pixelSize(R.dimen.classes_list_bottom_padding)
        )
    }

    /**
     * Called with the provider's current span count each time the layout manager is rebuilt.
     */
    abstract fun createLayoutManager(context: Context, spanCount: Int): GridLayoutManager

    // Performance monitoring, delegated to PerformanceMonitorUtil

    override fun startPerfMonitor() {
        perfMonitor.startPerfMonitor()
    }

    override fun updatePerfMonitor(refreshRate: Long) {
        perfMonitor.updatePerfMonitor(refreshRate)
    }

    override fun stopPerfMonitor() {
        perfMonitor.stopPerfMonitor()
    }

    override fun cancelPerfMonitor() {
        perfMonitor.cancelPerfMonitor()
    }

    override fun resetPerfMonitor() {
        perfMonitor.resetPerfMonitor()
    }

    override fun attachPerfMonitor(
        view: View,
        window: Window?,
        lifecycleOwner: ScreenLifecycleOwner?
    ) {
        perfMonitor.attachPerfMonitor(view, window, lifecycleOwner)
    }

    override fun reportPerfMonitor() {
        perfMonitor.reportPerfMonitor()
    }
}
