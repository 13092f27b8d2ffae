/*
 * Opens and closes the modal sheets and screens of the workout details view. Most dialogs are
 * shown on the details fragment's child fragment manager under a fixed tag. The matching dismiss
 * method finds the dialog again by that same tag, so each show and its dismiss must compute the
 * same tag. Dismissing when no dialog with that tag is present does nothing.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.preferences.digital.PreferencesFragment
import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment
import com.calmevan.profile.post.workout.summary.map.FullScreenMapFragment
import com.calmevan.profile.post.workout.summary.map.PublicOrPrivateRoutesModalFragment
import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementsTimelineFragment
import com.calmevan.profile.post.workout.summary.repsweights.WorkoutDetailsRepsAndWeightsFragment
import com.calmevan.socialshare.platform.digital.SocialShareBottomsheet
import com.calmevan.socialshare.platform.digital.SocialShareInfo

class WorkoutDetailsDialogs @InjectConstructor constructor(
    private val activity: FragmentActivity,
    private val workoutDetailsFragment: WorkoutDetailsFragment,
) {
    /**
     * Attached to the activity's fragment manager rather than the details fragment's, so none of
     * the dismiss methods here can find it.
     */
    fun showSocialShare(workoutId: String) {
        val shareable = SocialShareInfo.Workout(workoutId)
        SocialShareBottomsheet.Companion.newInstance(shareable)
            .show(
                activity.supportFragmentManager,
                "SocialShareBottomsheet"
            )
    }

    /**
     * The tag comes from the created fragment's runtime class, while dismissRoutesModal builds its
     * tag from the declared class, so both must resolve to the same tag.
     */
    fun showRoutesModal(modalRoutesPossition: Int) {
        val fragment = PublicOrPrivateRoutesModalFragment.Companion.newInstance(
            modalRoutesPossition
        )
        fragment.show(
            workoutDetailsFragment.childFragmentManager,
            FragmentTags.forClass(fragment::class)
        )
    }

    fun openPreferences() {
        // Replaces the container's content instead of showing a dialog. The four animations are
        // enter, exit, pop-enter and pop-exit, so the screen slides in from the right and slides
        // back out to the right when the back stack pops it.
        workoutDetailsFragment.childFragmentManager.beginTransaction()
            .setCustomAnimations(
                AnimR.anim.slide_in_from_right,
                AnimR.anim.stay,
                AnimR.anim.stay,
                AnimR.anim.slide_out_to_right
            )
            .replace(
                R.id.workout_detail_fragment_container,
                PreferencesFragment()
            )
            .addToBackStack(
                FragmentTags.forClass(PreferencesFragment::class)
            )
            .commit()
    }

    fun showMovementsTimeline() {
        MovementsTimelineFragment().show(
            workoutDetailsFragment.childFragmentManager,
            MovementsTimelineFragment.Companion.fragmentTag()
        )
    }

    fun dismissMovementsTimeline() {
        (ModalFragments.findByTag(
            workoutDetailsFragment.childFragmentManager,
            MovementsTimelineFragment.Companion.fragmentTag()
        ))
            ?.dismiss()
    }

    fun dismissRoutesModal() {
        (ModalFragments.findByTag(
            workoutDetailsFragment.childFragmentManager,
            FragmentTags.forClass(
                PublicOrPrivateRoutesModalFragment::class
            )
        ))
            ?.dismiss()
    }

    /**
     * Whatever dialog the factory builds from the given number is tagged with
     * FullScreenMapFragment's tag, which dismissFullScreenMap relies on to find it.
     */
    fun showFullScreenMap(bookmarkFullscreenMap: Int) {
        FullScreenMapFactory.Companion.create(
            bookmarkFullscreenMap
        ).show(
            workoutDetailsFragment.childFragmentManager,
            FullScreenMapFragment.Companion.fragmentTag()
        )
    }

    fun showRepsAndWeights() {
        WorkoutDetailsRepsAndWeightsFragment().show(
            workoutDetailsFragment.childFragmentManager,
            WorkoutDetailsRepsAndWeightsFragment.Companion.fragmentTag()
        )
    }

    fun dismissRepsAndWeights() {
        (ModalFragments.findByTag(
            workoutDetailsFragment.childFragmentManager,
            WorkoutDetailsRepsAndWeightsFragment.Companion.fragmentTag()
        ))
            ?.dismiss()
    }

    fun dismissFullScreenMap() {
        (ModalFragments.findByTag(
            workoutDetailsFragment.childFragmentManager,
            FullScreenMapFragment.Companion.fragmentTag()
        ))
            ?.dismiss()
    }

}
