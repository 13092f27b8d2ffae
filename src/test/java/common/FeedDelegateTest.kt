package common

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calmevan.useractivityfeed.common.dto.CurrentFeedUser
import com.calmevan.useractivityfeed.common.dto.FeedEventType
import com.calmevan.useractivityfeed.common.dto.FeedItem
import com.calmevan.useractivityfeed.common.dto.FeedItemPayload
import com.calmevan.useractivityfeed.common.dto.FeedItemUser
import com.calmevan.useractivityfeed.common.dto.FeedPageInfo
import com.calmevan.useractivityfeed.common.dto.FeedPaginatedModel
import o.FeedRepository
import o.WorkoutFeedFilter
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The feed tab's rules (FeedDelegate): a loaded page shows its workout events only, and the feed is
 * not loaded again when the screen comes back; a failed load shows the generic error card with
 * pull-to-refresh off and is tried again on resume or by the card's refresh, and a load that then
 * succeeds takes the card away.
 */
@RunWith(RobolectricTestRunner::class)
class FeedDelegateTest {

    private class Feed(var page: () -> FeedPaginatedModel) : FeedRepository {
        var requests = 0
        override suspend fun currentUser(): CurrentFeedUser = throw UnsupportedOperationException()
        override suspend fun feedPage(pageToken: String?, pageSize: Int): FeedPaginatedModel {
            requests++
            return page()
        }
    }

    private fun item(id: String, username: String, payload: FeedItemPayload) = FeedItem(
        id, FeedItemUser("u-$id", username), DateTime(0), FeedEventType.SCENIC, payload, 0, emptyList(), false)

    private val page = FeedPaginatedModel(
        FeedPageInfo(null, "c1", false, false),
        listOf(item("1", "sam", FeedItemPayload.WorkoutFinalizedEventPayload(null, null, false)),
            item("2", "ann", FeedItemPayload.AchievementAwardedEventPayload)))

    private lateinit var delegate: FeedDelegate
    private lateinit var views: FeedViewBinding

    private fun show(feed: Feed) {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Fragment(R.layout.fragment_user_activity_feed)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val resources = app.ResourceProvider(activity.resources, activity)
        val metrics = activityfeed.WorkoutMetricsMapper(o.ActivityFeedLabels(o.UnitLabels(resources), resources),
            activityfeed.MetricValueFormatter(resources, o.UnitConverter()), o.FeedItemStatLabels(resources))
        delegate = FeedDelegate(WorkoutFeedFilter(feed), o.HighFiveRemoteStandIn(), metrics)
        views = FeedViewBinding(host.requireView())
        delegate.bindViews(views, host)
        delegate.onResumed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aLoadedPageShowsItsWorkoutsAndStaysLoaded() {
        val feed = Feed { page }
        show(feed)
        assertEquals(1, views.recyclerView.adapter!!.itemCount)
        assertEquals(View.GONE, views.errorCard.visibility)
        assertTrue(views.swipeRefreshLayout.isEnabled)
        assertFalse(views.swipeRefreshLayout.isRefreshing)

        delegate.onPaused()
        delegate.onResumed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, feed.requests)
    }

    @Test
    fun aFailedLoadShowsTheErrorCardUntilALoadSucceeds() {
        val feed = Feed { throw IllegalStateException("bad response") }
        show(feed)
        assertEquals(View.VISIBLE, views.errorCard.visibility)
        assertEquals(View.GONE, views.recyclerView.visibility)
        assertEquals(views.root.context.getString(R.string.activity_feed_generic_error_title), views.errorTitle.text.toString())
        assertEquals(views.root.context.getString(R.string.activity_feed_generic_error_body), views.errorBody.text.toString())
        assertFalse(views.swipeRefreshLayout.isEnabled)

        delegate.onPaused()
        delegate.onResumed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, feed.requests)

        feed.page = { page }
        views.errorRefresh.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, feed.requests)
        assertEquals(View.GONE, views.errorCard.visibility)
        assertEquals(View.VISIBLE, views.recyclerView.visibility)
        assertTrue(views.swipeRefreshLayout.isEnabled)
        assertEquals(1, views.recyclerView.adapter!!.itemCount)
    }
}
