package common

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** The activity feed's views (R.layout.fragment_user_activity_feed), as UserActivityFeedFragment binds them. */
class FeedViewBinding(val root: View) {
    val title: TextView = root.findViewById(R.id.activity_feed_title)
    val notificationsButton: View = root.findViewById(R.id.feed_top_nav_notifications_button)
    val swipeRefreshLayout: SwipeRefreshLayout = root.findViewById(R.id.user_activity_feed_swipe_refresh_layout)
    val recyclerView: RecyclerView = root.findViewById(R.id.user_activity_feed_recycler_view)
    val errorCard: View = root.findViewById(R.id.error_container)
    val errorTitle: TextView = root.findViewById(R.id.list_error_item_title)
    val errorBody: TextView = root.findViewById(R.id.list_error_item_text)
    val errorRefresh: Button = root.findViewById(R.id.list_error_item_button)
}
