/*
 * Binds one activity-feed item's data and click handlers onto a header, a workout container, a
 * stats row and a footer holding high-five, facepile, bookmark and stack controls. A caller fills
 * each part with the bind and set methods and attaches handlers with the listener setters. The
 * footer methods decide visibility and state from FeedItem helpers. Nothing is cached here, so
 * each call pushes its values straight to the bound view.
 */
package o

import android.view.View
import com.calmevan.useractivityfeed.common.dto.FeedItem
import com.calmevan.useractivityfeed.common.dto.FeedItemUser
import com.calmevan.useractivityfeed.common.dto.bookmarkableRaltabexClassInfoOrNull
import com.calmevan.useractivityfeed.common.dto.highFivedUsersFacepileData
import com.calmevan.useractivityfeed.common.dto.isBookmarkable
import com.calmevan.useractivityfeed.common.dto.isClassInUserStackOrNull
import com.calmevan.useractivityfeed.common.dto.isStackable
import com.calmevan.useractivityfeed.common.stats.StatsRowView
import com.calmevan.useractivityfeed.core.epoxy.header.FeedItemHeaderView
import com.calmevan.useractivityfeed.core.epoxy.highfive.FeedItemHighFiveView
import com.calmevan.useractivityfeed.core.epoxy.workoutinfo.FeedItemWorkoutContainerView
import org.joda.time.DateTime

/**
 * feedContext is used only by bindHighFive, which passes it to the facepile helper.
 */
internal class FeedItemBinder @InjectConstructor constructor(
    private val feedContext: FeedItemContext,
) : ViewBinderBase() {

    /**
     * Each child view is found by its id through delegatedViewFinder when it is first used.
     */
    private val headerView: FeedItemHeaderView by delegatedViewFinder.bindView(R.id.view_feed_item_header, FeedItemHeaderView::class)
    private val workoutContainerView: FeedItemWorkoutContainerView by delegatedViewFinder.bindView(R.id.view_feed_item_workout_container, FeedItemWorkoutContainerView::class)
    private val statsRowView: StatsRowView by delegatedViewFinder.bindView(R.id.view_feed_item_stats_row, StatsRowView::class)
    private val feedFooter: FeedItemHighFiveView by delegatedViewFinder.bindView(R.id.view_feed_item_high_five, FeedItemHighFiveView::class)

    fun bindHeader(
        user: FeedItemUser,
        createdAt: DateTime,
        workoutEndTime: DateTime,
        liveEventLabel: String,
    ) {
        headerView.setHeaderData(
            feedItemUser = user,
            workoutDateTime = createdAt,
            workoutEndTime = workoutEndTime,
            liveEventLabel = liveEventLabel,
        )
    }

    fun setWorkoutData(
        feedItem: FeedItem,
        isOwnWorkout: Boolean,
    ) {
        workoutContainerView.setData(
            feedItem = feedItem,
            isOwnWorkout = isOwnWorkout,
        )
    }

    fun setStatsData(statItems: List<StatsItem>) {
        statsRowView.setData(statItems, false)
    }

    fun refreshStats() {
        statsRowView.refresh()
    }

    fun refreshWorkout() {
        workoutContainerView.refresh()
    }

    /**
     * This removes only the header, stats and high-five listeners. The facepile, bookmark, stack
     * and workout listeners stay as they were set.
     */
    fun clearListeners() {
        headerView.setOnClickListener(null)
        statsRowView.setOnClickListener(null)
        feedFooter.setOnHighFiveClickListener(null)
    }

    fun setHeaderClickListener(listener: View.OnClickListener?) {
        headerView.setOnClickListener(listener)
    }

    fun setFacepileClickListener(listener: View.OnClickListener?) {
        feedFooter.setOnFacepileClickListener(listener)
    }

    fun setHighFiveClickListener(listener: View.OnClickListener?) {
        feedFooter.setOnHighFiveClickListener(listener)
    }

    fun setStatsClickListener(listener: View.OnClickListener?) {
        statsRowView.setOnClickListener(listener)
    }

    fun setWorkoutClickListener(listener: ((FeedItemWorkout) -> Unit)?) {
        workoutContainerView.setOnWorkoutClickListener(listener)
    }

    /**
     * GONE takes the footer out of layout, not only out of sight. No method in this class sets it
     * visible again.
     */
    fun hideFooter() {
        feedFooter.visibility = View.GONE
    }

    fun bindHighFive(feedItem: FeedItem) {
        // The helper is asked for up to 3 image URIs. The facepile view is shown only when
        // overflowCount is above zero. For example, an overflow of 0 passes false even if
        // facepileData holds entries.
        val (facepileData, overflowCount) = highFivedUsersFacepileData(
            feedItem = feedItem,
            feedContext = feedContext,
            numImageUrisToDisplay = 3,
        )

        feedFooter.setShowFacepileView(overflowCount > 0)
        feedFooter.setFacepileData(facepileData)
        feedFooter.setIsHighFived(selfHighFived = feedItem.isHighFived)
    }

    fun bindBookmark(feedItem: FeedItem) {
        feedFooter.setShowBookmarkButton(feedItem.isBookmarkable)

        // When the item has no bookmarkable class info, the bookmarked state is not touched, so
        // the button keeps whatever state it last had.
        feedItem.bookmarkableRaltabexClassInfoOrNull()?.let {
            feedFooter.setIsBookmarked(isBookmarked = it.isBookmarked)
        }
    }

    fun setBookmarkClickListener(listener: View.OnClickListener?) {
        feedFooter.setOnBookmarkClickListener(listener)
    }

    fun bindStack(feedItem: FeedItem) {
        feedFooter.setShowStackButton(feedItem.isStackable)

        // When the stack lookup returns null, the stack button keeps its previous state. Only its
        // visibility is updated, from isStackable above.
        feedItem.isClassInUserStackOrNull()?.let {
            feedFooter.setStackButtonState(isClassInUserStack = it)
        }
    }

    fun setStackClickListener(listener: View.OnClickListener?) {
        feedFooter.setOnStackClickListener(listener)
    }

    companion object
}
