/*
 * Routes circuits screens and modals through two fragment managers. Education, movement group
 * description, instructor notes and generic confirmation modals are shown as dialogs on the
 * activity's supportFragmentManager under fixed tags. Workout details instead replace the host's
 * current fragment. Movement and movement group detail modals are embedded in the in-workout
 * fragment's overlay container, and dismissing them looks them up by class tag in that fragment's
 * child manager. That in-workout fragment must already be in the activity's manager before either
 * detail modal is shown.
 */
package app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.calmevan.circuits.details.CircuitsWorkoutDetailsFragment
import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.circuits.education.CircuitsEducationModalFragment
import com.calmevan.circuits.uicomponents.MovementGroupDescriptionModal
import com.calmevan.inclass.circuits.detail.CircuitsMovementDetailModal
import com.calmevan.inclass.circuits.detail.CircuitsMovementGroupDetailModal
import com.calmevan.inclass.circuits.inworkout.CircuitsInstructorNotesModal
import com.calmevan.inclass.core.InWorkoutFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.modal.ModalFragment
import com.raltabex.dto.Instructor
import com.calmevan.callisto.R
import common.tagFor
import core.EducationModalType as EducationModalArgs
import javax.inject.Inject as InjectConstructor
import o.FragmentHost
import o.ModalFinder
import shared.StyleProvider

/**
 * Shows and dismisses the circuits modals; the movement detail modals are attached
 * to the in-workout fragment.
 */
class CircuitsModalNavigator @InjectConstructor constructor(host: FragmentHost, activity: FragmentActivity) : ModalNavigation {
    private val host: FragmentHost
    private val activity: FragmentActivity

    init {
        this.host = host
        this.activity = activity
    }

    override fun goBack() {
        host.popBackStack()
    }

    override fun showEducationModal(args: EducationModalArgs, source: NavigationSource) {
        CircuitsEducationModalFragment.newInstance(args, source)
                .show(activity.supportFragmentManager, CircuitsEducationModalFragment.getTag())
    }

    override fun dismissEducationModal() {
        // ModalFinder looks up the same tag that showEducationModal used; when nothing is found
        // the method returns without doing anything.
        val modal: ModalFragment = ModalFinder.findModal(activity, CircuitsEducationModalFragment.getTag()) ?: return
        modal.dismiss()
    }

    override fun showMovementGroupModal(title: String, media: CircuitsWorkoutFullData, styleProvider: StyleProvider) {
        val modal = MovementGroupDescriptionModal
            .newInstance(title, media, styleProvider)

        modal.show(activity.supportFragmentManager, MovementGroupDescriptionModal.tag)
    }

    override fun showInstructorNotes(instructor: Instructor?, notes: String) {
        val fragment =
            CircuitsInstructorNotesModal.newInstance(instructor, notes)
        fragment.show(activity.supportFragmentManager, CircuitsInstructorNotesModal.tag())
    }

    override fun showModal(message: String, acceptText: String, cancelText: String, source: NavigationSource) {
        // Only one modal under ModalSpecs.TAG is shown at a time: a repeat call while one is still
        // found does nothing, whereas the other show methods do no such check.
        if (ModalFinder.findModal(activity, ModalSpecs.TAG) == null) {
            ModalSpecs
                .create(message, acceptText, cancelText, source)
                .show(activity.supportFragmentManager, ModalSpecs.TAG)

        }
    }

    /**
     * The details screen for workoutId takes the host's current fragment slot under the details
     * fragment's tag rather than opening as a dialog.
     */
    override fun showTagged(workoutId: String) {
        host.replaceFragment(
            CircuitsWorkoutDetailsFragment.newInstance(workoutId) as Fragment,
            CircuitsWorkoutDetailsFragment.fetchTag()
        )
    }

    override fun showMovementDetail(name: String, imageUrl: String) {
        attachModal(CircuitsMovementDetailModal.newInstance(name, imageUrl) as ModalFragment)
    }

    override fun showMovementGroupDetail(movementGroupId: String) {
        attachModal(CircuitsMovementGroupDetailModal.newInstance(movementGroupId) as ModalFragment)
    }

    /**
     * Uses the tag of CircuitsMovementDetailModal itself, which matches the tag attachModal gave
     * only when the shown instance is of exactly that class.
     */
    override fun dismissMovementDetailModal() {
        dismissModal(CircuitsMovementDetailModal::class.tagFor())
    }

    override fun dismissMovementGroupDetailModal() {
        dismissModal(CircuitsMovementGroupDetailModal::class.tagFor())
    }

    /**
     * Searches the activity's supportFragmentManager, not the host, and gives null when no
     * fragment carries the in-workout tag.
     */
    private fun inWorkoutFragment(): Fragment? {
        return activity.supportFragmentManager.findFragmentByTag(InWorkoutFragment.tag())
    }

    private fun attachModal(modal: ModalFragment) {
        // The !! throws NullPointerException when no in-workout fragment is found; the tag comes
        // from the modal's runtime class.
        modal.showEmbedded(
            inWorkoutFragment()!!,
            modal::class.tagFor(),
            R.id.inclass_overlays_container
        )
    }

    private fun dismissModal(tag: String) {
        findModal(tag)?.dismiss()
    }

    private fun inWorkoutChildFragmentManager(): FragmentManager? {
        return inWorkoutFragment()?.childFragmentManager
    }

    /**
     * A fragment under the tag that is not a ModalFragment counts as missing, so dismissModal
     * leaves it in place.
     */
    private fun findModal(tag: String): ModalFragment? {
        val fragment: Fragment? = inWorkoutChildFragmentManager()?.findFragmentByTag(tag)
        return if (fragment is ModalFragment) fragment else null
    }

}
