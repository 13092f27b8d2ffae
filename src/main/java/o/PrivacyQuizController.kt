package o

import app.FragmentNavigator

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.calmevan.locationprivacy.privacyquiz.confirmationmodal.PrivacyConfirmationModalFragment
import com.calmevan.privacy.questions.ConfirmationModal
import com.calmevan.locationprivacy.privacyquiz.PrivacyQuizFragment

public class PrivacyQuizController @InjectConstructor constructor(private val writer: FragmentNavigator) {
    public fun showQuiz(block: (suspend () -> Unit)? = null) {
        val fragment: Fragment = PrivacyQuizFragment.newInstance(block ?: {})
        writer.show(
            fragment,
            PrivacyQuizFragment.TAG
        )
    }

    public fun dismissQuiz() {
        // Finds the quiz by the same tag showQuiz used, so both must keep using TAG.
        writer.removeFragment(PrivacyQuizFragment.TAG)
    }

    /** Shows the confirmation modal of a quiz answer over the quiz; its answer comes back as its fragment result. */
    public fun showConfirmation(modal: ConfirmationModal) {
        val fragment = PrivacyConfirmationModalFragment()
        fragment.arguments = bundleOf("privacy_confirmation_modal_fragment_args" to PrivacyConfirmationModalFragment.Parameter(modal))
        writer.showDialog(fragment, PrivacyConfirmationModalFragment::class.java.simpleName)
    }

    public companion object {
        @JvmField
        public val CONTAINER_ID: Int = FragmentNavigator.CONTAINER_ID
    }
}
