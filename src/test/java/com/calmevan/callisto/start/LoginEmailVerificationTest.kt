package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import app.AccountRepository
import app.AccountRepositoryStandIn
import app.LoginField
import app.LoginFragmentDelegate
import app.LoginViewModel
import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragment
import com.calmevan.onboarding.digital.login.LoginFragment
import o.Outcome
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.HttpException
import retrofit2.Response

/**
 * The login screen (opened from the landing's log in) whose sign-in is refused with the server's
 * "verify your email" answer (a 403 naming the login code) routes the login step on to the email
 * verification step, whose handler (o.EmailVerificationStepHandler) shows the verification screen.
 */
@RunWith(StartRunner::class)
class LoginEmailVerificationTest {

    @Test
    fun refusedLoginShowsTheEmailVerificationScreen() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        activity.findViewById<android.view.View>(Screens.id(activity, "landing_login_button")).performClick()
        AppStart.runMainLooper(1000)
        val login = Screens.shown(activity, LoginFragment::class.java)
        assertNotNull("the login screen is not shown: " + Screens.names(activity), login)

        // the server's answer, as a real one would give it
        val viewModel = field(login!!.delegate, LoginFragmentDelegate::class.java, "viewModel") as LoginViewModel
        val refused = object : AccountRepository by AccountRepositoryStandIn() {
            override suspend fun login(username: String, password: String) =
                Outcome.Failure(HttpException(Response.error<Any>(403, """{"errorCode":3503}""".toResponseBody())))
        }
        LoginViewModel::class.java.getDeclaredField("accountRepository").apply { isAccessible = true }.set(viewModel, refused)
        viewModel.onTextChanged(LoginField.USERNAME_OR_EMAIL to "someone@example.com")
        viewModel.onTextChanged(LoginField.PASSWORD to "secret-1")
        AppStart.runMainLooper(500)
        login.requireView().findViewById<android.view.View>(Screens.id(activity, "login_button")).performClick()
        repeat(5) { Thread.sleep(200); AppStart.runMainLooper(500) }

        val screen = Screens.shown(activity, EmailVerificationFragment::class.java)
        assertNotNull("the email-verification screen is not shown: " + Screens.names(activity), screen)
        assertTrue("the address is not shown", AppStart.visibleTexts(screen!!.requireView()).any { it.contains("someone@example.com") })
    }

    private fun field(owner: Any, type: Class<*>, name: String): Any? =
        type.getDeclaredField(name).apply { isAccessible = true }.get(owner)
}
