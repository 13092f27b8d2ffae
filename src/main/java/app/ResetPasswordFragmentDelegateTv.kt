/*
 * Adds TV input handling to the reset-password delegate: after the base setup, the email field's
 * editor action and a send-button click both run one check, which marks the field invalid or sends
 * through the view model.
 */
package app

import androidx.lifecycle.LifecycleOwner
import common.ErrorHandler
import common.ResetPasswordViewModel
import common.ViewModelSupplier
import javax.inject.Inject as InjectConstructor
import o.BoundViews
import o.ResetPasswordDelegate as ResetPasswordFragmentDelegate
import shared.FieldValidity
import app.EditorActionListenerFactory as ActionListenerFactory

class ResetPasswordFragmentDelegateTv @InjectConstructor constructor(
    epoxyController: ViewModelSupplier<ResetPasswordViewModel>,
    private val delegate: ActionListenerFactory,
    viewBindingProvider: ErrorHandler,
) : ResetPasswordFragmentDelegate(epoxyController, viewBindingProvider) {
    override fun onViewCreated(
        inflater: BoundViews,
        container: LifecycleOwner,
    ) {
        // Runs before the listeners are attached, because emailTextField and sendButton come from
        // the base delegate.
        super.onViewCreated(inflater, container)
        emailTextField.setEditorActionListener(delegate.create(::handleSendAction))
        sendButton.setOnClickListener { handleSendAction() }
    }

    // Submits when the input is valid; otherwise hands the action back to the input field.
    private fun handleSendAction() {
        if (!viewModel.isInputValid()) {
            emailTextField.setFieldValidity(FieldValidity.Invalid)
        } else {
            // Focus moves to the button before sending, even when the action started in the email
            // field.
            sendButton.requestFocus()
            viewModel.onSendClicked()
        }
    }
}
