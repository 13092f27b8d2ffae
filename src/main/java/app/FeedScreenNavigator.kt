/*
 * Turns activity-feed screen requests into fragment transactions on one container, and otherwise
 * hands work to a router, a fragment launcher, feed actions and the host. Most screens go through
 * showFragment. It adds a new fragment over the container with slide animations and, unless told
 * otherwise, a back-stack entry so back returns to the previous screen. The feed and community
 * roots are added only when no fragment with their tag exists, and they skip the back stack, so
 * repeat calls don't stack copies. High fives appear as a shown fragment under a fixed tag, which
 * dismissModal later looks up by that same tag.
 */
package app

import androidx.fragment.app.Fragment
import com.calmevan.guestpass.platform.digital.GuestPassFragment
import com.calmevan.members.digital.find.FindMembersFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.preferences.digital.PreferencesFragment
import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotification
import com.calmevan.useractivityfeed.core.UserActivityFeedFragment
import com.calmevan.useractivityfeed.core.community.CommunityFragment
import com.calmevan.useractivityfeed.core.highfive.UserActivityFeedHighFivesFragment
import com.calmevan.useractivityfeed.core.notifications.UserActivityFeedNotificationsFragment
import com.calmevan.useractivityfeed.core.notifications.postdetail.NotificationsPostDetailFragment
import org.joda.time.DateTime

class FeedScreenNavigator @InjectedConstructor constructor(
    private val host: FragmentHost,
    private val fragmentLauncher: FragmentLauncher,
    private val feedActions: FeedActions,
    private val router: NavigationRouter,
    private val containerId: Int
) {
    fun showActivityFeed() {
        // The tag lookup stops a second feed root from being added when this is called again; with
        // no back-stack entry, back does not pop it.
        if (host.findFragmentByTag(UserActivityFeedFragment.fragmentTag.tag()) == null) {
            showFragment(UserActivityFeedFragment(), UserActivityFeedFragment.fragmentTag.tag(), false)
        }
    }

    fun showCommunity() {
        if (host.findFragmentByTag(CommunityFragment.fragmentTag.tag()) == null) {
            showFragment(CommunityFragment(), CommunityFragment.fragmentTag.tag(), false)
        }
    }

    fun showPreferences() = showFragment(PreferencesFragment())

    fun showFindMembers(originType: String) = showFragment(FindMembersFragment.newInstance(originType))

    fun showNotifications() = showFragment(UserActivityFeedNotificationsFragment())

    /**
     * Hands the fragment to the launcher instead of adding it to this container, so no slide
     * animations or back-stack entry apply here.
     */
    fun showGuestPass(allowSelection: Boolean, navigationIntent: String, navigationSource: NavigationSource) =
            configureFragment(GuestPassFragment.newInstance(allowSelection, navigationIntent, navigationSource))

    fun showHighFives(
        notificationId: String,
        createdAt: DateTime,
        count: Int
    ) {
        UserActivityFeedHighFivesFragment.newInstance(notificationId, createdAt, count)
                .show(host, UserActivityFeedHighFivesFragment.tag())
    }

    fun updateFeed(feedTitle: String, feedId: String, shouldPauseFeed: Boolean) {
        feedActions.updateFeed(feedTitle, feedId, shouldPauseFeed)
    }

    fun showWorkoutDetails(workoutId: String, launchedFromActivityFeed: Boolean) =
            showFragment(WorkoutDetailsFragment.newInstance(workoutId, launchedFromActivityFeed, "Activity Feed"))

    fun navigateTo(
        destination: String,
        navigationSource: NavigationSource,
        onDone: () -> Unit
    ) {
        // The source is mapped to a location before routing, and onDone runs right after navigate
        // returns.
        router.navigate(destination, NavigationSourceMapper.toLocation(navigationSource))
        onDone()
    }

    fun dismissModal() {
        val modalFragment = ModalFinder.find(host, UserActivityFeedHighFivesFragment.tag())
        modalFragment?.dismiss()
    }

    fun refresh() {
        host.subscribe()
    }

    fun showPostDetail(
        notification: UserActivityFeedNotification,
        source: String
    ) {
        // Only the notification's feedEventId is passed on, together with the caller's source
        // string.
        showFragment(NotificationsPostDetailFragment.newInstance(
                notification.feedEventId,
                source))
    }

    private fun configureFragment(fragment: Fragment) {
        fragmentLauncher.configure(fragment)
    }

    // Adds the fragment to the container with slide animations, optionally recording it on the back stack.
    private fun showFragment(
        fragment: Fragment,
        tag: String? = fragment.tag,
        addToBackstack: Boolean = true
    ) {
        host.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_from_right, R.anim.stay, R.anim.stay, R.anim.slide_out_to_right)
                .add(containerId, fragment, tag)
                .also {
                    // The back-stack entry is named with the same tag used for the add, so it can
                    // be matched to this fragment.
                    if (addToBackstack) {
                        it.addToBackStack(tag)
                    }
                }
                .commit()
    }
}
