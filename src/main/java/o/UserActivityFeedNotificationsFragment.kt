/*
 * Shows feed notifications in an Epoxy list with swipe-to-refresh and reports screen performance
 * for them. Once the view exists, it connects the controller's adapter to the recycler. It then
 * collects the view model's notifications and refreshing flows in the view scope. Refresh requests
 * from the controller and from swipes both go back to loadNotifications. Each notification result
 * goes to the controller and decides whether tracking starts or is destroyed. Every tracking
 * override forwards to a single monitor created for this screen.
 */
package o

import android.view.View
import android.view.Window
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.calmevan.app.performance.PerformanceMonitorUtil
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotification
import com.calmevan.useractivityfeed.core.notifications.epoxy.UserActivityFeedNotificationsEpoxyController
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UserActivityFeedNotificationsFragment @Injectable constructor(
    viewModelProvider: InstanceProvider<UserActivityFeedNotificationsViewModel>,
    private val epoxyController: UserActivityFeedNotificationsEpoxyController,
    private val dispatcherProvider: DispatcherProvider,
    monitorFactory: MonitorFactory

) : BaseFragment(), PerformanceTracked {

    /**
     * Created once per fragment instance with this screen's name, so all tracking calls below
     * share its state.
     */
    private val performanceMonitor: PerformanceMonitorUtil = monitorFactory.createMonitor(MonitorNames.forScreen("Feed Notifications"))
    private val viewModel: UserActivityFeedNotificationsViewModel = viewModelProvider.get()

    private val notificationsRecyclerView: EpoxyRecyclerView by viewBinder().bind(R.id.user_activity_feed_notifications_recycler_view, EpoxyRecyclerView::class)
    private val notificationsToolbar: Toolbar by viewBinder().bind(R.id.notifications_toolbar, Toolbar::class)
    private val swipeRefreshLayout: SwipeRefreshLayout by viewBinder().bind(R.id.user_activity_feed_notifications_refresh_layout, SwipeRefreshLayout::class)

    override fun onViewCreated(host: DelegateHost, lifecycleSource: LifecycleSource) {
        super.onViewCreated(host, lifecycleSource)

        notificationsRecyclerView.apply {
            // The adapter comes from the controller, so each setData call below re-renders this
            // list.
            adapter = epoxyController.adapter
            layoutManager = LinearLayoutManager(context)
        }

        // flowOn moves the upstream operators, including this onEach, onto the provided
        // dispatcher, so setData and bindNotifications run there. Collection in viewScope ends
        // with the view.
        viewModel.notifications
            .onEach { result ->
                epoxyController.setData(result)
                bindNotifications(result)
            }
            .flowOn(dispatcherProvider.dispatcher())
            .launchIn(lifecycleSource.viewScope)

        // This flow has no flowOn, so isRefreshing is set on the view scope's own dispatcher.
        viewModel.refreshing
            .onEach { refreshing -> swipeRefreshLayout.isRefreshing = refreshing }
            .launchIn(lifecycleSource.viewScope)

        // Controller-triggered reloads pass no forceLoad, unlike the swipe gesture, which passes
        // forceLoad = true.
        epoxyController.setRefreshRequestedListener {
            viewModel.loadNotifications()
        }

        notificationsToolbar.setNavigationOnClickListener {
            // The navigation click only clears view model state here; nothing in this handler
            // leaves the screen.
            clearViewModel()
        }

        swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadNotifications(forceLoad = true)
        }
    }

    // Tracking starts only once notifications loaded successfully
    private fun bindNotifications(result: Resource<List<UserActivityFeedNotification>, Throwable>) {
        // A successful result calls startTracking and then prepare, while any failed result calls
        // destroyTracking.
        if (result.isSuccess) {
            startTracking()
            prepare()
        } else {
            destroyTracking()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The controller is injected and lives as long as the fragment, so its listeners are
        // cleared here to keep it from holding the destroyed view.
        ViewCleaner.clear(notificationsRecyclerView)
        epoxyController.clearListeners()
    }

    fun clearViewModel() {
        viewModel.clear()
    }

    override fun startTracking() = performanceMonitor.startTracking()
    override fun startTracking(delay: Long) = performanceMonitor.startTracking(delay)
    override fun prepare() = performanceMonitor.prepare()
    override fun stopTracking() = performanceMonitor.stopTracking()
    override fun destroyTracking() = performanceMonitor.destroyTracking()
    override fun attachTracking(view: View, window: Window?, owner: LifecycleSource?) =
        performanceMonitor.attachTracking(view, window, owner)
    override fun resumeTracking() = performanceMonitor.resumeTracking()
}
