/*
 * Binds the activity feed screen to a FeedViewModel and an Epoxy controller, and forwards
 * performance tracking calls to a monitor. onViewCreated picks a toolbar, attaches click and
 * refresh listeners, sets up the recycler view, and collects the view model's state flows in the
 * owner's scope, pushing each value into the controller or the views. onDestroyView undoes the
 * adapter observer, pending model builds, listeners and adapter set up there, so the two calls
 * must come in pairs. The session methods pass through to FeedInteractor, and every
 * PerformanceTracker override delegates to performanceMonitor.
 */
package o

import android.view.View
import android.view.ViewStub
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.airbnb.epoxy.EpoxyRecyclerView
import com.calmevan.app.performance.PerformanceMonitorUtil
import com.calmevan.useractivityfeed.core.epoxy.UserActivityFeedItemsEpoxyController

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class UserActivityFeedFragmentDelegate @InjectConstructor constructor(
    viewModelProvider: InstanceProvider<FeedViewModel>,
    private val dimensions: DimensionProvider,
    private val feedController: UserActivityFeedItemsEpoxyController,
    private val dispatchers: DispatcherProvider,
    private val formatter: FeedFormatter,
    private val feedInteractor: FeedInteractor,
    performanceMonitorFactory: PerformanceMonitorFactory,
    private val featureFlags: FeatureFlags
) : BaseFragmentDelegate(), PerformanceTracker {

    /**
     * Created once per delegate with a trace named "Activity Feed"; each PerformanceTracker
     * override below forwards to this instance.
     */
    private val performanceMonitor: PerformanceMonitorUtil =
        performanceMonitorFactory.create(PerformanceTrace.of("Activity Feed"))

    /**
     * Read once at construction; when true, the app bar is hidden and the title is not loaded.
     */
    private val isEnabled = featureFlags.isEnabled(FeatureToggles.hideActivityFeedAppBar)

    private val viewModel: FeedViewModel = viewModelProvider.get()

    private val appBar: View by viewBinder().bind(R.id.app_bar_layout, View::class)
    private val activityFeedTitle: TextView by viewBinder().bind(R.id.activity_feed_title, TextView::class)
    private val findMembersButton: View by viewBinder().bind(R.id.feed_top_nav_find_members, View::class)
    private val preferencesButton: View by viewBinder().bind(R.id.feed_top_nav_preferences, View::class)
    private val notificationsButton: View by viewBinder().bind(R.id.feed_top_nav_notifications_button, View::class)
    private val swipeRefreshLayout: SwipeRefreshLayout by viewBinder().bind(
        R.id.user_activity_feed_swipe_refresh_layout,
        SwipeRefreshLayout::class
    )
    private val feedRecyclerView: EpoxyRecyclerView by viewBinder().bind(
        R.id.user_activity_feed_recycler_view,
        EpoxyRecyclerView::class
    )

    // Keeps newly inserted items at the top of the feed in view
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        // Only inserts that begin at position 0 trigger a scroll. For example, 3 new items
        // prepended at position 0 scroll the list to the top, while 10 items appended at position
        // 20 leave the scroll position alone.
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) {
                feedRecyclerView.scrollToPosition(0)
            }
        }
    }

    override fun onViewCreated(viewState: DelegateViewState, owner: ScopeOwner) {
        // The app bar stays visible only while the hide flag is off.
        appBar.setShown(!isEnabled)

        // Exactly one of the two stubs is inflated, chosen by the kineticToolbar flag.
        inflateKineticToolbar()

        // Set listeners for activity feed top nav bar
        findMembersButton.setOnClickListener { onFindMembersClicked() }
        preferencesButton.setOnClickListener { onPreferencesClicked() }
        notificationsButton.setOnClickListener { onNotificationsClicked() }

        loadActivityFeedTitle(owner)

        // Both the swipe gesture and the controller's refresh request end in viewModel.refresh().
        swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        feedController.apply {
            // Whether swipe-to-refresh is allowed follows the controller's flow for as long as the
            // owner's scope lives.
            swipeToRefreshEnabledState.onEach { enabled ->
                swipeRefreshLayout.isEnabled = enabled
            }.flowOn(dispatchers.main()).launchIn(scopeOf(owner))
            setRefreshRequestedListener { viewModel.refresh() }
            setFindMembersOnClickListener { source -> viewModel.onFindMembersClicked(source) }
            setInviteFriendsOnClickListener { viewModel.onInviteFriendsClicked() }
            setFeedItemHeaderOnClickListener { item, position -> feedInteractor.onFeedItemHeaderClicked(item, position) }
            setFeedItemHighFiveDetailOnClickListener { item -> viewModel.onHighFiveDetailClicked(item) }
            setFeedItemHighFiveOnClickListener { item -> viewModel.onHighFiveClicked(item) }
            setFeedBookmarkOnClickListener { item -> viewModel.onBookmarkClicked(item) }
            setFeedItemStatsRowOnClickListener { item, position -> feedInteractor.onStatsRowClicked(item, position) }
            setFeedItemWorkoutOnClickListener { item -> viewModel.onWorkoutClicked(item) }
            // The helper receives this delegate, whose tracker methods forward to
            // performanceMonitor.
            setPerfMonitorEpoxyHelper(PerfMonitorEpoxyHelper(this@UserActivityFeedFragmentDelegate))
            setFeedStackOnClickListener { item -> viewModel.onFeedStackClicked(item) }
        }
        addScrollListener()

        feedController.setRefreshRequestedListener {
            viewModel.refresh()
        }

        feedRecyclerView.run {
            adapter = feedController.adapter
            layoutManager = LinearLayoutManager(context)
            // Tells RecyclerView that changes to the adapter's contents do not change the view's
            // own size.
            setHasFixedSize(true)
            addItemDecoration(
                SpacingItemDecoration(
                    smallBottomSpacing = dimensions.dimensionPixelSize(CommonR.dimen.small_12dp)
                )
            )
        }

        // Registered after the adapter is attached and unregistered in onDestroyView, so each
        // onViewCreated needs a matching onDestroyView to keep observers from stacking on the
        // adapter.
        feedController.adapter.registerAdapterDataObserver(adapterDataObserver)

        // Each emitted feed state replaces the controller's data.
        viewModel.feedState().onEach { feedState ->
            feedController.setData(feedState)
        }.flowOn(dispatchers.main()).launchIn(scopeOf(owner))

        // The property is assigned first, then a model build is requested explicitly so the new
        // loading state is rendered.
        viewModel.loadingState().onEach { loadingState ->
            feedController.loadingState = loadingState
            feedController.requestModelBuild()
        }.flowOn(dispatchers.main()).launchIn(scopeOf(owner))

        // Null errors are ignored; only non-null ones reach the interactor.
        viewModel.errorState().onEach { error ->
            if (error != null) {
                feedInteractor.reportError(error)
            }
        }.flowOn(dispatchers.main()).launchIn(scopeOf(owner))

        // Emissions pass through distinctEvents, and each one that gets through scrolls to the
        // top. Unlike the collectors above, this one has no flowOn.
        distinctEvents(viewModel.refreshState()).onEach {
            feedRecyclerView.scrollToPosition(0)
        }.launchIn(scopeOf(owner))

        viewModel.scrollState().onEach { state ->
            feedController.showScrollupAlert(state)
        }.launchIn(scopeOf(owner))

        // The message goes through formatter and is shown as a short toast using the recycler
        // view's context.
        viewModel.toastState().onEach { message ->
            Toast.makeText(feedRecyclerView.context, formatter.format(message), Toast.LENGTH_SHORT).show()
        }.launchIn(scopeOf(owner))
    }

    private fun inflateKineticToolbar() {
        // Unlike isEnabled, this flag is read on every call.
        if (featureFlags.isEnabled(FeatureToggles.kineticToolbar)) {
            (requireRootView().findViewById<View>(R.id.kinetic_toolbar_stub) as ViewStub).inflate()
        } else {
            (requireRootView().findViewById<View>(R.id.legacy_toolbar_stub) as ViewStub).inflate()
        }
    }

    private fun onNotificationsClicked() {
        viewModel.onNotificationsClicked()
    }

    private fun onPreferencesClicked() {
        viewModel.onPreferencesClicked()
    }

    private fun onFindMembersClicked() {
        // Passes the fixed source "Activity Feed", the same name the performance trace uses.
        viewModel.onFindMembersClicked("Activity Feed")
    }

    private fun loadActivityFeedTitle(owner: ScopeOwner) {
        // The title is loaded only when the app bar is shown.
        if (!isEnabled) {
            scopeOf(owner).launch {
                viewModel.loadActivityFeedTitle()
            }
        }
    }

    /**
     * super runs first. The observer is detached before the adapter is cleared, so a teardown
     * change cannot trigger scrollToPosition.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        feedController.adapter.unregisterAdapterDataObserver(adapterDataObserver)
        feedController.cancelPendingModelBuild()
        feedController.clearListeners()
        feedRecyclerView.clearAdapter()
    }

    private fun addScrollListener() {
        feedRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Forwards RecyclerView's raw scroll state int (idle, dragging or settling)
                // without filtering.
                viewModel.onScrollStateChanged(newState)
            }
        })
    }

    fun endFeedSession() {
        feedInteractor.endSession()
    }

    /**
     * A session is always started; it is also resumed when the view model reports an active
     * session.
     */
    fun startFeedSession() {
        feedInteractor.startSession()
        if (viewModel.hasActiveSession()) {
            feedInteractor.resumeSession()
        }
    }

    fun applyTopNavMargins() {
        // Both margins come from dimension resources, in pixels.
        preferencesButton.setEndMargin(dimensions.dimensionPixelSize(R.dimen.activity_feed_top_nav_end_margin))
        activityFeedTitle.setStartMargin(dimensions.dimensionPixelSize(R.dimen.activity_feed_top_nav_start_margin))
    }

    override fun start() {
        performanceMonitor.start()
    }

    /**
     * Uses the caller's timestamp as the start time instead of the current time.
     */
    override fun start(timestamp: Long) {
        performanceMonitor.start(timestamp)
    }

    override fun prepare() {
        performanceMonitor.prepare()
    }

    override fun stop() {
        performanceMonitor.stop()
    }

    override fun reset() {
        performanceMonitor.reset()
    }

    /**
     * A null window or owner is passed to the monitor unchanged.
     */
    override fun attach(view: View, window: Window?, owner: ScopeOwner?) {
        performanceMonitor.attach(view, window, owner)
    }

    override fun finish() {
        performanceMonitor.finish()
    }
}
