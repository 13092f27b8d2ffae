package com.calmevan.onboarding.digital.educationalintro.password

import androidx.lifecycle.viewModelScope
import com.calmevan.onboarding.digital.createaccount.RegistrationRepository
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import o.Outcome
import shared.CreateAccountField
import shared.ErrorResources
import shared.FormField
import shared.FormState
import shared.PasswordFieldValidator
import shared.TextFieldListener
import shared.messageFor
import shared.textValue

/**
 * The create-password screen: the e-mail and the e-mail notifications choice come from its
 * parameter, the password from its one field; create makes the account with them and leaves the
 * screen, a failure's text is posted for the screen's error handler; back goes to the welcome page.
 */
class CreatePasswordViewModel @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    private val errorResources: ErrorResources,
    private val formState: FormState,
    passwordValidator: PasswordFieldValidator,
) : BaseViewModel<CreatePasswordViewModelParameter>(), TextFieldListener<FormField> {

    private val loading = MutableStateFlow(false)
    private val errors = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val navigation = MutableSharedFlow<CreatePasswordNavigationType>(extraBufferCapacity = 1)

    /** The text of each failed attempt. */
    val errorFlow: SharedFlow<String> = errors

    val navigationFlow: SharedFlow<CreatePasswordNavigationType> = navigation

    init {
        formState.setValidators(listOf(passwordValidator))
    }

    fun getLoading(): StateFlow<Boolean> = loading.asStateFlow()

    override fun onTextChanged(fieldValue: Pair<FormField, String>) {
        formState.updateText(fieldValue)
    }

    fun isInputValid(): Boolean = formState.isValid()

    fun onCreateAccountClicked() {
        if (!formState.isValid() || loading.value) return
        val params = parameter
        loading.value = true
        viewModelScope.launch {
            val outcome = registrationRepository.createAccount(
                params.email,
                formState.textValue(CreateAccountField.PASSWORD),
                params.isEmailNotificationAccepted,
                "Create Password",
            )
            when (outcome) {
                is Outcome.Success -> navigation.emit(CreatePasswordNavigationType.CompleteDismissibleWithNoData)
                is Outcome.Failure -> errors.emit(errorResources.messageFor(outcome.error))
                else -> Unit
            }
            loading.value = false
        }
    }

    fun onBackClicked() {
        navigation.tryEmit(CreatePasswordNavigationType.NavigateBack)
    }
}
