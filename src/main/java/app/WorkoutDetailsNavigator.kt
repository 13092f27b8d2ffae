/*
 * Carries out the screen changes started from the workout details fragment. It pushes the
 * preferences screen into the detail container with slide animations and a history entry. It also
 * shows and dismisses modals on the fragment's child fragment manager. Each show and dismiss pair
 * uses the same tag, so a dismiss finds only a modal registered under that tag and does nothing
 * when none is showing.
 */
package app

import androidx.fragment.app.FragmentActivity
import com.calmevan.preferences.digital.PreferencesFragment
import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment
import com.calmevan.profile.post.workout.summary.map.FullScreenMapFragment
import com.calmevan.profile.post.workout.summary.map.PublicOrPrivateRoutesModalFragment
import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementsTimelineFragment
import com.calmevan.socialshare.platform.digital.SocialShareBottomsheet
import com.calmevan.socialshare.platform.digital.SocialShareInfo

class WorkoutDetailsNavigator @Injected constructor(
    private val activity: FragmentActivity,
    private val fragment: WorkoutDetailsFragment
) {

    fun showPreferences() {
        fragment.childFragmentManager
            .openTransaction()
            .withAnimations(
                AnimResources.anim.slide_in_from_right,
                AnimResources.anim.stay,
                AnimResources.anim.stay,
                AnimResources.anim.slide_out_to_right
            )
            .replaceContent(
                IdResources.id.workout_detail_fragment_container,
                PreferencesFragment()
            ).addToHistory(ClassTags.tagOf(PreferencesFragment::class)).commitChanges()
    }

    fun showRoutesModal(option: Int) {
        // The tag comes from the instance's runtime class, so it matches the
        // PublicOrPrivateRoutesModalFragment tag used for dismissal only while newInstance returns
        // exactly that class.
        val routesModal = PublicOrPrivateRoutesModalFragment.Companion.newInstance(option)
        routesModal.show(
            fragment.childFragmentManager,
            ClassTags.tagOf(routesModal::class)
        )
    }

    fun dismissRoutesModal() {
        ModalLookup.findModal(
            fragment.childFragmentManager,
            ClassTags.tagOf(PublicOrPrivateRoutesModalFragment::class)
        )?.dismiss()
    }

    fun showMovementsTimeline() {
        MovementsTimelineFragment().show(
            fragment.childFragmentManager,
            MovementsTimelineFragment.Companion.fragmentTag()
        )
    }

    fun dismissMovementsTimeline() {
        ModalLookup.findModal(
            fragment.childFragmentManager,
            MovementsTimelineFragment.Companion.fragmentTag()
        )?.dismiss()
    }

    fun showFullScreenMap(timestamp: Int) {
        // The timestamp goes to the modal's factory, and the tag is the same one
        // dismissFullScreenMap looks up.
        FullScreenMapModal.Companion.newInstance(timestamp).show(
            fragment.childFragmentManager,
            FullScreenMapFragment.Companion.fragmentTag()
        )
    }

    fun dismissFullScreenMap() {
        ModalLookup.findModal(
            fragment.childFragmentManager,
            FullScreenMapFragment.Companion.fragmentTag()
        )?.dismiss()
    }

    fun shareWorkout(workoutId: String) {
        // Unlike the other modals, the share sheet is shown on the activity's fragment manager
        // under a fixed string tag. None of the dismiss methods here reach it, because they search
        // the child manager.
        SocialShareBottomsheet.Companion
            .newInstance(SocialShareInfo.Workout(workoutId))
            .show(activity.supportFragmentManager, "SocialShareBottomsheet")
    }
}
