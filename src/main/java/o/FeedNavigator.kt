/*
 * Turns feed actions into screen changes by several routes. Most screens are added as fragments
 * into containerId by one shared transaction helper. The guest pass goes through ScreenNavigator,
 * source pages go through Presenter, and URL destinations go through Host once their source is
 * mapped. High fives open as a modal shown under UserActivityFeedHighFivesFragment's tag, and
 * dismissModal finds it again by that same tag.
 */
package o

import androidx.fragment.app.Fragment
import com.calmevan.guestpass.platform.digital.GuestPassFragment
import com.calmevan.members.digital.find.FindMembersFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.preferences.digital.PreferencesFragment
import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotification
import com.calmevan.useractivityfeed.core.highfive.UserActivityFeedHighFivesFragment
import com.calmevan.useractivityfeed.core.notifications.UserActivityFeedNotificationsFragment
import com.calmevan.useractivityfeed.core.notifications.postdetail.NotificationsPostDetailFragment
import org.joda.time.DateTime

class FeedNavigator @Injectable constructor(
    private val fragmentManager: FragmentController,
    private val navigator: ScreenNavigator,
    private val presenter: Presenter,
    private val host: Host,
    private val containerId: Int
) {

    fun showPreferences() {
        showFragment(PreferencesFragment())
    }

    fun showGuestPass(showCompleteScreen: Boolean, source: String, navSource: NavigationSource) {
        showGuestPassFragment(
            GuestPassFragment.getInstance(
                showCompleteScreen,
                source,
                navSource
            )
        )
    }

    fun showFindMembers(tab: String) {
        showFragment(
            FindMembersFragment.getInstance(
                tab
            )
        )
    }

    fun showActivityFeed() {
        showFragment(UserActivityFeedNotificationsFragment())
    }

    fun showHighFives(tabBarLabel: String, clickPosition: DateTime, context: Int) {
        // Shown on its own with show rather than through showFragment, so it gets neither the
        // slide animations nor a back-stack entry from that helper.
        UserActivityFeedHighFivesFragment.newInstance(tabBarLabel, clickPosition, context).show(
            fragmentManager,
            UserActivityFeedHighFivesFragment.getFragmentTag()
        )
    }

    fun showSource(slug: String, source: String, isMember: Boolean) {
        presenter.navigate(
            slug,
            source,
            isMember
        )
    }

    fun showWorkoutSummary(workoutId: String, isClub: Boolean) {
        val fragment = WorkoutDetailsFragment.invoke(
            workoutId,
            isClub,
            "Activity Feed"
        )

        showFragment(fragment, addToBackStack = true)
    }

    // postNavigationAction runs once navigation has been requested
    fun showNavigation(url: String, destination: NavigationSource, postNavigationAction: () -> Unit) {
        host.navigate(
            url,
            NavigationSourceMapper.map(destination)
        )
        // Called right after host.navigate returns; nothing here waits for the destination screen
        // to appear.
        postNavigationAction()
    }

    fun dismissModal() {
        val modal = ModalFinder.findModal(
            fragmentManager,
            UserActivityFeedHighFivesFragment.getFragmentTag()
        )
        // When no modal carries that tag, because it was never shown or is already gone, this does
        // nothing.
        modal?.dismiss()
    }

    fun clearBackStack() {
        fragmentManager.popBackStack()
    }

    fun showNotificationPost(clickedNotification: UserActivityFeedNotification, clickedNotificationEventId: String) {
        // The detail screen is keyed by the notification's feedEventId together with the
        // separately supplied event id.
        showFragment(
            NotificationsPostDetailFragment.newInstance(
                clickedNotification.feedEventId,
                clickedNotificationEventId
            )
        )
    }

    private fun showGuestPassFragment(fragment: Fragment) {
        navigator.navigate(
            fragment
        )
    }

    /**
     * tag defaults to the fragment's current tag, which is null for a fragment not yet added, so
     * the callers here add untagged entries. addToBackStack defaults to true, so every screen
     * shown through here can be popped back.
     */
    private fun showFragment(
        fragment: Fragment,
        tag: String? = fragment.tag,
        addToBackStack: Boolean = true
    ) {
        // Uses add, not replace, so the previous screen stays in the container underneath. The new
        // screen slides in from the right while the old one stays; on back, the revealed screen
        // stays and the popped one slides out to the right.
        fragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.stay,
                R.anim.stay,
                R.anim.slide_out_to_right
            )
            .add(containerId, fragment, tag).apply {
                if (addToBackStack) {
                    this.addToBackStack(tag)
                }
            }
            .commit()
    }
}
