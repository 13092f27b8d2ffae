/*
 * Handles the profile area's navigation callbacks, mostly by swapping fragments into one container
 * view and pushing each swap onto the host's back stack. Eight screens go through the private
 * commitFragment extension, which replaces whatever is in containerId, using slide animations, and
 * records the transaction. Alerts and content moderation open as dialogs instead. The guest pass
 * uses the separate FragmentContainer, which clearHistory also dismisses. The find-friends screen
 * choice is fixed at construction from the connection policy.
 */
package app

import androidx.fragment.app.Fragment

import com.calmevan.guestpass.platform.digital.GuestPassFragment
import com.calmevan.members.digital.find.FindMembersFragment
import com.calmevan.members.digital.followers.FollowersFragment
import com.calmevan.members.digital.following.FollowingFragment
import com.calmevan.moderation.ContentModerationModalFragment
import com.calmevan.moderation.ContentModerationViewModelParams
import com.calmevan.more.digital.MoreFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.preferences.digital.PreferencesFragment
import com.calmevan.profile.digital.edit.EditProfileFragment
import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment
import com.calmevan.profile.screen.ProfileFragment
import com.calmevan.social.findfriends.find.FindFriendsFragment
import com.calmevan.ui.digital.modal.AlertModal
import com.calmevan.ui.digital.modal.AlertModalConfiguration
import com.raltabex.dto.Relationship
import com.raltabex.dto.TagsInfo

