package common

import org.robolectric.RuntimeEnvironment
import com.calmevan.authentication.social.login.core.dto.SocialLoginError
import com.calmevan.authentication.social.login.core.dto.SocialLoginState
import com.calmevan.onboarding.digital.educationalintro.signup.screen.SignupNavigationType
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import o.SocialLoginManager

/** The sign-up page's answer to each social sign-in outcome (as the landing screen's). */
@RunWith(RobolectricTestRunner::class)
class SignUpViewModelTest {

    private val context = RuntimeEnvironment.getApplication() as android.content.Context

    private fun <T> collected(flow: SharedFlow<T>, action: () -> Unit): List<T> {
        val seen = mutableListOf<T>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        flow.onEach { seen += it }.launchIn(scope)
        action()
        scope.cancel()
        return seen
    }

    @Test
    fun anExistingAccountGoesToLogIn() {
        val viewModel = SignUpViewModel(context, SocialLoginManager())
        val navigations = collected(viewModel.navigationTypes) {
            viewModel.handleSocialLoginResponse(SocialLoginState.Error(SocialLoginError.UserExistsViaGoogle))
            viewModel.handleSocialLoginResponse(SocialLoginState.Loading)
            viewModel.handleSocialLoginResponse(SocialLoginState.Error(SocialLoginError.UserExistsViaEmail))
        }
        assertEquals(listOf(SignupNavigationType.GoToLogin, SignupNavigationType.GoToLogin), navigations)
    }

    @Test
    fun failuresPostTheirTextAndACancelPostsNothing() {
        val viewModel = SignUpViewModel(context, SocialLoginManager())
        val errors = collected(viewModel.errorFlow) {
            viewModel.handleSocialLoginResponse(SocialLoginState.Error(SocialLoginError.UserCanceled))
            viewModel.handleSocialLoginResponse(SocialLoginState.Error(SocialLoginError.NetworkError))
            viewModel.handleSocialLoginResponse(SocialLoginState.Error(SocialLoginError.Unknown(IllegalStateException())))
        }
        assertEquals(
            listOf(context.getString(o.R.string.device_offline), context.getString(o.R.string.something_went_wrong)),
            errors,
        )
    }
}
