package common

import androidx.lifecycle.viewModelScope
import app.ForgotPasswordRepository
import app.ResetPasswordNavigator
import app.TappedResetPasswordName
import app.ViewedResetPasswordName
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import o.KPropertyImplAccessor
import o.Outcome
import shared.AnalyticsTracker
import shared.CreateAccountField
import shared.EmailFieldValidator
import shared.ErrorResources
import shared.FieldValidity
import shared.FormField
import shared.FormState
import shared.TextFieldListener
import shared.messageFor
import shared.textValue

/**
 * The reset-password screen: one email field; send asks the server to mail a reset link and then
 * shows the sent screen; a failure's text is posted for the screen to show.
 */
class ResetPasswordViewModel @Inject constructor(
    private val repository: ForgotPasswordRepository,
    private val navigator: ResetPasswordNavigator,
    private val analytics: AnalyticsTracker,
    private val errorResources: ErrorResources,
    private val formState: FormState,
    emailValidator: EmailFieldValidator,
) : KPropertyImplAccessor(), Initializable, TextFieldListener<FormField> {

    private val loading = MutableStateFlow(false)
    private val resetErrors = MutableSharedFlow<String>(extraBufferCapacity = 1)

    init {
        formState.setValidators(listOf(emailValidator))
    }

    override fun initialize() {
        analytics.trackEvent(ViewedResetPasswordName())
    }

    override fun onTextChanged(fieldValue: Pair<FormField, String>) {
        formState.updateText(fieldValue)
    }

    /** Each field's validity: an untouched or emptied field is Empty, not an error. */
    fun getFormValidity(): Flow<Map<FormField, FieldValidity>> =
        combine(formState.fieldStates(), formState.validation()) { states, validation ->
            validation.invalidFields.associateWith { FieldValidity.Invalid } +
                states.mapValues { (field, state) ->
                    when {
                        state.text.isEmpty() -> FieldValidity.Empty
                        field in validation.invalidFields -> FieldValidity.Invalid
                        else -> FieldValidity.Valid
                    }
                }
        }

    /** Whether the email passes its validator. */
    fun isInputValid(): Boolean = formState.isValid()

    fun getLoading(): StateFlow<Boolean> = loading.asStateFlow()

    /** The text of each failed send. */
    fun getResetResult(): SharedFlow<String> = resetErrors

    fun onSendClicked() {
        if (!formState.isValid() || loading.value) return
        analytics.trackEvent(TappedResetPasswordName())
        val email = formState.textValue(CreateAccountField.EMAIL)
        loading.value = true
        viewModelScope.launch {
            when (val outcome = repository.forgotPassword(email)) {
                is Outcome.Success -> navigator.showEmailSent(email)
                is Outcome.Failure -> resetErrors.emit(errorResources.messageFor(outcome.error))
                else -> Unit
            }
            loading.value = false
        }
    }

    /** Leaves the screen (back and up). */
    fun reset() {
        navigator.popBackStack()
    }
}
