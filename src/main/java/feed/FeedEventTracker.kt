/*
 * Turns feed interactions into analytics events and sends them through AnalyticsTracker, reading
 * positions and counts from FeedRepository and FeedCounter. FeedState is the shared gate and
 * store. sendEvent and syncDefault do nothing while it is busy or before it holds a last-sync
 * time. After sending, they write back to it, either marking it synced or resetting its stats.
 * Most other methods build a single event from their arguments and send it without any checks.
 */
package feed

import shared.AnalyticsTracker
import com.calmevan.useractivityfeed.common.dto.FeedItem
import org.joda.time.DateTime
import javax.inject.Inject

class FeedEventTracker @Inject constructor(
    private val feedState: FeedState,
    private val tracker: AnalyticsTracker,
    private val feedRepository: FeedRepository,
    private val counter: FeedCounter
) {

    /**
     * The checks run in a fixed order: busy, then no last-sync time, then ready; any of them ends
     * the call silently. A null refererID is reported as "Classes", and removed is sent as the
     * content position.
     */
    private fun sendEvent(pos: Int, isEmpty: Boolean, removed: Int, refererID: String?) {
        if (feedState.isBusy()) {
            return
        }

        val lastSync = feedState.lastSync()
        if (lastSync == null) {
            return
        }

        if (feedState.isReady()) {
            return
        }

        val event = FeedItemActionEvent(
            feedPosition = pos,
            isEmpty = isEmpty,
            contentPosition = removed,
            referralEvent = refererID ?: "Classes"
        )
        tracker.trackEvent(event)
        // Marks the state as synced only after the event has been handed to the tracker, never on
        // an early return.
        feedState.markSynced(true)
    }

    fun sendCurrent() {
        sendEvent(
            feedRepository.position(),
            false,
            counter.current().value,
            feedState.defaultSource()
        )
        // Runs even when sendEvent returned early, so the feed key is copied on every call.
        cancelFeedKey()
    }

    fun sendFallback() {
        // Reports position 0 as an empty feed and, unlike sendCurrent, leaves the feed key
        // untouched.
        sendEvent(0, true, counter.current().value, feedState.defaultSource())
    }

    fun startSync() {
        if (feedState.isBusy()) return
        // The start time is set only while no last sync exists; later calls keep the first time.
        if (feedState.lastSync() == null) {
            feedState.setStartTime(DateTime.now())
        }
    }

    fun syncDefault() {
        if (feedState.isBusy()) return
        // The old last-sync value serves only as a gate. It is replaced with the current time
        // before the stats are read.
        val lastSync = feedState.lastSync() ?: return
        feedState.setLastSync(DateTime.now())
        val id = feedState.feedId()
        val type = feedState.strategyType()
        val previous = feedState.previousIndex()
        val current = feedState.currentIndices()
        val syncEvent = FeedStatsEvent(
            feed = id, strategy = type, oldIndex = previous, newIndex = current
        )
        tracker.trackEvent(syncEvent)
        // Stats are cleared only after the event is built, so the next sync reports only what has
        // built up since.
        feedState.resetStats()
    }

    fun trackLoaded(ref: String) {
        tracker.trackEvent(FeedLoadedEvent(ref = ref))
    }

    fun trackRemoved(refererID: String) {
        tracker.trackEvent(FeedItemRemovedEvent(refererID = refererID))
    }

    fun trackOpened(refererID: String) {
        tracker.trackEvent(FeedItemClickedEvent(referralEvent = refererID))
    }

    fun trackVisible(contentType: String, contentId: String, featureSource: String) {
        // The content type is sent in the event's refererID field.
        tracker.trackEvent(
            VisibleFeedItemEvent(
                refererID = contentType,
                contentId = contentId,
                featureSource = featureSource
            )
        )
    }

    fun cancelFeedKey() {
        feedState.setFeedKey(feedRepository.key())
    }

    fun trackCounts() {
        // The count is read again below. Nothing is sent when it is zero or negative.
        if (feedRepository.count() > 0) {
            val contentPosition = feedRepository.count()
            val feedPosition = feedRepository.position()
            val model = FeedCountsEvent(contentPosition, feedPosition)
            tracker.trackEvent(model)
        }
    }

    fun trackSource(source: FeedSourceEvent.Action, activeId: String) {
        tracker.trackEvent(FeedSourceEvent(action = source, source = activeId))
    }

    fun cancelItemAt(index: Int) {
        // A missing item at index leaves the state unchanged.
        val item = feedRepository.itemAt(index) ?: return
        feedState.markItem(item.id)
    }

    /**
     * Function called when users clicks the high five button
     * @param removed true when the high five is taken back, false when it is given
     * */
    fun onHighFive(item: FeedItem, removed: Boolean) {
        val oldWorkout = item.payload.workout
        val workoutTitle = title(oldWorkout) ?: ""
        val workoutType = type(oldWorkout)

        // The event carries the count after the action. For example, 4 high fives become 3 when
        // one is removed and 5 when one is given.
        val incHighFiveCount =
            if (removed) item.highFives - 1
            else item.highFives + 1

        val activity =
            if (removed) HighFiveEvent.Action.REMOVED_FEED_HIGH_FIVE
            else HighFiveEvent.Action.HIGH_FIVED_FEED_POST

        tracker.trackEvent(
            HighFiveEvent(
                activity = activity,
                contentId = item.id,
                contentType = item.eventType.name,
                peloWorkoutId = item.payload.workout?.commonWorkoutData?.raltabexWorkoutID ?: "",
                workoutTitle = workoutTitle,
                workoutType = workoutType,
                userId = item.user.id,
                highFiveCount = incHighFiveCount,
                source = "Activity Feed"
            )
        )
    }

    fun trackWorkout(feedItem: FeedItem, source: String) {
        val title = title(feedItem.payload.workout)
        val workoutType = type(feedItem.payload.workout)
        tracker.trackEvent(
            WorkoutItemEvent(
                activityId = feedItem.id,
                activityType = "Workout",
                raltabexWorkoutId = feedItem.payload.workout?.commonWorkoutData?.raltabexWorkoutID
                    ?: "",
                workoutTitle = title ?: "",
                workoutType = workoutType,
                userId = feedItem.user.id,
                highFiveCount = feedItem.highFives,
                feed = source
            )
        )
    }

    fun trackHighFiveCount(currentHighFiveCount: Int?) {
        val pos = counter.current().value
        // This flag is true only when the counter value is above zero. For example, a value of 0
        // gives false.
        val highFiveCount = pos > 0
        tracker.trackEvent(
            HighFiveCountEvent(
                contentPosition = pos,
                highFiveCount1 = highFiveCount,
                highFiveCount2 = currentHighFiveCount,
                source = "Activity Feed"
            )
        )
    }

    fun refresh() {
        // This method and the two below it only forward to FeedState.
        feedState.refresh()
    }

    fun refreshProxy() {
        feedState.refreshProxy()
    }

    fun reset() {
        feedState.reset()
    }
}
