/*
 * Shows and dismisses the leave-challenge confirmation modal inside a ChallengeDetailsFragment.
 * showModal builds the modal and places it in the fragment's modal container, tagged from the
 * modal's class. dismissModal searches the fragment's child fragment manager for that same
 * class-derived tag, so both paths have to keep the same tag.
 */
package app

import com.calmevan.challenges.platform.digital.details.ChallengeDetailsFragment
import com.calmevan.challenges.platform.digital.details.leavechallenge.LeaveChallengeConfirmationModalFragment
import com.calmevan.ui.common.modal.ModalFragment

class ChallengeDetailsModalNavigator @InjectConstructor constructor(
    private val challengeFragment: ChallengeDetailsFragment
) {
    fun showModal(modalTag: String, modalId: String, loader: LeaveChallengeArgs) {
        attachModal(
            LeaveChallengeConfirmationModalFragment.create(
                modalTag,
                modalId,
                loader
            )
        )
    }

    fun dismissModal() {
        // Does nothing when no fragment has the tag or the found fragment isn't a ModalFragment.
        val modal = findModal(LeaveChallengeConfirmationModalFragment::class.fragmentTag)
        modal?.dismiss()
    }

    private fun attachModal(modal: ModalFragment) {
        modal.showInContainer(
            challengeFragment,
            modal::class.fragmentTag,
            R.id.challenge_details_modal_container
        )
    }

    private fun findModal(tag: String): ModalFragment? {
        return challengeFragment.childFragmentManager.findFragmentByTag(tag) as? ModalFragment
    }
}
