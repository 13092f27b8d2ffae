/*
 * Binds the activity feed screen, connecting a swipe-to-refresh layout and an Epoxy recycler view
 * to a view model and a feed item controller. When the views are bound, user actions from the
 * layout and the controller go to the view model, either through its named methods or through its
 * dispatch entry point. The view model's flows of items, loading status, units, subscription state
 * and rebuild requests are collected into the controller for as long as the view lifecycle lasts.
 * A data observer and a scroll listener drive the refresh indicator and a view tracker, and
 * onDetach removes the observer, the listeners and any pending model build.
 */
package app

import android.view.View
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.calmevan.useractivityfeed.core.epoxy.UserActivityFeedItemsEpoxyController
import com.raltabex.common.international.Units
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.ViewDelegate

class UserActivityFeedViewDelegate @Injectable constructor(
    viewModelProvider: InstanceProvider<UserActivityFeedViewModel>,
    private val resourceProvider: ResourceProvider,
    private val controller: UserActivityFeedItemsEpoxyController,
    private val dispatchers: DispatcherProvider,
    private val feedViewTracker: FeedViewTracker,
    perfMonitorFactory: ScreenPerfMonitorFactory
) : ViewDelegate(), PerfMonitor {

    /**
     * Created once per delegate from the "Activity Feed" screen trace; every PerfMonitor override
     * below forwards to it unchanged.
     */
    private val perfMonitor: ScreenPerfMonitor = perfMonitorFactory.create(
        PerfTrace.forScreen("Activity Feed")
    )

    /**
     * Fetched once at construction, so every listener and flow below works against this same view
     * model instance.
     */
    private val viewModel: UserActivityFeedViewModel = viewModelProvider.get()

    private val swipeRefreshLayout: SwipeRefreshLayout by viewBinder().bind(
        R.id.user_activity_feed_swipe_refresh_layout,
        SwipeRefreshLayout::class
    )

    private val feedRecyclerView: EpoxyRecyclerView by viewBinder().bind(
        R.id.user_activity_feed_recycler_view,
        EpoxyRecyclerView::class
    )

    // Jumps back to the top when items are inserted at the start and ends the refresh indicator.
    private val dataObserver: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        // For example, three items inserted at position 0 after a refresh scroll the list to the
        // top, while items inserted at position 10 leave the scroll position alone; both cases
        // stop the refresh spinner.
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) {
                feedRecyclerView.scrollToPosition(0)
            }
            swipeRefreshLayout.setRefreshing(false)
        }
    }

    /**
     * The suppression covers the casts of dispatch results to StateFlow<Units> and
     * StateFlow<Boolean> further down. Each dispatch call passes an argument array with the view
     * model first, then the key pair, then the view model's identity hash code.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onViewBound(views: BoundViews, viewLifecycle: ViewLifecycle) {
        // View model actions without a direct method are invoked through its dispatch entry point,
        // selected by the key pair.
        swipeRefreshLayout.setOnRefreshListener {
            UserActivityFeedViewModel.dispatch(
                arrayOf<Any>(viewModel), -300999943, 300999945, System.identityHashCode(viewModel)
            )
        }

        // The controller decides whether pull-to-refresh is allowed, and the layout follows each
        // emitted value. Collection stops with the view lifecycle scope.
        controller.swipeToRefreshEnabledState.onEach { isEnabled ->
            swipeRefreshLayout.setEnabled(isEnabled)
        }.flowOn(dispatchers.main())
            .launchIn(LifecycleScopes.of(viewLifecycle))

        controller.setRefreshRequestedListener {
            UserActivityFeedViewModel.dispatch(
                arrayOf<Any>(viewModel), -1545932803, 1545932810, System.identityHashCode(viewModel)
            )
        }
        controller.setFindMembersOnClickListener { entityUrn ->
            viewModel.onFindMembersClicked(entityUrn)
        }
        controller.setInviteFriendsOnClickListener {
            UserActivityFeedViewModel.dispatch(
                arrayOf<Any>(viewModel), -1895759303, 1895759309, System.identityHashCode(viewModel)
            )
        }
        controller.setFeedItemHeaderOnClickListener { entityUrn, isFollowing ->
            viewModel.onFeedItemHeaderClicked(entityUrn, isFollowing)
        }
        controller.setFeedItemHighFiveDetailOnClickListener { feedItem ->
            viewModel.onHighFiveDetailClicked(feedItem)
        }
        // The tapped item follows the view model in the argument array, so the dispatched action
        // receives it as its argument.
        controller.setFeedItemHighFiveOnClickListener { item ->
            UserActivityFeedViewModel.dispatch(
                arrayOf<Any>(viewModel, item), -1121636033, 1121636036, System.identityHashCode(viewModel)
            )
        }
        controller.setFeedBookmarkOnClickListener { item ->
            UserActivityFeedViewModel.dispatch(
                arrayOf<Any>(viewModel, item), -1166908373, 1166908377, System.identityHashCode(viewModel)
            )
        }
        controller.setFeedItemStatsRowOnClickListener { itemUrn, isHighFived ->
            viewModel.onStatsRowClicked(itemUrn, isHighFived)
        }
        controller.setFeedItemWorkoutOnClickListener { feedSluggedWorkout ->
            viewModel.onWorkoutClicked(feedSluggedWorkout)
        }
        // The helper receives this delegate, whose PerfMonitor methods forward to perfMonitor.
        controller.setPerfMonitorEpoxyHelper(PerfMonitorEpoxyHelper(this))
        controller.setFeedStackOnClickListener { feedItem ->
            viewModel.onFeedStackClicked(feedItem)
        }

        // The listener casts the layout manager to LinearLayoutManager, which matches the one set
        // on the recycler view below.
        addScrollListener()

        controller.setRefreshRequestedListener {
            UserActivityFeedViewModel.dispatch(
                arrayOf<Any>(viewModel), -1545932803, 1545932810, System.identityHashCode(viewModel)
            )
        }

        feedRecyclerView.apply {
            adapter = controller.getAdapter()
            layoutManager = LinearLayoutManager(context)
            // This tells RecyclerView that adapter content changes do not change its own size, so
            // it can skip re-measuring itself on updates.
            setHasFixedSize(true)
            addItemDecoration(SpacingItemDecoration(top = resourceProvider.getDimensionPixelSize(CoreR.dimen.small_12dp)))
        }

        // This must be paired with the unregister in onDetach, so the adapter does not keep
        // calling into this delegate after detach.
        controller.getAdapter().registerAdapterDataObserver(dataObserver)

        (UserActivityFeedViewModel.dispatch(
            arrayOf<Any>(viewModel), 1442616672, -1442616672, System.identityHashCode(viewModel)
        ) as StateFlow<Units>).onEach { units ->
            controller.setUnits(units)
        }.flowOn(dispatchers.main())
            .launchIn(LifecycleScopes.of(viewLifecycle))

        // flowOn also applies to the onEach above it, so submitList and the tracker calls run on
        // the background dispatcher. The tracker is started and told to track on every emitted
        // list.
        viewModel.feedItems().onEach { items ->
            controller.submitList(items)

            feedViewTracker.start()
            feedViewTracker.track()
        }.flowOn(dispatchers.background())
            .launchIn(LifecycleScopes.of(viewLifecycle))

        viewModel.loadingStatus().onEach { loadingStatus ->
            controller.setLoadingStatus(loadingStatus)
        }.flowOn(dispatchers.main())
            .launchIn(LifecycleScopes.of(viewLifecycle))

        FlowUtils.prepare(
            UserActivityFeedViewModel.dispatch(
                arrayOf<Any>(viewModel), 1279071882, -1279071881, System.identityHashCode(viewModel)
            ) as StateFlow<Boolean>
        ).onEach { hasPaidSubscription ->
            controller.setHasPaidSubscription(hasPaidSubscription)
        }.launchIn(LifecycleScopes.of(viewLifecycle))

        // The controller is switched to a rebuild status before the view model is told that the
        // rebuild was triggered.
        viewModel.rebuildRequests().onEach {
            controller.setLoadingStatus(
                RebuildStatus(RebuildReason.TRIGGER_REBUILD)
            )
            viewModel.onRebuildTriggered()
        }.launchIn(LifecycleScopes.of(viewLifecycle))
    }

    /**
     * This undoes the onViewBound wiring: the data observer, any queued model build, the
     * controller listeners and the recycler view's resources.
     */
    override fun onDetach() {
        super.onDetach()
        controller.getAdapter().unregisterAdapterDataObserver(dataObserver)
        controller.cancelPendingModelBuild()
        controller.clearListeners()
        feedRecyclerView.let(RecyclerViewUtils::release)
    }

    // Reports the first completely visible position to the tracker.
    private fun addScrollListener() {
        feedRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1)
                // when no item is fully on screen, and that value is passed on to the tracker as
                // is.
                val lm = recyclerView.layoutManager!!
                val firstVisibleItemPosition =
                    (lm as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                feedViewTracker.onFirstVisiblePositionChanged(firstVisibleItemPosition)
            }
        })
    }

    fun pauseTracking() {
        feedViewTracker.pause()
    }

    /**
     * If the feed has not loaded yet, the tracker is not started here; the first item emission in
     * onViewBound starts it instead.
     */
    fun resumeTracking() {
        feedViewTracker.resume()
        if (viewModel.isFeedLoaded()) {
            feedViewTracker.start()
        }
    }

    /**
     * The window and lifecycle may be null and are handed to the monitor as they are.
     */
    override fun enhanceWindow(
        view: View,
        window: Window?,
        viewLifecycle: ViewLifecycle?
    ) {
        perfMonitor.enhanceWindow(view, window, viewLifecycle)
    }

    override fun markScreenStart() {
        perfMonitor.markScreenStart()
    }

    override fun markDataRequested() {
        perfMonitor.markDataRequested()
    }

    override fun markDataLoaded() {
        perfMonitor.markDataLoaded()
    }

    override fun recordLoadTime(timeMillis: Long) {
        perfMonitor.recordLoadTime(timeMillis)
    }

    override fun markRenderStart() {
        perfMonitor.markRenderStart()
    }

    override fun markRenderEnd() {
        perfMonitor.markRenderEnd()
    }

    fun onHidden() {
    }

    override fun markScreenEnd() {
        perfMonitor.markScreenEnd()
    }
}
