package common

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotification
import com.calmevan.useractivityfeed.core.notifications.postdetail.NotificationsPostDetailFragment
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import o.NotificationFeedSource
import o.ViewDelegate

/**
 * The activity feed notifications screen's view logic (UserActivityFeedNotificationsFragment): each time
 * the screen starts, and on pull-to-refresh or the error card's refresh, it loads the notifications
 * (o.NotificationFeedSource): who high-fived the user's workouts, or the empty state when there are none.
 * A failed load shows the error card (network text for a network failure, generic text otherwise), as
 * UserActivityFeedNotificationsEpoxyController has it. The toolbar's back goes back to the feed.
 */
class UserActivityFeedNotificationsDelegate @Inject constructor(private val source: NotificationFeedSource) : ViewDelegate() {

    private val toolbar: Toolbar by viewBinder().bind(R.id.notifications_toolbar, Toolbar::class)
    private val refreshLayout: SwipeRefreshLayout by viewBinder().bind(R.id.user_activity_feed_notifications_refresh_layout, SwipeRefreshLayout::class)
    private val recyclerView: RecyclerView by viewBinder().bind(R.id.user_activity_feed_notifications_recycler_view, RecyclerView::class)
    private val emptyView: View by viewBinder().bind(R.id.empty_notifications_title, View::class)
    private val errorCard: View by viewBinder().bind(R.id.error_container, View::class)
    private val errorTitle: TextView by viewBinder().bind(R.id.list_error_item_title, TextView::class)
    private val errorBody: TextView by viewBinder().bind(R.id.list_error_item_text, TextView::class)
    private val errorRefresh: Button by viewBinder().bind(R.id.list_error_item_button, Button::class)

    private var fragment: Fragment? = null
    private var load: Job? = null
    private val notifications = NotificationsAdapter { showPost(it) }

    fun initialize(views: ViewWrapper, fragment: Fragment) {
        this.fragment = fragment
        bind(views, fragment.viewLifecycleOwner)
        toolbar.setNavigationOnClickListener { fragment.parentFragmentManager.popBackStack() }
        recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
        recyclerView.adapter = notifications
        refreshLayout.setOnRefreshListener { refresh() }
        errorRefresh.setOnClickListener { refresh() }
    }

    fun onStart() {
        refresh()
    }

    fun refresh() {
        val fragment = fragment ?: return
        load?.cancel()
        refreshLayout.isRefreshing = true
        load = fragment.viewLifecycleOwner.lifecycleScope.launch {
            try {
                show(source.getNotifications())
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (error: Throwable) {
                showError(error)
            } finally {
                if (isActive) refreshLayout.isRefreshing = false
            }
        }
    }

    private fun show(items: List<UserActivityFeedNotification>) {
        errorCard.visibility = View.GONE
        emptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        recyclerView.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        refreshLayout.isEnabled = true
        notifications.submit(items)
    }

    private fun showError(error: Throwable) {
        val network = error is ApolloNetworkException
        errorTitle.setText(if (network) R.string.activity_feed_network_error_title else R.string.activity_feed_generic_error_title)
        errorBody.setText(if (network) R.string.activity_feed_network_error_body else R.string.activity_feed_generic_error_body)
        errorCard.visibility = View.VISIBLE
        emptyView.visibility = View.GONE
        recyclerView.visibility = View.GONE
        refreshLayout.isEnabled = false
    }

    /**
     * A notification's row opens its post over the notifications, as the feed navigator's
     * showNotificationPost does (with the clicked notification's event id); back comes back to them.
     */
    private fun showPost(notification: UserActivityFeedNotification) {
        val fragment = fragment ?: return
        fragment.parentFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_from_right, R.anim.stay, R.anim.stay, R.anim.slide_out_to_right)
            .add(fragment.id, NotificationsPostDetailFragment.newInstance(notification.feedEventId, notification.feedEventId), null)
            .addToBackStack(null)
            .commit()
    }

    /** One row a notification: who high-fived the workout; a click opens its post. */
    private class NotificationsAdapter(private val onClick: (UserActivityFeedNotification) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<UserActivityFeedNotification> = emptyList()

        fun submit(notifications: List<UserActivityFeedNotification>) {
            items = notifications
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView as TextView
            val notification = items[position]
            view.text = view.context.getString(R.string.activity_feed_notifications_high_fived, notification.user.username)
            view.setOnClickListener { onClick(notification) }
        }

        override fun getItemCount(): Int = items.size
    }
}
