package o

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.textinput.TextInput
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * Binds the create-account form views to CreateAccountFragmentViewModel. Subclasses get the
 * protected views.
 */
abstract class CreateAccountFragmentDelegate(
    viewModelProvider: Provider<CreateAccountFragmentViewModel>,
    private val lifecycleHolder: FragmentLifecycleHolder
) : BaseFragmentDelegate() {

    protected val rootHolder: CreateAccountFragmentViewModel = viewModelProvider.get()

    protected val createAccountButton: Button by containerView.bindView(R.id.create_account_button, Button::class)

    protected val emailTextInput: TextInput by containerView.bindView(R.id.create_account_email_textinput, TextInput::class)
    protected val passwordTextInput: TextInput by containerView.bindView(R.id.create_password_textinput, TextInput::class)
    protected val marketingContainer: View by containerView.bindView(R.id.create_account_marketing_container, View::class)
    private val marketingCheckBox: CheckBox by containerView.bindView(R.id.create_account_marketing_checkbox, CheckBox::class)
    protected val tosContainer: View by containerView.bindView(R.id.create_account_tos_container, View::class)
    private val tosCheckBox: CheckBox by containerView.bindView(R.id.create_account_tos_checkbox, CheckBox::class)
    protected val tosCheckBoxText: TextView by containerView.bindView(R.id.create_account_tos_checkbox_text, TextView::class)
    private val legalTogglesGroup: Group by containerView.bindView(R.id.legal_checkboxes_group, Group::class)
    protected val tosDisclaimer: TextView by containerView.bindView(R.id.create_account_tos_disclaimer, TextView::class)
    private val bubbleQA: TextView by containerView.bindView(R.id.QA_text_view, TextView::class)

    override fun onViewsBound(view: ViewHolderWrapper, lifecycle: LifecycleWrapper) {
        super.onViewsBound(view, lifecycle)
        lifecycleHolder.apply {
            // The fail event is collected under FAIL_CREATE_ACCOUNT_MODAL_KEY and scoped to this
            // view lifecycle.
            collect(
                FAIL_CREATE_ACCOUNT_MODAL_KEY,
                rootHolder.failEvent(),
                lifecycle
            )
        }

        passwordTextInput.apply {
            setEnabledState(enabled = false)
            addTextWatcher(
                lifecycle.lifecycle,
                KeyedTextWatcher(
                    uiSource = rootHolder,
                    field = CreateAccountField.PASSWORD
                )
            )
        }

        emailTextInput.apply {
            setEnabledState(enabled = false)
            setInputFilter(EmailInputFilter)
            addTextWatcher(
                lifecycle.lifecycle,
                KeyedTextWatcher(
                    uiSource = rootHolder,
                    field = CreateAccountField.EMAIL
                )
            )
        }

        // Prefill the inputs from the current form data
        lifecycle.coroutineScope.launch {
            // Only the first emission is used, so later form updates never overwrite what the user
            // is typing. handleFormData leaves the text inputs alone.
            rootHolder.formData().first().also { formData ->
                emailTextInput.setText(FormValues.getValue(formData.value, CreateAccountField.EMAIL))
                passwordTextInput.setText(FormValues.getValue(formData.value, CreateAccountField.PASSWORD))
            }
        }

        // Show either the legal toggles or the disclaimer
        legalTogglesGroup.isVisibleOrGone = rootHolder.isMarketingEnabled
        // Exactly one of the toggles group and the disclaimer is shown, depending on
        // isMarketingEnabled.
        tosDisclaimer.isVisibleOrGone = !rootHolder.isMarketingEnabled

        if(rootHolder.isMarketingEnabled){
            marketingContainer.apply {
                setOnClickListener {
                    // Sends the negation of the checkbox's current state rather than setting the
                    // box directly. The box changes only when formData re-emits through
                    // handleFormData, so the view model's value is what the UI shows.
                    rootHolder.updateField(CreateAccountField.MARKETING to !marketingCheckBox.isChecked)
                }
            }

            tosContainer.setOnClickListener {
                // Same toggle-by-negation rule as the marketing box. The box follows formData, not
                // the click.
                rootHolder.updateField(CreateAccountField.CONFIRM_POLICY_AND_TOS to !tosCheckBox.isChecked)
            }
        }

        createAccountButton.setOnClickListener {
            rootHolder.onCreateAccountClicked()
        }

        // All three collections below run in the view lifecycle scope and stop with it.
        rootHolder.loading()
            .onEach(createAccountButton::setLoading)
            .launchIn(lifecycle.coroutineScope)

        rootHolder.errors()
            .onEach(::handleFormValidity)
            .launchIn(lifecycle.coroutineScope)

        rootHolder.formData()
            .onEach(::handleFormData)
            .launchIn(lifecycle.coroutineScope)

        bubbleQA.updateVisibility(rootHolder.isQaBubbleVisible)
    }

    private fun handleFormValidity(fields: Map<FormField, FieldState>) {
        passwordTextInput.setFieldValidity(fields.validityOf(CreateAccountField.PASSWORD))
        emailTextInput.setFieldValidity(fields.validityOf(CreateAccountField.EMAIL))
        // The button is enabled only while the whole error map is valid. It is re-evaluated on
        // every errors() emission.
        createAccountButton.isEnabled = fields.isValid()
    }

    private fun handleFormData(formData: FormData<FormField>) {
        // The checkboxes are synced only when marketing is enabled, which matches the case where
        // the legal toggles group is visible.
        if(rootHolder.isMarketingEnabled){
            tosCheckBox.isChecked = formData.getValue(CreateAccountField.CONFIRM_POLICY_AND_TOS)
            marketingCheckBox.isChecked = formData.getValue(CreateAccountField.MARKETING)
        }
    }

    companion object {
        private val FAIL_CREATE_ACCOUNT_MODAL_KEY =
            FragmentLifecycleHolder.ModalDescriptor("fail_create_account_modal_key")
    }
}
