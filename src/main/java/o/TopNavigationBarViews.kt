/*
 * Binds four top-navigation tab views plus an optional schedule invite-count view, and turns a tap
 * on each tab view into one TopNavigationBar.Tab value sent to a single callback from the caller.
 * A tap passes through a companion on...Click helper, then an invoke... helper, before the
 * callback runs. setInviteCount keeps the count view and the schedule tab's badge in step when
 * either is present.
 */
package o

import android.view.View
import com.calmevan.schedule.digital.invitefriends.invitecount.InviteCountViewDigital
import com.calmevan.topnavigation.digital.TopNavigationBar
import com.calmevan.ui.digital.iconbutton.IconButton

/**
 * Holds the views that are relevant for top navigation and wires their tab select click events.
 */
class TopNavigationBarViews @InjectConstructor constructor() : Views() {

    private val topNavPreload: View by viewBinder()
        .requiredView(R.id.top_nav_preload, View::class)

    private val topNavBookmark: View by viewBinder()
        .requiredView(R.id.top_nav_bookmarked, View::class)

    private val topNavStacks: View by viewBinder()
        .requiredView(R.id.top_nav_stacked_classes, View::class)

    private val topNavSchedule: View by viewBinder()
        .requiredView(R.id.top_nav_calendar, View::class)

    /**
     * Nullable because the layout may not hold this view; setInviteCount then skips it.
     */
    private val scheduleIconInviteCount: InviteCountViewDigital? by viewBinder()
        .optionalView(R.id.schedule_invite_count, InviteCountViewDigital::class)

    /**
     * Setting a listener replaces any earlier one on each view, so a second call re-targets all
     * four tabs: preload sends PRELOADED, bookmark BOOKMARKED, stacks STACKS, schedule SCHEDULED.
     */
    fun setOnTabClickListener(onClick: (TopNavigationBar.Tab) -> Unit) {
        topNavPreload.setOnClickListener({ view -> onPreloadClick(onClick, view) })
        topNavBookmark.setOnClickListener({ view -> onBookmarkClick(onClick, view) })
        topNavStacks.setOnClickListener({ view -> onStacksClick(onClick, view) })
        topNavSchedule.setOnClickListener({ view -> onScheduleClick(onClick, view) })
    }

    fun setPreloadEnabled(enabled: Boolean) {
        ViewToggles.toggle(topNavPreload, enabled)
    }

    fun setInviteCount(count: Int) {
        scheduleIconInviteCount?.setInviteCount(count)
        val scheduleView = topNavSchedule
        // Only an IconButton gets the badge; e.g. count 3 shows text "3" as visible, while count 0
        // still sets text "0" but passes false, as does any negative count.
        if (scheduleView is IconButton) {
            scheduleView.setBadgeText(count.toString())
            scheduleView.setBadgeVisibleOrGone(count > 0)
        }
    }

    companion object {
        private fun onPreloadClick(
            onClick: (TopNavigationBar.Tab) -> Unit,
            view: View
        ) {
            invokePreloaded(onClick, view)
        }

        private fun onBookmarkClick(
            onClick: (TopNavigationBar.Tab) -> Unit,
            view: View
        ) {
            invokeBookmarked(onClick, view)
        }

        private fun onStacksClick(
            onClick: (TopNavigationBar.Tab) -> Unit,
            view: View
        ) {
            invokeStacks(onClick, view)
        }

        private fun onScheduleClick(
            onClick: (TopNavigationBar.Tab) -> Unit,
            view: View
        ) {
            invokeScheduled(onClick, view)
        }

        /**
         * Each invoke helper passes its one fixed Tab constant to the callback.
         */
        private fun invokePreloaded(lambda: (TopNavigationBar.Tab) -> Unit, view: View) { lambda(TopNavigationBar.Tab.PRELOADED) }

        private fun invokeBookmarked(lambda: (TopNavigationBar.Tab) -> Unit, view: View) { lambda(TopNavigationBar.Tab.BOOKMARKED) }

        private fun invokeStacks(lambda: (TopNavigationBar.Tab) -> Unit, view: View) { lambda(TopNavigationBar.Tab.STACKS) }

        private fun invokeScheduled(lambda: (TopNavigationBar.Tab) -> Unit, view: View) { lambda(TopNavigationBar.Tab.SCHEDULED) }
    }
}
