package o

import com.calmevan.onboarding.digital.createaccount.ViewTermsFragment
import com.calmevan.ui.digital.modal.AlertModal
import com.calmevan.ui.digital.modal.AlertModalConfiguration
import androidx.fragment.app.FragmentManager
import javax.inject.Inject

/**
 * Handles presenting the View Terms screen to the user.
 */
class ViewTermsDelegate @Inject constructor(
    private val resources: ResourceProvider,
    private val fragmentManager: FragmentManager
) {

    /**
     * Remove the View Terms fragment from view.
     */
    fun dismissViewTerms() {
        // Looks up the shown dialog by its tag and dismisses it if present
        findDialogFragmentByTag(fragmentManager, ViewTermsFragment.fragmentTag)?.dismiss()
    }

    /**
     * Show View Terms fragment.
     */
    fun showViewTerms() {
        // Each call builds a new fragment and nothing checks for one already on screen, so
        // repeated calls can stack dialogs.
        val viewTermsFragment = ViewTermsFragment()
        // dismissViewTerms finds the dialog by this same tag, so both places must keep using
        // ViewTermsFragment.fragmentTag.
        viewTermsFragment.show(fragmentManager, ViewTermsFragment.fragmentTag)
    }

    /**
     * Show an error alert.
     */
    fun showError(errorMessage: String) {
        // The message comes from the caller as given, while the button label is always the
        // localized try-again text.
        val alertModalConfig = AlertModalConfiguration(
            requestKey = "view_terms_error_modal_key",
            messageString = errorMessage,
            buttonString = resources.getString(CoreL10n.string.modal_try_again_button)
        )

        AlertModal.newInstance(alertModalConfig).show(
            fragmentManager, "view_terms_error_modal_tag"
        )
    }

    companion object
}
