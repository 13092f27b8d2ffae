/*
 * Connects the complete-account screen's views to its view model when the fragment view is bound.
 * In onBind, the username input sends its text changes to the view model, and the loading,
 * username-error and form-validity flows are collected into the button and the input within the
 * owner's lifecycle scope. Button clicks go back to the view model, and the failure modal is bound
 * to the view model's modal events. Subclasses may override handleFormValidity.
 */
package o

import android.widget.TextView

import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.textinput.TextInput

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class CompleteAccountView(
    provider: InstanceProvider<CompleteAccountFragmentViewModel>,
    private val modalController: ModalController
) : BaseFragmentDelegate() {
    protected val viewModel: CompleteAccountFragmentViewModel = provider.get()
    protected val completeAccountButton: Button by connect().bind(R.id.complete_account_button, Button::class)
    protected val usernameTextInput: TextInput by connect().bind(R.id.complete_account_username_textinput, TextInput::class)
    private val bubbleQA: TextView by connect().bind(R.id.QA_text_view, TextView::class)
    override fun onBind(view: FragmentView, owner: LifecycleHost) {
        super.onBind(view, owner)
        modalController.bindModal(FAIL_COMPLETE_ACCOUNT_MODAL, viewModel.modalEvents(), owner)
        usernameTextInput.addTextWatcher(owner.lifecycle, FieldTextWatcher(viewModel, CompleteAccountField.USERNAME))
        usernameTextInput.addInputFilter(UsernameInputFilter)
        // Each collection is launched in the owner's lifecycle scope, so it ends when that scope
        // ends.
        viewModel.loadingState().onEach { completeAccountButton.setLoading(it) }.launchIn(LifecycleScopes.scopeOf(owner))
        // Null errors are dropped, so a null emission never clears hint text that was set earlier.
        viewModel.usernameError().filterNotNull().onEach { usernameTextInput.setHintErrorText(it) }.launchIn(LifecycleScopes.scopeOf(owner))
        viewModel.formValidity().onEach { handleFormValidity(it) }.launchIn(LifecycleScopes.scopeOf(owner))
        completeAccountButton.setOnClickListener { viewModel.onCompleteAccountClicked() }
        QaBubbleBinder.bind(bubbleQA, viewModel.qaBubble())
    }

    fun noOp() {
    }

    open fun handleFormValidity(formValidities: Map<FieldKey, FieldValidity>) {
        usernameTextInput.setFieldValidity(formValidities.validityOf(CompleteAccountField.USERNAME))
        // The input takes only the username entry, but the button's enabled state depends on the
        // whole map.
        completeAccountButton.setEnabled(formValidities.isFormValid())
    }

    companion object {
        private val FAIL_COMPLETE_ACCOUNT_MODAL = ModalController.ModalSpec("fail_complete_account_modal_key")
    }
}
