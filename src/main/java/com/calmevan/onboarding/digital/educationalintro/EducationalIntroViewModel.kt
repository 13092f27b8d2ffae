package com.calmevan.onboarding.digital.educationalintro

import android.content.Context
import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.FragmentNavigator
import com.calmevan.authentication.social.login.core.dto.SocialLoginError
import com.calmevan.authentication.social.login.core.dto.SocialLoginState
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.VerificationState
import com.calmevan.onboarding.digital.educationalintro.signin.SignInFragment
import com.calmevan.onboarding.digital.educationalintro.signup.SignUpFragment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import o.AuthenticationRouter
import o.EmailVerificationStatus
import o.R
import javax.inject.Inject

/**
 * The educational intro (EducationalIntroFragment): an e-mail with its opt-in choice goes on to
 * create a password, sign up and log in open the intro's sign-up and sign-in pages; the e-mail
 * verification and social sign-in outcomes that reach the screen are reported through its error
 * toast as the landing screen reports them, a social sign-in goes on as the landing step's.
 */
class EducationalIntroViewModel @Inject constructor(
    private val context: Context,
    private val navigator: FragmentNavigator,
    private val authenticationRouter: AuthenticationRouter,
) : ViewModel() {

    private val errors = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val navigation = MutableSharedFlow<EducationalIntroNavigationType>(extraBufferCapacity = 1)

    val errorFlow: SharedFlow<String> = errors

    val navigationFlow: SharedFlow<EducationalIntroNavigationType> = navigation

    /** A malformed or empty e-mail is refused with its message; the screen stays. */
    fun continueWithEmail(email: String, optInEmail: Boolean) {
        val address = email.trim()
        if (!Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
            errors.tryEmit(context.getString(R.string.login_username_email_error))
            return
        }
        navigation.tryEmit(EducationalIntroNavigationType.GoToCreatePassword(address, optInEmail))
    }

    fun signUp() = navigator.show(SignUpFragment())

    fun signIn() = navigator.show(SignInFragment())

    fun close() {
        navigation.tryEmit(EducationalIntroNavigationType.CompleteDismissibleWithNoData)
    }

    fun handleEmailVerificationState(state: VerificationState) {
        when (state) {
            EmailVerificationStatus.Verified ->
                errors.tryEmit(context.getString(R.string.email_verification_link_confirmed_notification))
            EmailVerificationStatus.VerificationError ->
                errors.tryEmit(context.getString(R.string.email_verification_link_expired_error))
            else -> Unit
        }
    }

    fun handleSocialLoginResponse(state: SocialLoginState) {
        when (state) {
            is SocialLoginState.Success -> viewModelScope.launch {
                authenticationRouter.route(
                    AuthenticationStep.LandingStep(),
                    AuthenticationStep.LandingStep.LandingResult.SocialLoginSuccess(state.user.id, state.user.email),
                )
            }
            is SocialLoginState.Error -> when (state.error) {
                SocialLoginError.NetworkError -> errors.tryEmit(context.getString(R.string.device_offline))
                SocialLoginError.UserCanceled -> Unit
                else -> errors.tryEmit(context.getString(R.string.something_went_wrong))
            }
            SocialLoginState.Idle, SocialLoginState.Loading -> Unit
        }
    }
}