class ProfileExperienceNavigator @InjectConstructor constructor(
    private val fragmentHost: FragmentHost,
    private val container: FragmentContainer,
    private val sessionState: SessionState,
    policy: ConnectionPolicy,
    private val containerId: Int
) :
    NavigationCallback {

    /**
     * Evaluated once, when the navigator is built, so a later change of subtitle mode does not
     * switch showFindFriends between its two screens.
     */
    private val channelAllowed =
        policy.isAllowed(SubtitleSelectionDialog.currentMode() as SubtitleMode)

    override fun showEditProfile() {
        fragmentHost.commitFragment(
            EditProfileFragment()
        )
    }

    override fun showWorkoutDetails(
        workoutId: String,
        isGuided: Boolean,
        guidedType: String
    ) {

        val backStackCount = fragmentHost.backStackEntryCount()
        // If the top entry already shows workout details, it is popped before the new one is added
        val (tag, newFragment) = if (backStackCount > 0) {
            // All three branches build the same tag and fragment and differ only in whether the
            // top entry is popped first. Example: with a back stack of [Profile, WorkoutDetails],
            // the count is 2 and entry 1 is named WorkoutDetailsFragment.tag(), so that entry is
            // popped and replaced rather than stacked twice.
            if (fragmentHost.backStackEntryAt(backStackCount - 1).name != WorkoutDetailsFragment.tag()
            ) {
                WorkoutDetailsFragment.tag() to
                        WorkoutDetailsFragment.newInstance(
                            workoutId,
                            isGuided,
                            guidedType
                        )
            } else {
                popBackStack(
                    fragmentHost
                )

                WorkoutDetailsFragment.tag() to
                        WorkoutDetailsFragment.newInstance(
                            workoutId,
                            isGuided,
                            guidedType
                        )
            }
        } else {
            WorkoutDetailsFragment.tag() to
                    WorkoutDetailsFragment.newInstance(
                        workoutId,
                        isGuided,
                        guidedType
                    )
        }

        // Back-stack entry names come from addToBackStack(containerTag), and containerTag defaults
        // to this tag, so a details screen pushed here is named WorkoutDetailsFragment.tag(),
        // which is what the check above compares against.
        fragmentHost.commitFragment(
            newFragment,
            tag
        )
    }

    override fun showFindFriends(addFacebookFriends: Boolean, currentGoal: String) {
        // When the policy disallows the mode, the members search is shown instead and
        // addFacebookFriends is dropped.
        if (!channelAllowed) {
            fragmentHost.commitFragment(
                FindMembersFragment.newInstance(
                    currentGoal
                )
            )
        } else {
            fragmentHost.commitFragment(
                FindFriendsFragment.newInstance(
                    addFacebookFriends,
                    currentGoal
                )
            )
        }
    }

    override fun showFollowers(userId: String, relationship: Relationship?, username: String) {
        fragmentHost.commitFragment(
            FollowersFragment.newInstance(userId, relationship, username)
        )
    }

    override fun showFollowing(userId: String, relationship: Relationship?, username: String) {
        fragmentHost.commitFragment(
            FollowingFragment.newInstance(userId, relationship, username)
        )
    }

    override fun showProfile(
        username: String,
        source: String,
        isPaused: Boolean,
        relationship: Relationship?
    ) {
        // Profile passes an explicit container tag, which becomes the name of its back-stack
        // entry.
        fragmentHost.commitFragment(
            ProfileFragment.newInstance(username, source, isPaused, relationship),
            ProfileFragment.tag(),
            ProfileFragment.containerTag()
        )
    }

    override fun resetNavigation() {
        sessionState.refresh()
        popBackStack(fragmentHost)
    }

    override fun clearHistory() {
        // With an empty back stack there is no first entry to read, so the pop is skipped, but the
        // container is still dismissed. Otherwise it pops back to the entry named after the first
        // one; whether that entry itself stays depends on popBackStackTo.
        if (fragmentHost.backStackEntryCount() > 0) {
            popBackStackTo(
                fragmentHost,
                fragmentHost.backStackEntryAt(0).name
            )
        }
        container.dismiss()
    }

    override fun showAlert(alertModalConfiguration: AlertModalConfiguration) {
        // Every alert from this navigator is shown under the same fixed tag.
        AlertModal
            .newInstance(alertModalConfiguration)
            .show(fragmentHost, "profile_experience_navigator_modal")
    }

    override fun showGuestPass(isPrivate: Boolean, passId: String, source: NavigationSource) {
        container.showFragment(
            GuestPassFragment.newInstance(
                isPrivate,
                passId,
                source
            )
        )
    }

    override fun showMore() {
        // The tag lookup stops repeated calls from stacking a second More screen while one is
        // already attached.
        if (fragmentHost.findFragmentByTag(MoreFragment.tag()) == null) {
            fragmentHost.commitFragment(MoreFragment(), MoreFragment.tag())
        }
    }

    override fun showPreferences() {
        fragmentHost.commitFragment(PreferencesFragment())
    }

    override fun showContentModeration(
        contentId: String,
        reportType: String,
        origin: String,
        title: String,
        tagsInfo: TagsInfo?
    ) {
        val contentModerationViewModelParams = ContentModerationViewModelParams(
            contentId,
            reportType,
            origin,
            title,
            tagsInfo,
            NavigationSource.Profile
        )

        // Shown as a dialog rather than through commitFragment, so this class adds no back-stack
        // entry or slide animation here; the source is always Profile.
        ContentModerationModalFragment.newInstance(contentModerationViewModelParams)
            .show(fragmentHost, ContentModerationModalFragment.tag())
    }

    /**
     * Exposes the view id that commitFragment replaces into.
     */
    fun currentContainerId(): Int {
        return containerId
    }

    /* Replaces the current fragment and adds the transaction to the back stack */
    private fun FragmentHost.commitFragment(
        fragment: Fragment,
        tag: String? = fragment.tag,
        containerTag: String? = tag
    ) {
        // The new screen slides in from the right while the old one stays. On back, the revealed
        // screen stays and the leaving one slides out to the right. Recording the replace on the
        // back stack lets a pop restore the previous fragment.
        beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_from_right, // enter
                R.anim.stay, // exit
                R.anim.stay, // popEnter
                R.anim.slide_out_to_right // popExit
            )
            .replace(containerId, fragment, tag)
            .addToBackStack(containerTag)
            .commit()
    }
}
