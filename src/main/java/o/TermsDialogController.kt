/*
 * Shows and dismisses the terms dialog and reports errors in an alert modal, all through one
 * injected fragment manager. show and dismiss use the same fragment tag, which is how dismiss
 * locates the dialog.
 */
package o

import com.calmevan.onboarding.digital.createaccount.ViewTermsFragment
import com.calmevan.ui.digital.modal.AlertModal
import com.calmevan.ui.digital.modal.AlertModalConfiguration
import javax.inject.Inject
import o.setClassName

class TermsDialogController @Inject constructor(
    private val strings: ResourceProvider,
    private val fragmentManager: setClassName
) {

    fun show() {
        ViewTermsFragment().show(fragmentManager, ViewTermsFragment.fragmentTag())
    }

    fun dismiss() {
        // Looks the dialog up by the tag used in show, and does nothing if none is found.
        val fragment = FragmentManagerExt.findDialog(fragmentManager, ViewTermsFragment.fragmentTag())
        fragment?.dismiss()
    }

    fun showError(message: String) {
        // The modal's only button is labelled with the try-again string.
        val okText = strings.getString(R.string.modal_try_again_button)
        val config = AlertModalConfiguration(
            key = ERROR_MODAL_KEY,
            message = message,
            buttonLabel = okText
        )
        AlertModal.newInstance(config).show(fragmentManager, ERROR_MODAL_TAG)
    }

    companion object {
        private const val ERROR_MODAL_KEY = "view_terms_error_modal_key"
        private const val ERROR_MODAL_TAG = "view_terms_error_modal_tag"
    }
}
