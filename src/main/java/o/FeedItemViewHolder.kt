/*
 * Binds one activity-feed entry's data and click handlers onto four child views: header, workout
 * container, stats row and a footer that carries the high-five, facepile, bookmark and stack
 * controls. Each view is resolved by its layout id through a viewBinder delegate. The bind methods
 * pass feed item data into those views, the cancel methods reset the workout and stats views, and
 * the listener methods attach or remove callbacks. Every call goes straight to the matching child
 * view, and the class keeps no state of its own.
 */
package o

import android.view.View
import com.calmevan.useractivityfeed.common.dto.CommonWorkoutMetricsType
import com.calmevan.useractivityfeed.common.dto.FeedItem
import com.calmevan.useractivityfeed.common.dto.FeedItemUser
import com.calmevan.useractivityfeed.common.dto.FeedWorkoutData
import com.calmevan.useractivityfeed.common.dto.bookmarkableRaltabexClassInfoOrNull
import com.calmevan.useractivityfeed.common.dto.highFivedUsersFacepileData
import com.calmevan.useractivityfeed.common.dto.isBookmarkable
import com.calmevan.useractivityfeed.common.dto.isClassInUserStackOrNull
import com.calmevan.useractivityfeed.common.dto.isStackable
import com.calmevan.useractivityfeed.common.stats.StatsRowView
import com.calmevan.useractivityfeed.core.epoxy.header.FeedItemHeaderView
import com.calmevan.useractivityfeed.core.epoxy.highfive.FeedItemHighFiveView
import com.calmevan.useractivityfeed.core.epoxy.workoutinfo.FeedItemWorkoutContainerView
import com.raltabex.common.international.Units
import org.joda.time.DateTime

public class FeedItemViewHolder @InjectedConstructor constructor(
  private val facepileProvider: FacepileProvider,
) : BaseFeedItemHolder() {
  /**
   * Each child view property takes its value from the delegate that viewBinder().bindView returns
   * for the given layout id and view class.
   */
  private val headerView: FeedItemHeaderView by viewBinder()
      .bindView(R.id.view_feed_item_header, FeedItemHeaderView::class)

  private val workoutContainerView: FeedItemWorkoutContainerView by viewBinder()
      .bindView(R.id.view_feed_item_workout_container, FeedItemWorkoutContainerView::class)

  private val statsRowView: StatsRowView by viewBinder()
      .bindView(R.id.view_feed_item_stats_row, StatsRowView::class)

  private val feedFooter: FeedItemHighFiveView by viewBinder()
      .bindView(R.id.view_feed_item_high_five, FeedItemHighFiveView::class)

  public fun bindHeader(
    feedItemUser: FeedItemUser,
    workoutStartTime: DateTime,
    classStartTime: DateTime,
    workoutClassTypeOrReadableClassType: String,
  ) {
    headerView.setHeaderData(feedItemUser, workoutStartTime, classStartTime,
        workoutClassTypeOrReadableClassType)
  }

  public fun bindWorkout(feedItem: FeedItem, isExpanded: Boolean) {
    workoutContainerView.setData(feedItem, isExpanded)
  }

  public fun bindStats(
    metricsType: CommonWorkoutMetricsType,
    workoutData: FeedWorkoutData,
    units: Units,
  ) {
    // Only the commonWorkoutData part of the workout data reaches the stats row, and it is always
    // drawn with the light theme.
    statsRowView.setData(metricsType, workoutData.commonWorkoutData, units,
        StatsRowView.Theme.Light, false)
  }

  public fun cancelStats() {
    statsRowView.reset()
  }

  public fun cancelWorkout() {
    workoutContainerView.reset()
  }

  /**
   * This clears only the header, stats-row and high-five listeners. The facepile, bookmark, stack
   * and workout listeners stay as they were last set.
   */
  public fun clearClickListeners() {
    headerView.setOnClickListener(null)
    statsRowView.setOnClickListener(null)
    feedFooter.setOnHighFiveClickListener(null)
  }

  public fun setHeaderClickListener(listener: View.OnClickListener?) {
    headerView.setOnClickListener(listener)
  }

  public fun bindHighFive(feedItem: FeedItem) {
    // Facepile shows at most 3 users; second holds the total high-five count.
    val facepileData = feedItem.highFivedUsersFacepileData(facepileProvider, 3)
    // The facepile appears only when the count is positive. For example, a count of 0 hides it,
    // and a count of 5 shows it with at most 3 users.
    feedFooter.setShowFacepileView(facepileData.second > 0)
    feedFooter.setFacepileData(facepileData.first)
    feedFooter.setIsHighFived(feedItem.isHighFived)
  }

  public fun setFacepileClickListener(listener: View.OnClickListener?) {
    feedFooter.setOnFacepileClickListener(listener)
  }

  public fun setHighFiveClickListener(listener: View.OnClickListener?) {
    feedFooter.setOnHighFiveClickListener(listener)
  }

  public fun setStatsClickListener(listener: View.OnClickListener?) {
    statsRowView.setOnClickListener(listener)
  }

  public fun setWorkoutClickListener(listener: ((WorkoutClickEvent) -> Unit)?) {
    workoutContainerView.setOnWorkoutClickListener(listener)
  }

  public fun hideFooter() {
    // GONE also takes away the footer's space in the layout.
    feedFooter.setVisibility(View.GONE)
  }

  public fun bindBookmark(feedItem: FeedItem) {
    // The bookmarkable check controls whether the button is shown. The bookmarked state is set
    // only when class info exists, so a null result leaves the footer's current state as it is.
    feedFooter.setShowBookmarkButton(feedItem.isBookmarkable())
    feedItem.bookmarkableRaltabexClassInfoOrNull()?.let {
      feedFooter.setIsBookmarked(it.isBookmarked)
    }
  }

  public fun setBookmarkClickListener(listener: View.OnClickListener?) {
    feedFooter.setOnBookmarkClickListener(listener)
  }

  public fun bindStack(feedItem: FeedItem) {
    // Stack state works like the bookmark: it changes only when isClassInUserStackOrNull returns a
    // value, and null leaves the button's current state unchanged.
    feedFooter.setShowStackButton(feedItem.isStackable())
    feedItem.isClassInUserStackOrNull()?.let {
      feedFooter.setStackButtonState(it)
    }
  }

  public fun setStackClickListener(listener: View.OnClickListener?) {
    feedFooter.setOnStackClickListener(listener)
  }
}
