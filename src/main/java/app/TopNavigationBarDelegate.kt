/*
 * Binds the top navigation bar's preload, bookmark, stacks and schedule views by id and reports
 * taps to a listener as TopNavigationBar.Item values. Preload, stacks and schedule taps call the
 * listener directly. Bookmark taps and schedule badge updates go through dispatch, which picks a
 * handler from the sum of its key and offset.
 */
package app

import android.view.View
import com.calmevan.topnavigation.digital.TopNavigationBar
import com.calmevan.ui.digital.iconbutton.IconButton

class TopNavigationBarDelegate @InjectConstructor constructor() : ProjectionBase() {

  private val topNavPreload: View by delegatedViewFinder.view(
      TopNavigationR.id.top_nav_preload,
      View::class
  )

  private val topNavBookmark: View by delegatedViewFinder.view(
      TopNavigationR.id.top_nav_bookmarked,
      View::class
  )

  private val topNavStacks: View by delegatedViewFinder.view(
      TopNavigationR.id.top_nav_stacked_classes,
      View::class
  )

  private val topNavSchedule: IconButton by delegatedViewFinder.view(
      TopNavigationR.id.top_nav_calendar,
      IconButton::class
  )

  /**
   * bind click listeners for a relevant layout in order to notify external listener
   */
  fun bindClickListeners(listener: Function1<TopNavigationBar.Item, Unit>) {
    // Each view's listener captures the same callback, and the companion handlers turn the tap
    // into the matching Item.
    topNavPreload.setOnClickListener { view -> handlePreloadClick(listener, view) }
    topNavBookmark.setOnClickListener { view -> handleBookmarkClick(listener, view) }
    topNavStacks.setOnClickListener { view -> handleStacksClick(listener, view) }
    topNavSchedule.setOnClickListener { view -> handleScheduleClick(listener, view) }
  }

  fun setPreloadVisible(visible: Boolean) {
    this.topNavPreload.setVisibleOrInvisible(visible)
  }

  fun setScheduleBadge(count: Int) {
      // Key plus offset is 0, so dispatch falls through to updateScheduleBadge, with this delegate
      // and the count as its arguments.
      dispatch(arrayOf(this, count), 1208538746, -1208538746, count)
  }

  companion object {
      fun handleScheduleClick(
            function: Function1<TopNavigationBar.Item, Unit>,
            view: View
    ) {
          dispatchScheduleClick(function, view)
      }

      fun handleStacksClick(
            function: Function1<TopNavigationBar.Item, Unit>,
            view: View
    ) {
          dispatchStacksClick(function, view)
      }

      fun handleBookmarkClick(
            function: Function1<TopNavigationBar.Item, Unit>,
            view: View
    ) {
          // Key plus offset is 1, so dispatch calls dispatchTimedClick. That method dispatches
          // again with selector 2 to dispatchBookmarkClick, and the listener receives BOOKMARKED.
          // The time seed never affects which handler is chosen.
          dispatch(arrayOf(function, view), 643720112, -643720111, System.currentTimeMillis().toInt())
      }

      fun handlePreloadClick(
            function: Function1<TopNavigationBar.Item, Unit>,
            view: View
    ) {
          dispatchPreloadClick(function, view)
      }

      private fun dispatchBookmarkClick(args: Array<Any?>): Any? {
          // Unchecked cast: args must hold the listener at index 0 and the view at index 1, in the
          // order that handleBookmarkClick packs them.
          val function = args[0] as (TopNavigationBar.Item) -> Unit
          val view = args[1] as View
          function.invoke(TopNavigationBar.Item.BOOKMARKED)
          return null
      }

      private fun dispatchTimedClick(args: Array<Any?>): Any? {
          val function = args[0] as (TopNavigationBar.Item) -> Unit
          val view = args[1] as View
          // -794691102 plus 794691104 is 2, which selects dispatchBookmarkClick.
          dispatch(arrayOf(function, view), -794691102, 794691104, System.currentTimeMillis().toInt())
          return null
      }

      private fun updateScheduleBadge(args: Array<Any?>): Any? {
          val delegate = args[0] as TopNavigationBarDelegate
          // Read as Number because the count arrives boxed in the Any array. The badge shows the
          // count and is gone when the count is zero or negative.
          val count = args[1] as Number
          val icon = delegate.topNavSchedule
          icon.setBadgeText("${count.toInt()}")
          icon.setBadgeVisibleOrGone(count.toInt() > 0)
          return null
      }

    private fun dispatchPreloadClick(
            function: Function1<TopNavigationBar.Item, Unit>,
            view: View
    ) {
        function.invoke(TopNavigationBar.Item.PRELOADED)
    }

    private fun dispatchBookmarkClickWithTime(
            function: Function1<TopNavigationBar.Item, Unit>,
            view: View
    ) {
          // Same routing as dispatchTimedClick: selector 2 leads to dispatchBookmarkClick.
          dispatch(arrayOf(function, view), -794691102, 794691104, System.currentTimeMillis().toInt())
    }

    private fun dispatchScheduleClick(
            function: Function1<TopNavigationBar.Item, Unit>,
            view: View
    ) {
        function.invoke(TopNavigationBar.Item.SCHEDULED)
    }

    private fun dispatchStacksClick(
            function: Function1<TopNavigationBar.Item, Unit>,
            view: View
    ) {
        function.invoke(TopNavigationBar.Item.STACKS)
    }

      // the selector evaluates to key + offset; seed does not change the result
      fun dispatch(args: Array<Any?>, key: Int, offset: Int, seed: Int): Any? {
          val invertedKey = key.inv()
          val invertedOffset = offset.inv()
          // Any sum other than 1 or 2 goes to updateScheduleBadge, which then needs args shaped as
          // a delegate and a count. The addition wraps on Int overflow.
          return when ((((invertedKey or offset).inv() or (invertedKey or seed).inv()) * (-566) + (key * 567) + (offset * (-565)) + ((key or invertedOffset).inv() * 566) + ((invertedKey or invertedOffset or seed).inv() * 566))) {
        1 -> dispatchTimedClick(args)
        2 -> dispatchBookmarkClick(args)
                else -> updateScheduleBadge(args)
    }
      }
  }
}
