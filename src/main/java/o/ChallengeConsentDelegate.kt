package o

import android.widget.TextView
import androidx.core.os.bundleOf
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject

/**
 * View logic of the challenge consent modal (challenge_consent_modal): names the challenge in its title
 * and description and asks the member to consent to joining it with the other participants, or to opt
 * out. The answer (true for consent) reaches the fragment manager that showed the modal under
 * [RESULT_KEY], and the modal closes.
 */
class ChallengeConsentDelegate @Inject constructor() {

    private var challengeId: String? = null

    fun setChallengeId(challengeId: String) {
        this.challengeId = challengeId
    }

    fun bind(views: ViewFinder, fragment: ModalFragment) {
        val resources = fragment.resources
        views.findView(R.id.challenge_consent_title, TextView::class).text =
            resources.getString(R.string.challenge_consent_title, challengeId)
        views.findView(R.id.challenge_consent_description, TextView::class).text =
            resources.getString(R.string.challenge_consent_description, challengeId)
        views.findView(R.id.challenge_consent_consent_button, TextView::class).setOnClickListener { answer(fragment, true) }
        views.findView(R.id.challenge_consent_opt_out_button, TextView::class).setOnClickListener { answer(fragment, false) }
    }

    private fun answer(fragment: ModalFragment, consented: Boolean) {
        fragment.parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf(RESULT_KEY to consented))
        fragment.dismiss()
    }

    companion object {
        const val RESULT_KEY = "CHALLENGE_CONSENT_RESULT"
    }
}
