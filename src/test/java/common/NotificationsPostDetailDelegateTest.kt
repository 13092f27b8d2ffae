package common

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.useractivityfeed.common.dto.FeedEventType
import com.calmevan.useractivityfeed.common.dto.FeedItem
import com.calmevan.useractivityfeed.common.dto.FeedItemPayload
import com.calmevan.useractivityfeed.common.dto.FeedItemUser
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveFollowStatus
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotification
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotificationDetail
import com.calmevan.useractivityfeed.core.notifications.postdetail.NotificationsPostDetailViewModelParameter
import o.NotificationFeedRepository
import o.NotificationFeedSource
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The notification's post rules (NotificationsPostDetailDelegate): it asks for the post its parameter's
 * postId names; a failed request shows the error card, whose "Try again" asks again; an answer lists the
 * post's member, its high-five count and the members who high-fived it.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsPostDetailDelegateTest {

    @Test
    fun failedLoadShowsErrorAndRetryListsThePost() {
        val asked = mutableListOf<String>()
        val post = FeedItem("p1", FeedItemUser("u1", "sam"), DateTime(0), FeedEventType.values().first(),
            FeedItemPayload.StreakAwardedEventPayload, 2, emptyList(), false)
        val users = listOf("ana", "lee").map { HighFiveUser(it, it, null, null, false, HighFiveFollowStatus.NONE, null) }
        val repository = object : NotificationFeedRepository {
            override suspend fun getNotifications(): List<UserActivityFeedNotification> = emptyList()
            override suspend fun getNotificationDetail(notificationId: String): UserActivityFeedNotificationDetail {
                asked += notificationId
                if (asked.size == 1) throw IllegalStateException("bad response")
                return UserActivityFeedNotificationDetail(post, users)
            }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Fragment(R.layout.fragment_notifications_post_detail)
            .withViewModelParameter(NotificationsPostDetailViewModelParameter("c1", "p1"))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val view = host.requireView()
        NotificationsPostDetailDelegate(NotificationFeedSource(repository)).bind(ViewProvider(view), host)
        shadowOf(Looper.getMainLooper()).idle()

        val list = view.findViewById<RecyclerView>(R.id.notifications_post_detail_recycler_view)
        assertEquals(listOf("p1"), asked)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.error_container).visibility)
        assertEquals(View.GONE, list.visibility)

        view.findViewById<View>(R.id.list_error_item_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("p1", "p1"), asked)
        assertEquals(View.GONE, view.findViewById<View>(R.id.error_container).visibility)
        assertEquals(View.VISIBLE, list.visibility)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        assertEquals(listOf("sam", "2 high fives", "ana", "lee"),
            (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
    }
}
