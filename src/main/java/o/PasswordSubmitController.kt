/*
 * Hooks the password input's submit event so that, once bound, pressing submit triggers the submit
 * action when it is enabled and otherwise validates the password input.
 */
package o

import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel

class PasswordSubmitController @AutoInject constructor(
    viewModelSupplier: ViewModelSupplier<CompleteAccountFragmentViewModel>,
    private val fieldHelper: FieldHelper,
    config: ControllerConfig
) : BaseFieldController(viewModelSupplier, config) {

    // Submits the form when the submit action is enabled, otherwise validates the password input.
    private fun handlePasswordSubmitAction() {
        // A disabled submit action makes the press run password validation instead of submitting.
        if (!submitAction().isEnabled()) {
            passwordInput().validate()
        } else {
            rootView().requestFocus()
            submitAction().trigger()
        }
    }

    override fun bind(view: ControllerView, lifecycle: ControllerLifecycle) {
        super.bind(view, lifecycle)
        passwordInput().setOnSubmitListener(fieldHelper.createAction(::handlePasswordSubmitAction))
    }
}
