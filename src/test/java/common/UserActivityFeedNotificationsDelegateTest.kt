package common

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.useractivityfeed.common.dto.FeedItemUser
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotification
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotificationDetail
import o.NotificationFeedRepository
import o.NotificationFeedSource
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The notifications' rules (UserActivityFeedNotificationsDelegate): they load again each time the
 * screen starts; none shows the empty state, some show who high-fived; a failed load shows the generic
 * error card with pull-to-refresh off.
 */
@RunWith(RobolectricTestRunner::class)
class UserActivityFeedNotificationsDelegateTest {

    private class Notifications(var answer: () -> List<UserActivityFeedNotification>) : NotificationFeedRepository {
        var requests = 0
        override suspend fun getNotifications(): List<UserActivityFeedNotification> {
            requests++
            return answer()
        }
        override suspend fun getNotificationDetail(notificationId: String): UserActivityFeedNotificationDetail =
            throw UnsupportedOperationException()
    }

    @Test
    fun eachStartLoadsAgainAndShowsEmptyStateRowsOrError() {
        val repository = Notifications { emptyList() }
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val host = Fragment(R.layout.fragment_user_activity_feed_notifications)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val delegate = UserActivityFeedNotificationsDelegate(NotificationFeedSource(repository))
        delegate.initialize(ViewWrapper(host.requireView()), host)
        host.registerFragmentCallback { delegate.onStart() }
        val view = host.requireView()
        val list = view.findViewById<RecyclerView>(R.id.user_activity_feed_notifications_recycler_view)

        // The view is already started: the callback runs at once.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, repository.requests)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.empty_notifications_title).visibility)
        assertEquals(View.GONE, list.visibility)

        repository.answer = { listOf(UserActivityFeedNotification("e1", null, FeedItemUser("u1", "sam"), false, DateTime(0))) }
        controller.pause().stop()
        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, repository.requests)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(activity.getString(R.string.activity_feed_notifications_high_fived, "sam"),
            (list.getChildAt(0) as TextView).text.toString())

        repository.answer = { throw IllegalStateException("bad response") }
        delegate.refresh()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.error_container).visibility)
        assertEquals(View.GONE, list.visibility)
        assertEquals(activity.getString(R.string.activity_feed_generic_error_title),
            view.findViewById<TextView>(R.id.list_error_item_title).text.toString())
        assertFalse(view.findViewById<View>(R.id.user_activity_feed_notifications_refresh_layout).isEnabled)
    }
}
