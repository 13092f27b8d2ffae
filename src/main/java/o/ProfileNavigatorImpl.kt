/*
 * Implements ProfileNavigator by turning each request into a fragment transaction, a dialog or a
 * host call. Most open methods go through replaceFragment, which swaps the fragment in containerId
 * with slide animations and pushes a back-stack entry. openGuestPass instead hands its fragment to
 * fragmentHost, and showExperienceModal shows an AlertModal on the same FragmentManager. goBack
 * delegates to router and then clears the fragment stack.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.calmevan.guestpass.platform.digital.GuestPassFragment
import com.calmevan.members.digital.find.FindMembersFragment
import com.calmevan.members.digital.followers.FollowersFragment
import com.calmevan.members.digital.following.FollowingFragment
import com.calmevan.more.digital.MoreFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.preferences.digital.PreferencesFragment
import com.calmevan.profile.digital.edit.EditProfileFragment
import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment
import com.calmevan.profile.screen.ProfileFragment
import com.calmevan.ui.digital.modal.AlertModal
import com.calmevan.ui.digital.modal.AlertModalConfiguration
import com.raltabex.dto.Relationship

class ProfileNavigatorImpl @InjectConstructor constructor(
    private val fragmentManager: FragmentManager,
    private val fragmentHost: FragmentHost,
    private val router: NavigationRouter,
    val containerId: Int,
) : ProfileNavigator {

    /**
     * The defaults chain: tag falls back to fragment.tag, and backStackName falls back to tag. A
     * newly built fragment has no tag yet, so callers that pass neither push an entry with a null
     * tag and name.
     */
    private fun replaceFragment(
        fragment: Fragment,
        tag: String? = fragment.tag,
        // For most cases, the backStackName should remain the same as the fragment tag
        backStackName: String? = tag
    ) {
        fragmentManager
            .beginTransaction()
            .setCustomAnimations(
                FragmentAnimations.anim.slide_in_from_right,
                FragmentAnimations.anim.stay,
                FragmentAnimations.anim.stay,
                FragmentAnimations.anim.slide_out_to_right,
            )
            .replace(containerId, fragment, tag)
            .addToBackStack(backStackName)
            .commit()
    }

    override fun openProfile(
        handle: String,
        sharedHandle: String,
        isMe: Boolean,
        relationship: Relationship?,
    ) {
        replaceFragment(
            fragment = ProfileFragment.newInstance(
                handle,
                sharedHandle,
                isMe,
                relationship,
            ),
            tag = ProfileFragment.tag,
            backStackName = ProfileFragment.backStackName,
        )
    }

    override fun openWorkoutDetails(
        workoutId: String,
        enableCommunity: Boolean,
        extra: String,
    ) {
        // This is true only when the top back-stack entry is named WorkoutDetailsFragment.tag. No
        // backStackName is passed below, so that entry's name equals the tag. Opening details from
        // details therefore clears the stack instead of stacking copies.
        val isRoot = fragmentManager.backStackEntryCount > 0 &&
                fragmentManager.getBackStackEntryAt(
                    fragmentManager.backStackEntryCount - 1
                ).name == WorkoutDetailsFragment.tag

        if (isRoot) {
            FragmentStack.clear(fragmentManager)
        }
        replaceFragment(
            fragment = WorkoutDetailsFragment.newInstance(
                workoutId,
                enableCommunity,
                extra
            ),
            tag = WorkoutDetailsFragment.tag
        )
    }

    override fun openFollowers(id: String, relationship: Relationship?, extra: String) {
        replaceFragment(FollowersFragment.newInstance(id, relationship, extra))
    }

    override fun openFollowing(id: String, relationship: Relationship?, extra: String) {
        replaceFragment(FollowingFragment.newInstance(id, relationship, extra))
    }

    override fun openFindMembers(query: String) {
        replaceFragment(FindMembersFragment.newInstance(query))
    }

    override fun openPreferences() {
        replaceFragment(PreferencesFragment())
    }

    override fun goBack() {
        router.navigateBack()
        FragmentStack.clear(fragmentManager)
    }

    override fun openGuestPass(allowFakeAuthToken: Boolean, assetId: String, triggeredFrom: NavigationSource) {
        fragmentHost.show(
            GuestPassFragment.newInstance(
                allowFakeAuthToken,
                assetId,
                triggeredFrom
            )
        )
    }

    override fun openMore() {
        // Skips the transaction when the FragmentManager already holds a fragment with
        // MoreFragment.tag, so repeated calls don't push duplicates.
        if (fragmentManager.findFragmentByTag(MoreFragment.tag) == null) {
            replaceFragment(MoreFragment(), MoreFragment.tag)
        }
    }

    override fun openEditProfile() {
        replaceFragment(EditProfileFragment())
    }

    override fun showExperienceModal(config: AlertModalConfiguration) {
        // Shown as a dialog under a fixed tag rather than through replaceFragment, so no
        // back-stack entry is added.
        AlertModal
            .newInstance(config)
            .show(fragmentManager, "profile_experience_navigator_modal")
    }

    companion object
}
