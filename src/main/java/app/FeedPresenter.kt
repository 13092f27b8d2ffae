/*
 * Sends feed analytics events through an AnalyticsTracker, reading session state from a
 * FeedAnalyticsState and counts from two sources. A session is opened by startFeedSession, which
 * stamps a start time; trackCount and trackLoad act only while that start time is set, and
 * trackLoad ends and resets the session. High-five and workout events draw channel data from the
 * feed item's workout and fall back to empty strings when it is absent. Some calls are routed
 * through static dispatch methods that pick a handler from a pair of integer keys.
 */
package app

import com.calmevan.useractivityfeed.common.dto.FeedItem
import org.joda.time.DateTime

/**
 * All collaborators are injected; the presenter keeps no state of its own, so session flags live
 * in feedView.
 */
class FeedPresenter @Injected constructor(private val feedView: FeedAnalyticsState, private val tracker: AnalyticsTracker, private val feedItems: FeedItemSource, private val highFiveCount: CountSource) {

    fun showFeedStart() {
        feedView.setLoadedCount(feedItems.loadedCount())
    }

    fun trackPost(likeStatus: String, activityStatus: String, contentProvider: String) {
        tracker.trackEvent(FeedPostEvent(activityStatus, contentProvider, likeStatus))
    }

    private fun trackCount(count: Int, removed: Boolean, position: Int, tab: String?) {
        // A count event is sent at most once while a session is open: the tracked flag set below
        // blocks every later call until something clears it.
        if (feedView.isDisabled() || feedView.getStartTime() == null || feedView.isCountTracked()) {
            return
        }

        val actualTab = tab ?: "Classes"
        tracker.trackEvent(FeedCountEvent(count, removed, position, actualTab))
        feedView.setCountTracked(true)
    }

    fun onHighFiveToggled() {
        // The position argument is the current high-five count, not a list index.
        trackCount(feedItems.itemCount(), false, highFiveCount.getCount().value.toInt(), feedView.getSelectedTab())
        showFeedStart()
    }

    fun trackCountCleared() {
        trackCount(0, true, highFiveCount.getCount().value.toInt(), feedView.getSelectedTab())
    }

    fun trackFeedItem(feedItem: FeedItem, removed: Boolean) {
        val channelId = FeedWorkoutInfo.channelIdOf(feedItem.payload.workout)
        val channelType = FeedWorkoutInfo.channelTypeOf(feedItem.payload.workout)

        var highFiveCount = feedItem.highFives
        // The local shadows the highFiveCount field and holds the count after the toggle, so 3
        // high fives become 2 on removal and 4 on adding.
        highFiveCount += if (removed) { -1 } else { 1 }

        val event = if (removed) {
            HighFiveEvent.Action.REMOVED_FEED_HIGH_FIVE
        } else {
            HighFiveEvent.Action.HIGH_FIVED_FEED_POST
        }

        tracker.trackEvent(HighFiveEvent(event, feedItem.id, feedItem.eventType.name, feedItem.payload.workout?.commonWorkoutData?.raltabexWorkoutID ?: "", channelId ?: "", channelType, feedItem.user.id, highFiveCount, "Activity Feed"))
    }

    fun trackWorkoutItem(feedItem: FeedItem, source: String) {
        val channelId = FeedWorkoutInfo.channelIdOf(feedItem.payload.workout)
        val channelType = FeedWorkoutInfo.channelTypeOf(feedItem.payload.workout)

        tracker.trackEvent(WorkoutItemEvent(feedItem.id, "Workout", feedItem.payload.workout?.commonWorkoutData?.raltabexWorkoutID ?: "", channelId ?: "", channelType, feedItem.user.id, feedItem.highFives, source))
    }

    fun trackSelection(type: FeedSelectionEvent.Type, label: String) {
        tracker.trackEvent(FeedSelectionEvent(type, label))
    }

    fun trackShare(provider: String) {
        tracker.trackEvent(ShareEvent(provider))
    }

    fun trackView(provider: String) {
        tracker.trackEvent(ViewEvent(provider))
    }

    fun trackCounts() {
        // Nothing is sent when there are no new items, so an unchanged refresh is not reported.
        if (feedItems.newItemCount() > 0) {
            tracker.trackEvent(FeedItemCountsEvent(feedItems.newItemCount(), feedItems.itemCount()))
        }
    }

    fun trackLoad() {
        if (feedView.isDisabled()) {
            return
        }
        if (feedView.getStartTime() != null) {
            // The end time is marked before the durations are read, so the session event includes
            // time up to now.
            feedView.markEnded(DateTime.now())
            tracker.trackEvent(FeedSessionEvent(
                feedView.getVisibleDuration(),
                feedView.getSessionDuration(),
                // Routed through the state's static dispatcher.
                FeedAnalyticsState.dispatch(arrayOf<Any?>(feedView), -1183205385, 1183205386, System.identityHashCode(feedView)) as Int,
                feedView.getViewedItems()
            ))
            feedView.reset()
        }
    }

    fun trackUpdate(position: Int) {
        feedItems.itemAt(position)?.let {
            FeedAnalyticsState.dispatch(arrayOf<Any?>(feedView, it.id), -1760605507, 1760605507, System.identityHashCode(feedView))
        }
    }

    fun trackRefresh() {
        FeedAnalyticsState.dispatch(arrayOf<Any?>(feedView), 281581621, -281581619, System.identityHashCode(feedView))
    }

    fun refreshFeed() {
        feedView.refresh()
    }

    fun clearFeed() {
        feedView.clear()
    }

    fun trackLike(likeStatus: String) {
        tracker.trackEvent(LikeEvent(likeStatus))
    }

    fun trackCountChanged(count: Int?) {
        val preCount = highFiveCount.getCount().value.toInt()
        // For example, a count of 0 reports wasHighFived as false, while 2 reports true.
        val wasHighFived = preCount > 0
        tracker.trackEvent(HighFiveCountEvent(wasHighFived, preCount, count, "Activity Feed"))
    }

    fun startFeedSession() {
        // Restarting is ignored while a session is open, so the first start time is kept until
        // trackLoad resets it.
        if (!feedView.isDisabled() && feedView.getStartTime() == null) {
            feedView.markStarted(DateTime.now())
        }
    }

    companion object {
        /** Runs the handler chosen by the two keys on the presenter in args[0]; the hash is not used. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, otherKey: Int, hash: Int): Any? {
            val notKey = key.inv()
            // The selector is built from both keys through bitwise NOT and OR terms; only the
            // results 1 and 2 pick a named case.
            val selector = key * -623 + otherKey * -623 + notKey * -624 + (notKey or otherKey) * 624 + (key or otherKey) * 624
            // args[0] must be a FeedPresenter, or the cast throws ClassCastException.
            val presenter = args[0] as FeedPresenter
            when (selector) {
                1 -> presenter.trackCountCleared()
                // Both the selection case and the fallback case read args[1] and args[2], so the
                // array needs three entries of the matching types.
                2 -> presenter.trackSelection(args[1] as FeedSelectionEvent.Type, args[2] as String)
                else -> presenter.trackWorkoutItem(args[1] as FeedItem, args[2] as String)
            }
            return null
        }
    }
}
