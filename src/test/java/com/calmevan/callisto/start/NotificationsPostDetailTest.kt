package com.calmevan.callisto.start

import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.profile.fullscreen.FullscreenProfileFragment
import com.calmevan.profile.fullscreen.FullscreenProfileFragmentViewModel
import com.calmevan.useractivityfeed.common.dto.FeedEventType
import com.calmevan.useractivityfeed.common.dto.FeedItem
import com.calmevan.useractivityfeed.common.dto.FeedItemPayload
import com.calmevan.useractivityfeed.common.dto.FeedItemUser
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveFollowStatus
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotification
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotificationDetail
import com.calmevan.useractivityfeed.core.UserActivityFeedFragment
import com.calmevan.useractivityfeed.core.notifications.UserActivityFeedNotificationsFragment
import com.calmevan.useractivityfeed.core.notifications.postdetail.NotificationsPostDetailFragment
import com.calmevan.useractivityfeed.core.notifications.postdetail.NotificationsPostDetailViewModelParameter
import common.UserActivityFeedNotificationsDelegate
import common.ViewWrapper
import o.NotificationFeedRepository
import o.NotificationFeedSource
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A notification's post (NotificationsPostDetailFragment, view logic common.NotificationsPostDetailDelegate,
 * injected through UserActivityFeedInjectorsModule), opened from a row of the feed tab's notifications.
 * Their request fails here, so the test answers the list through its own source, given to the
 * notifications' delegate on the running screen; the row's click opens the post over them, injected. The
 * post's own request fails here: it shows "Something went wrong" with "Try again", which asks again; the
 * toolbar's back returns to the notifications.
 */
@RunWith(StartRunner::class)
class NotificationsPostDetailTest {

    @Test
    fun notificationRowOpensItsPostWhichFailsToLoadAndGoesBack() {
        val (activity, shell, notifications, post) = openPost()
        val view = post.requireView()
        val error = view.findViewById<View>(o.R.id.error_container)
        awaitVisible(error)
        val texts = AppStart.visibleTexts(view)
        assertTrue("post texts: $texts", texts.contains(activity.getString(o.R.string.something_went_wrong)))
        assertTrue("post texts: $texts", texts.contains(activity.getString(o.R.string.try_again)))
        assertEquals(View.GONE, view.findViewById<View>(o.R.id.notifications_post_detail_recycler_view).visibility)

        error.visibility = View.GONE
        view.findViewById<View>(o.R.id.list_error_item_button).performClick()
        awaitVisible(error)
        assertEquals(View.VISIBLE, error.visibility)

        val toolbar = view.findViewById<Toolbar>(o.R.id.notifications_post_detail_toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().forEach { it.performClick() }
        AppStart.runMainLooper(1000)
        assertFalse(post.isAdded)
        assertSame(notifications, shell.childFragmentManager.findFragmentById(o.R.id.native_fragment_holder))
    }

    /** A member's row on the loaded post opens that member's full-screen profile (shared.OpenProfileHelper). */
    @Test
    fun highFiveMemberRowOpensTheirProfile() {
        val (activity, _, _, post) = openPost()
        val item = FeedItem("event-9", FeedItemUser("u1", "sam"), DateTime(0), FeedEventType.values().first(),
            FeedItemPayload.StreakAwardedEventPayload, 1, emptyList(), false)
        val ana = HighFiveUser("member-ana", "ana", null, null, false, HighFiveFollowStatus.NONE, null)
        val answered = object : NotificationFeedRepository {
            override suspend fun getNotifications() = emptyList<UserActivityFeedNotification>()
            override suspend fun getNotificationDetail(notificationId: String) = UserActivityFeedNotificationDetail(item, listOf(ana))
        }
        awaitVisible(post.requireView().findViewById(o.R.id.error_container))
        common.NotificationsPostDetailDelegate(NotificationFeedSource(answered)).bind(common.ViewProvider(post.requireView()), post)
        val list = post.requireView().findViewById<RecyclerView>(o.R.id.notifications_post_detail_recycler_view)
        awaitVisible(list)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.getChildAt(2).performClick()
        AppStart.runMainLooper(1000)

        val profile = activity.supportFragmentManager.findFragmentById(app.R.id.fragment_container_view)
        assertTrue("no profile; shown: " + AppStart.shownFragments(activity), profile is FullscreenProfileFragment)
        assertEquals("member-ana", profile!!.requireArguments()
            .getParcelable<FullscreenProfileFragmentViewModel.Parameter>(common.BaseViewModel.PARAMETER_KEY)!!.userId)
    }

    private data class Opened(val activity: FragmentActivity, val shell: Fragment, val notifications: Fragment, val post: NotificationsPostDetailFragment)

    private fun openPost(): Opened {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val shell = activity.supportFragmentManager.findFragmentById(app.R.id.fragment_container_view) as Fragment
        shell.requireView().findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(o.R.id.nav_bar)
            .selectedItemId = o.R.id.userActivityFeedFragment
        AppStart.runMainLooper(1000)
        val feed = shell.childFragmentManager.findFragmentByTag(UserActivityFeedFragment.TAG) as UserActivityFeedFragment
        common.FeedViewBinding(feed.requireView()).notificationsButton.performClick()
        AppStart.runMainLooper(1000)
        val notifications = shell.childFragmentManager
            .findFragmentByTag(UserActivityFeedNotificationsFragment::class.java.name) as UserActivityFeedNotificationsFragment

        val answered = object : NotificationFeedRepository {
            override suspend fun getNotifications() =
                listOf(UserActivityFeedNotification("event-9", null, FeedItemUser("u1", "sam"), false, DateTime(0)))
            override suspend fun getNotificationDetail(notificationId: String): UserActivityFeedNotificationDetail =
                throw UnsupportedOperationException()
        }
        val rows = UserActivityFeedNotificationsDelegate(NotificationFeedSource(answered))
        rows.initialize(ViewWrapper(notifications.requireView()), notifications)
        rows.refresh()
        AppStart.runMainLooper(500)
        val list = notifications.requireView().findViewById<RecyclerView>(o.R.id.user_activity_feed_notifications_recycler_view)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.getChildAt(0).performClick()
        AppStart.runMainLooper(1000)

        val shown = shell.childFragmentManager.findFragmentById(o.R.id.native_fragment_holder)
        assertTrue("the post is not opened; shown: " + AppStart.shownFragments(activity), shown is NotificationsPostDetailFragment)
        val post = shown as NotificationsPostDetailFragment
        assertNotNull(post.delegate)
        assertEquals(NotificationsPostDetailViewModelParameter("event-9", "event-9"),
            post.requireArguments().getParcelable<NotificationsPostDetailViewModelParameter>(common.BaseViewModel.PARAMETER_KEY))

        return Opened(activity, shell, notifications, post)
    }

    private fun awaitVisible(view: View) {
        for (i in 0 until 100) {
            if (view.visibility == View.VISIBLE) return
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
    }
}
