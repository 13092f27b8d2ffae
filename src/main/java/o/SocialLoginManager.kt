package o

import com.calmevan.authentication.social.login.core.dto.SocialLoginError
import com.calmevan.authentication.social.login.core.dto.SocialLoginState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Sign-in with Apple or Google, as the landing screen starts it and follows its [SocialLoginState].
 * No social sign-in provider answers in this build (a plain stand-in, as for the other sign-in
 * services): each attempt ends in [SocialLoginError.Unknown], which the screens report as a failed
 * sign-in.
 */
@Singleton
class SocialLoginManager @Inject constructor() {

    private val state = MutableStateFlow<SocialLoginState>(SocialLoginState.Idle)

    fun observeState(): StateFlow<SocialLoginState> = state.asStateFlow()

    fun loginWithApple() = login("Apple")

    fun loginWithGoogle() = login("Google")

    private fun login(provider: String) {
        state.value = SocialLoginState.Loading
        state.value = SocialLoginState.Error(
            SocialLoginError.Unknown(UnsupportedOperationException("$provider sign-in is not available"))
        )
    }
}
