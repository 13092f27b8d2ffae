/*
 * Wires the reset-password email field and send button to its view model when the view is created.
 * Email edits feed a validation watcher and send taps call onSubmit, while the view model's
 * sending and error flows, collected in the view lifecycle scope, set the button's loading and
 * enabled states and the field's validity.
 */
package app

import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.textinput.TextInput
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * View binding for the reset password view
 */
abstract class ResetPasswordBinding(viewModelProvider: InstanceProvider<ResetPasswordViewModel>, stateCollector: FormStateCollector) :
    BaseFormBinding() {
    companion object {
        private val MODAL_KEY = FormStateCollector.ModalKey("reset_password_modal_key")
    }

    private val stateCollector = stateCollector
    protected val viewModel: ResetPasswordViewModel = viewModelProvider.get()
    protected val sendButton: Button by connect().bindView(R.id.send_button, Button::class)

    protected val emailTextField: TextInput by connect().bindView(R.id.reset_password_email_textinput, TextInput::class)

    override fun onViewCreated(view: ViewContainer, lifecycleOwner: LifecycleHost) {
        super.onViewCreated(view, lifecycleOwner)
        // Hands the view model's modal state to the shared collector under this form's fixed key,
        // tied to the lifecycle owner.
        stateCollector.collect(MODAL_KEY, viewModel.modalState(), lifecycleOwner)
        emailTextField.addTextChangedListener(
            lifecycleOwner.lifecycle,
            FieldValidationWatcher(
                viewModel,
                FormField.EMAIL
            )
        )
        emailTextField.requestFocus()
        sendButton.setOnClickListener { viewModel.onSubmit() }
        viewModel.isSending()
            .onEach(sendButton::setLoading)
            .launchIn(lifecycleOwner.viewLifecycleScope())
        viewModel.errors()
            .onEach(::handleFormValidity)
            .launchIn(lifecycleOwner.viewLifecycleScope())
    }

    fun close() {
        viewModel.close()
    }

    private fun handleFormValidity(errors: Map<FormFieldKey, FieldValidity>) {
        emailTextField.setFieldValidity(errors.validityOf(FormField.EMAIL))
        // Send stays disabled until the whole error map reports the form valid, not just the email
        // entry.
        sendButton.setEnabled(errors.isFormValid())
    }
}
