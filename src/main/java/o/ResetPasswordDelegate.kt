/*
 * Connects the reset password screen to its view model once views are bound. It registers the
 * reset result for observation, passes email edits to a text watcher, forwards send clicks, and
 * collects the loading and form-validity flows. Collection runs in the lifecycle owner's scope, so
 * it ends with that owner. The button and text field come from property delegates, so touch them
 * only after binding.
 */
package o

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import common.ErrorHandler as ResultRegistry
import common.ResetPasswordViewModel
import common.ViewModelSupplier as Provider
import shared.CreateAccountField as FormField
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.textinput.TextInput
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 *  Manages view interactions for the reset password screen.
 */
abstract class ResetPasswordDelegate(
    viewModelProvider: Provider<ResetPasswordViewModel>,
    private val resultRegistry: ResultRegistry
) : ViewDelegate() {
    protected val viewModel: ResetPasswordViewModel = viewModelProvider.get()

    protected val sendButton: Button by viewBinder().bind(R.id.send_button, Button::class)

    protected val emailTextField: TextInput by viewBinder().bind(R.id.reset_password_email_textinput, TextInput::class)

    fun reset() = viewModel.reset()

    override fun onViewsBound(rootView: BoundViews, lifecycleOwner: LifecycleOwner) {
        super.onViewsBound(rootView, lifecycleOwner)

        // The reset result is observed under a fixed key for as long as the lifecycle owner lives.
        resultRegistry.observe(RESULT_KEY, viewModel.getResetResult(), lifecycleOwner)

        emailTextField.addTextWatcher(lifecycleOwner.lifecycle, EmailTextWatcher(viewModel, FormField.EMAIL))
        emailTextField.requestFocus()

        sendButton.setOnClickListener(this::onClick)

        // Each loading emission turns the send button's loading state on or off.
        viewModel.getLoading()
            .onEach(sendButton::setLoading)
            .launchIn(lifecycleOwner.lifecycleScope)

        viewModel.getFormValidity()
            .onEach(this::handleFormValidity)
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    private fun onClick(view: View) = viewModel.onSendClicked()

    private fun handleFormValidity(formValidity: Map<shared.FormField, FieldValidity>) {
        emailTextField.setFieldValidity(formValidity.validityFor(FormField.EMAIL))
        // The button is enabled only when the whole form is valid, not just the email field.
        sendButton.isEnabled = formValidity.isFormValid()
    }

    companion object {
        private val RESULT_KEY = ResultRegistry.Params("reset_password_modal_key")
    }
}
