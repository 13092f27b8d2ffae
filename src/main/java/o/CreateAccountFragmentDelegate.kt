package o

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.isVisible as isVisibleOrGone
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope as coroutineScope
import app.WhitespaceStripFilter as EmailInputFilter
import common.ErrorHandler as FragmentLifecycleHolder
import common.ViewModelProducer as Provider
import o.setVisible as updateVisibility
import shared.CreateAccountField
import shared.FieldState
import shared.FormField
import androidx.constraintlayout.widget.Group
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.textinput.TextInput
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * Abstract base that wires the create-account form views to CreateAccountFragmentViewModel: input
 * edits and checkbox taps go to the view model, and its flows drive validity, checkbox states,
 * loading and button enablement back onto the views.
 */
abstract class CreateAccountFragmentDelegate(
    viewModelProvider: Provider<CreateAccountFragmentViewModel>,
    private val lifecycleHolder: FragmentLifecycleHolder
) : ViewDelegate() {

    /**
     * The view model is fetched once, when the delegate is constructed, so every binding below
     * shares the same instance.
     */
    protected val viewModel: CreateAccountFragmentViewModel = viewModelProvider.get()

    protected val createAccountButton: Button by delegatedViewFinder.bindView(R.id.create_account_button, Button::class)

    protected val emailTextInput: TextInput by delegatedViewFinder.bindView(R.id.create_account_email_textinput, TextInput::class)
    protected val passwordTextInput: TextInput by delegatedViewFinder.bindView(R.id.create_password_textinput, TextInput::class)
    protected val marketingContainer: View by delegatedViewFinder.bindView(R.id.create_account_marketing_container, View::class)
    private val marketingCheckBox: CheckBox by delegatedViewFinder.bindView(R.id.create_account_marketing_checkbox, CheckBox::class)
    protected val tosContainer: View by delegatedViewFinder.bindView(R.id.create_account_tos_container, View::class)
    private val tosCheckBox: CheckBox by delegatedViewFinder.bindView(R.id.create_account_tos_checkbox, CheckBox::class)
    protected val tosCheckBoxText: TextView by delegatedViewFinder.bindView(R.id.create_account_tos_checkbox_text, TextView::class)
    private val legalTogglesGroup: Group by delegatedViewFinder.bindView(R.id.legal_checkboxes_group, Group::class)
    protected val tosDisclaimer: TextView by delegatedViewFinder.bindView(R.id.create_account_tos_disclaimer, TextView::class)
    private val bubbleQA: TextView by delegatedViewFinder.bindView(R.id.QA_text_view, TextView::class)

    override fun onViewsBound(view: BoundViews, lifecycle: LifecycleOwner) {
        super.onViewsBound(view, lifecycle)
        lifecycleHolder.apply {
            // Registers the view model's error messages with the lifecycle holder under the fixed
            // modal key, tied to the given lifecycle owner.
            observe(
                FAIL_CREATE_ACCOUNT_MODAL_KEY,
                viewModel.errorMessages,
                lifecycle
            )
        }

        passwordTextInput.apply {
            // The password input starts disabled at bind time; its text watcher reports each edit
            // to the view model keyed as PASSWORD.
            setEnabledState(enabled = false)
            addTextWatcher(
                lifecycle.lifecycle,
                KeyedTextWatcher(
                    sink = viewModel,
                    key = CreateAccountField.PASSWORD
                )
            )
        }

        emailTextInput.apply {
            setEnabledState(enabled = false)
            // The email input gets the same disabled start plus an input filter applied before its
            // keyed watcher forwards edits.
            setInputFilter(EmailInputFilter)
            addTextWatcher(
                lifecycle.lifecycle,
                KeyedTextWatcher(
                    sink = viewModel,
                    key = CreateAccountField.EMAIL
                )
            )
        }

        // Prefill the inputs from the current form data
        lifecycle.coroutineScope.launch {
            // first() takes only the current snapshot, so prefilling runs once; later emissions
            // caused by typing do not write text back into the inputs.
            viewModel.fieldStates.first().also { formData ->
                emailTextInput.setText(formData[CreateAccountField.EMAIL]?.text.orEmpty())
                passwordTextInput.setText(formData[CreateAccountField.PASSWORD]?.text.orEmpty())
            }
        }

        // Show either the legal toggles or the disclaimer
        legalTogglesGroup.isVisibleOrGone = viewModel.isOptInVisible
        // The two visibilities are complementary: exactly one of the legal toggles group and the
        // disclaimer is shown.
        tosDisclaimer.isVisibleOrGone = !viewModel.isOptInVisible

        // Click listeners are attached only when the toggles are visible; otherwise the containers
        // get no handlers here.
        if(viewModel.isOptInVisible){
            marketingContainer.apply {
                setOnClickListener {
                    // The tap does not flip the box itself; it sends the inverted current state.
                    // With the box unchecked it sends MARKETING to true, and the box turns checked
                    // only when fieldStates emits that value to handleFormData.
                    viewModel.onCheckedChanged(CreateAccountField.MARKETING to !marketingCheckBox.isChecked)
                }
            }

            tosContainer.setOnClickListener {
                viewModel.onCheckedChanged(CreateAccountField.CONFIRM_POLICY_AND_TOS to !tosCheckBox.isChecked)
            }
        }

        createAccountButton.setOnClickListener {
            viewModel.onCreateAccountClicked()
        }

        // The button's loading state follows every isLoading emission while the lifecycle scope is
        // active.
        viewModel.isLoading
            .onEach(createAccountButton::setLoading)
            .launchIn(lifecycle.coroutineScope)

        // Two separate collectors run on the same fieldStates flow, so each emission updates both
        // validity and checkbox states.
        viewModel.fieldStates
            .onEach(::handleFormValidity)
            .launchIn(lifecycle.coroutineScope)

        viewModel.fieldStates
            .onEach(::handleFormData)
            .launchIn(lifecycle.coroutineScope)

        // QA bubble visibility is read once at bind time and is not observed afterwards.
        bubbleQA.updateVisibility(viewModel.isQaBubbleVisible)
    }

    private fun handleFormValidity(fields: Map<FormField, FieldState>) {
        passwordTextInput.setFieldValidity(fields.validityOf(CreateAccountField.PASSWORD))
        emailTextInput.setFieldValidity(fields.validityOf(CreateAccountField.EMAIL))
        // Button enablement comes from the view model's own check, not from the map passed in.
        createAccountButton.isEnabled = viewModel.isFormValid()
    }

    private fun handleFormData(formData: Map<FormField, FieldState>) {
        if(viewModel.isOptInVisible){
            // `== true` makes an absent field or a null isChecked leave the box unchecked.
            tosCheckBox.isChecked = formData[CreateAccountField.CONFIRM_POLICY_AND_TOS]?.isChecked == true
            marketingCheckBox.isChecked = formData[CreateAccountField.MARKETING]?.isChecked == true
        }
    }

    companion object {
        /**
         * The key passed to observe in onViewsBound for the create-account failure messages.
         */
        private val FAIL_CREATE_ACCOUNT_MODAL_KEY =
            FragmentLifecycleHolder.Params("fail_create_account_modal_key")
    }
}
