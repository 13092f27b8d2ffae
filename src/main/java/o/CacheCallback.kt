/*
 * Shows and dismisses the leave-challenge confirmation modal inside the injected challenge details
 * fragment, keying it by a tag built from the modal's class.
 */
package o

import androidx.fragment.app.Fragment
import com.calmevan.challenges.platform.digital.details.ChallengeDetailsFragment
import com.calmevan.challenges.platform.digital.details.leavechallenge.LeaveChallengeConfirmationModalFragment
import com.calmevan.ui.common.modal.ModalFragment

public class CacheCallback @Injectable public constructor(
  private val `fragment`: ChallengeDetailsFragment
) {
  public fun show(
    challengeId: String,
    magicLink: String,
    tab: ChallengeTab
  ) {
    addModal(LeaveChallengeConfirmationModalFragment.newInstance(challengeId, magicLink, tab))
  }

  public fun dismiss() {
    // This lookup works only because addModal tags the modal with the same class-derived tag; if
    // no such modal is shown, nothing happens.
    findModal(FragmentTags.tagOf(LeaveChallengeConfirmationModalFragment::class))?.dismiss()
  }

  private fun addModal(modal: ModalFragment) {
    modal.showIn(fragment, FragmentTags.tagOf(modal::class),
        R.id.challenge_details_modal_container)
  }

  private fun findModal(tag: String): ModalFragment? {
    val child: Fragment? = this.`fragment`.getChildFragmentManager().findFragmentByTag(tag)
    // Any other kind of fragment under this tag yields null instead of a cast failure.
    return if (child is ModalFragment) child else null
  }
}
