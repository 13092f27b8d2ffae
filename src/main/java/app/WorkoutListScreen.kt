/*
 * Shows a paged list of workouts in a RecyclerView driven by an Epoxy controller, and passes every
 * screen performance tracing call straight to one monitor. When the view is created it wires the
 * controller, then collects three flows in the view's lifecycle scope: workout sources, deleted
 * workout ids and the review flag. Each successful source gets initial, previous and next page
 * callbacks and is wrapped in a paged list that is submitted to the controller. The page callbacks
 * push loading state and the total workout count to both the controller and the view model.
 */
package app

import o.PerformanceMonitorFactory
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.app.performance.PerformanceMonitorUtil
import com.calmevan.profile.screen.workouts.WorkoutListEpoxyController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.Outcome

open class WorkoutListScreen @Injectable constructor(
    private val controller: WorkoutListEpoxyController,
    private val resources: DimensionResolver,
    producer: InstanceProvider<WorkoutListViewModel>,
    private val pageLoader: DeletedWorkoutsSource,
    private val loader: ReviewPrompter,
    progressMap: PerformanceMonitorFactory
) : BaseScreen(), ScreenPerformanceTracker {

    @Suppress("UNUSED_PARAMETER")
    override fun onViewCreated(view: ScreenContainer, scope: ScreenLifecycleOwner) {
        recycler.layoutManager = LinearLayoutManager(recycler.context, RecyclerView.VERTICAL, false)
        recycler.adapter = controller.adapter

        recycler.addItemDecoration(
            SpacingItemDecoration(resources.pixelSize(CommonR.dimen.small))
        )

        // Gives the controller a helper built on this screen, which is the performance tracker.
        controller.setPerfMonitorEpoxyHelper(
            PerfMonitorEpoxyHelper(this)
        )

        // Refresh requests raised by the controller are sent to the view model; any new result
        // arrives through workoutSource below.
        controller.setOnRefreshRequestedListener {
            viewModel.refresh()
        }

        // Collection is tied to the lifecycle scope, so all three flows stop when that scope ends.
        viewModel.workoutSource().onEach {
            subscribe(it)
        }.launchIn(LifecycleScopes.scopeOf(scope))

        pageLoader.deletedWorkoutIds().onEach(::updateDeletedWorkoutIdsOnController)
            .launchIn(LifecycleScopes.scopeOf(scope))

        viewModel.shouldShowReview().onEach(::onShouldShowReview)
            .launchIn(LifecycleScopes.scopeOf(scope))
    }

    override fun onViewDestroyed() {
        // Detaching the adapter and clearing the pool drops views that still belong to the
        // destroyed layout.
        recycler.adapter = null
        recycler.recycledViewPool.clear()
    }

    /**
     * A loading outcome shows the initial loading state. On success the page callbacks are
     * registered before the list is built and submitted.
     */
    protected open fun subscribe(query: Outcome<WorkoutsDataSource, out Throwable>) {
        PagedListSubmitterHelper.doOnSuccess(
            PagedListSubmitterHelper.doOnLoading(query) {
                controller.setInitialLoading(Outcome.Loading)
            }
        ) { _, source ->
            source.onInitialLoad(::observePageLoads)
            source.onPreviousPageLoad(::loadPreviousPage)
            source.onNextPageLoad(::loadNextPage)
            // Pages are fetched on the IO dispatcher and results are delivered on Main, where the
            // controller is updated.
            val submitter = PagedItemList.Builder(source, sharedInstance)
                .fetchExecutor(Dispatchers.IO.asExecutor())
                .notifyExecutor(Dispatchers.Main.asExecutor())
                .build()

            controller.submitList(submitter)
        }
    }

    /**
     * Maps the first page outcome onto the controller's initial state: Loading stays Loading, a
     * failure becomes Failure(error), and success becomes Success(Unit) and also reports
     * totalCount.
     */
    private fun observePageLoads(featureQueryConfig: Outcome<WorkoutPage, out Throwable>) {
        PagedListSubmitterHelper.doOnSuccess(
            PagedListSubmitterHelper.doOnError(
                PagedListSubmitterHelper.doOnLoading(featureQueryConfig) {
                    controller.setInitialLoading(Outcome.Loading)
                }
            ) { error, _ ->
                controller.setInitialLoading(Outcome.Failure(error))
            }
        ) { page, _ ->
            controller.setInitialLoading(Outcome.Success(Unit))
            controller.setTotalWorkoutCount(page.totalCount())
            viewModel.onTotalCountLoaded(page.totalCount())
        }
    }

    private fun loadPreviousPage(query: Outcome<WorkoutPage, out Throwable>) {
        // isLoading is false for both success and failure, so the indicator clears either way. A
        // failure sets no error state here.
        controller.setPreviousPageLoading(PagedListSubmitterHelper.isLoading(query))
        PagedListSubmitterHelper.doOnSuccess(query) { prepend, append ->
            controller.setTotalWorkoutCount(prepend.totalCount())
            viewModel.onTotalCountLoaded(prepend.totalCount())
        }
    }

    /**
     * Mirrors loadPreviousPage for the trailing end of the list.
     */
    private fun loadNextPage(query: Outcome<WorkoutPage, out Throwable>) {
        controller.setNextPageLoading(PagedListSubmitterHelper.isLoading(query))
        PagedListSubmitterHelper.doOnSuccess(query) { prepend, append ->
            controller.setTotalWorkoutCount(prepend.totalCount())
            viewModel.onTotalCountLoaded(prepend.totalCount())
        }
    }

    private fun updateDeletedWorkoutIdsOnController(deletedIds: Set<String>) {
        controller.setDeletedWorkoutIds(deletedIds)
    }

    private fun onShouldShowReview(success: Boolean) {
        // Only true asks for a review; false is ignored.
        if (success) loader.requestReview()
    }

    companion object {
        // Paging configuration used for every list submitted to the controller
        private val sharedInstance: PagedItemList.Config =
            PagedItemList.Config.Builder().pageSize(5).prefetchDistance(25).build()
    }

    /**
     * Created once at construction under the trace name "Workouts List"; the overrides below
     * delegate to it unchanged.
     */
    private val performanceMonitor: PerformanceMonitorUtil =
        progressMap.create(ScreenTrace.forScreen("Workouts List"))
    protected val viewModel: WorkoutListViewModel = producer.get()

    /**
     * Resolved through the view binder, so it is only usable while the view exists.
     */
    internal val recycler: RecyclerView by viewBinder().bind(ProfileR.id.workouts_recycler, RecyclerView::class)

    override fun startTrace() {
        performanceMonitor.startTrace()
    }

    override fun recordRequest(requestId: Long) {
        performanceMonitor.recordRequest(requestId)
    }

    override fun onPause3() {
        performanceMonitor.prepare()
    }

    override fun stopTrace() {
        performanceMonitor.stopTrace()
    }

    override fun abortTrace() {
        performanceMonitor.abortTrace()
    }

    override fun attach(
        epoxyRecyclerView: View,
        event: Window?,
        extras: ScreenLifecycleOwner?
    ) {
        performanceMonitor.attach(epoxyRecyclerView, event, extras)
    }

    override fun resetTrace() {
        performanceMonitor.resetTrace()
    }
}
