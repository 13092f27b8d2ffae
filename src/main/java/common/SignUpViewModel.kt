package common

import android.content.Context
import androidx.lifecycle.ViewModel
import com.calmevan.authentication.social.login.core.dto.SocialLoginError
import com.calmevan.authentication.social.login.core.dto.SocialLoginState
import com.calmevan.onboarding.digital.educationalintro.signup.screen.SignupNavigationType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import o.R
import o.SocialLoginManager
import javax.inject.Inject

/**
 * The educational intro's sign-up page (SignUpFragment): sign up with e-mail goes to the flow's
 * create-account step; Google and Apple start the social sign-in, whose answer the page hands back
 * here: an existing account goes to log in, a success goes on with the account, a failure's text
 * is posted for the page's error handler (as the landing screen reports them).
 */
class SignUpViewModel @Inject constructor(
    private val context: Context,
    private val socialLoginManager: SocialLoginManager,
) : ViewModel() {

    private val errors = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val navigation = MutableSharedFlow<SignupNavigationType>(extraBufferCapacity = 1)

    val errorFlow: SharedFlow<String> = errors

    val navigationTypes: SharedFlow<SignupNavigationType> = navigation

    fun signUpWithEmail() {
        navigation.tryEmit(SignupNavigationType.GoToCreateAccount)
    }

    fun signUpWithGoogle() = socialLoginManager.loginWithGoogle()

    fun signUpWithApple() = socialLoginManager.loginWithApple()

    fun navigateBack() {
        navigation.tryEmit(SignupNavigationType.NavigateBack)
    }

    fun handleSocialLoginResponse(state: SocialLoginState) {
        when (state) {
            is SocialLoginState.Success ->
                navigation.tryEmit(SignupNavigationType.SocialLoginComplete(state.user.id, state.user.email))
            is SocialLoginState.Error -> when (state.error) {
                is SocialLoginError.UserExistsViaApple,
                SocialLoginError.UserExistsViaEmail,
                SocialLoginError.UserExistsViaGoogle,
                -> navigation.tryEmit(SignupNavigationType.GoToLogin)
                SocialLoginError.NetworkError -> errors.tryEmit(context.getString(R.string.device_offline))
                SocialLoginError.UserCanceled -> Unit
                else -> errors.tryEmit(context.getString(R.string.something_went_wrong))
            }
            SocialLoginState.Idle, SocialLoginState.Loading -> Unit
        }
    }
}
