/*
 * Shows a notifications feed in an Epoxy-backed list with pull-to-refresh and a toolbar. In
 * onViewCreated it binds the controller's adapter to the recycler view, then collects the view
 * model's results and refreshing state in coroutines tied to the view owner's scope. Results go to
 * the controller and to renderState, which drives the shared FeedDelegate. Lifecycle and window
 * callbacks are handed to that same delegate, so it must be built before any of them run.
 */
package o

import javax.inject.Provider as ValueProvider
import android.view.View
import android.view.Window
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotification
import com.calmevan.useractivityfeed.core.notifications.epoxy.UserActivityFeedNotificationsEpoxyController
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NotificationsFeedFragment @InjectConstructor constructor(
        viewModelProvider: ValueProvider<NotificationsViewModel>,
        private val epoxyController: UserActivityFeedNotificationsEpoxyController,
        private val dispatchers: CoroutineDispatchers,
        screenTrackerFactory: ScreenTrackerFactory
) : BaseFeedFragment(), WindowEnhanceable {
    /**
     * Built once per fragment instance with a fixed screen name, and reused by every lifecycle
     * override below.
     */
    private val feedDelegate: FeedDelegate = screenTrackerFactory.createFeedDelegate(ScreenName.of("Feed Notifications"))
    /**
     * Taken from the provider while the fragment is being constructed, so each fragment holds a
     * single view model for its whole life.
     */
    private val viewModel: NotificationsViewModel = viewModelProvider.get()

    /**
     * This and the next two views are resolved by id through viewFinder, so they should only be
     * read once the view exists, from onViewCreated on.
     */
    private val notificationsRecyclerView: EpoxyRecyclerView by viewFinder()
            .bind(R.id.user_activity_feed_notifications_recycler_view, EpoxyRecyclerView::class)

    private val notificationsToolbar: Toolbar by viewFinder()
            .bind(R.id.notifications_toolbar, Toolbar::class)

    private val swipeRefreshLayout: SwipeRefreshLayout by viewFinder()
            .bind(R.id.user_activity_feed_notifications_refresh_layout, SwipeRefreshLayout::class)

    override fun onViewCreated(views: BoundViews, owner: ViewOwner) {
        super.onViewCreated(views, owner)
        with(notificationsRecyclerView) {
            adapter = epoxyController.adapter
            layoutManager = LinearLayoutManager(context)
        }

        // Because flowOn comes after onEach, both setData and renderState run in the background
        // context, not the owner's.
        viewModel.results.onEach { result ->
            epoxyController.setData(result)
            renderState(result)
        }.flowOn(dispatchers.backgroundContext())
                .launchIn(ViewOwnerScopes.scopeOf(owner))

        // Has no flowOn, so the spinner state is set in the owner scope's own context.
        viewModel.isRefreshing.onEach {
            swipeRefreshLayout.isRefreshing = it
        }.launchIn(ViewOwnerScopes.scopeOf(owner))

        // A refresh requested from the list calls setLoading with no argument, while a swipe calls
        // setLoading(true).
        epoxyController.setRefreshRequestedListener {
            viewModel.setLoading()
        }
        notificationsToolbar.setNavigationOnClickListener { onToolbarNavigate() }
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh)
    }

    private fun renderState(result: NotificationsResult<List<UserActivityFeedNotification>, Throwable>) {
        if (result.isSuccess) {
            onPause()
            onDestroyView()
        } else {
            onStop()
        }
    }

    private fun onToolbarNavigate() {
        refreshFeed()
    }

    fun refreshFeed() {
        viewModel.refresh()
    }

    private fun onRefresh() {
        viewModel.setLoading(true)
    }

    override fun onDetach() {
        super.onDetach()

        // Listeners are cleared on detach so the controller stops calling back into this
        // fragment's view model.
        RecyclerViewCleanup.release(notificationsRecyclerView)

        epoxyController.clearListeners()
    }

    /**
     * Each override from here on forwards only to the delegate and does not call super.
     */
    override fun enhanceWindow(view: View, window: Window?, owner: ViewOwner?) {
        feedDelegate.enhanceWindow(view, window, owner)
    }

    override fun onStart() {
        feedDelegate.onStart()
    }

    override fun onStop() {
        feedDelegate.onStop()
    }

    override fun onPause() {
        feedDelegate.onPause()
    }

    /**
     * This offset overload reports a data change to the delegate instead of a resume.
     */
    override fun onResume(currentOffset: Long) {
        feedDelegate.onDataChanged(currentOffset)
    }

    override fun onDestroyView() {
        feedDelegate.onDestroyView()
    }

    override fun onResume() {
        feedDelegate.onResume()
    }

    override fun onLowMemory() {
        feedDelegate.onLowMemory()
    }
}
