package com.calmevan.onboarding.digital.educationalintro

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.FragmentNavigator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.AuthenticationRouter
import o.DispatcherProvider
import o.EmailVerificationStatus
import o.StepHandlerFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The intro's e-mail check, and its report of the e-mail verification link's outcome (as the landing screen's). */
@RunWith(RobolectricTestRunner::class)
class EducationalIntroViewModelTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).get()
    private val context: Context = activity

    private val viewModel = EducationalIntroViewModel(
        context,
        FragmentNavigator(activity),
        AuthenticationRouter(StepHandlerFactory(emptyMap()), object : DispatcherProvider {
            override fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Unconfined
            override fun ioDispatcher(): CoroutineDispatcher = Dispatchers.Unconfined
            override fun defaultDispatcher(): CoroutineDispatcher = Dispatchers.Unconfined
        }) { throw AssertionError("the home shell is not opened here") },
    )

    private fun <T> collected(flow: SharedFlow<T>, action: () -> Unit): List<T> {
        val seen = mutableListOf<T>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        flow.onEach { seen += it }.launchIn(scope)
        action()
        scope.cancel()
        return seen
    }

    @Test
    fun onlyAWellFormedEmailGoesOnToCreateAPassword() {
        val errors = mutableListOf<String>()
        val navigations = collected(viewModel.navigationFlow) {
            errors += collected(viewModel.errorFlow) {
                viewModel.continueWithEmail("  ", true)
                viewModel.continueWithEmail("ann@", true)
                viewModel.continueWithEmail(" ann@example.com ", false)
            }
        }
        assertEquals(List(2) { context.getString(o.R.string.login_username_email_error) }, errors)
        assertEquals(listOf(EducationalIntroNavigationType.GoToCreatePassword("ann@example.com", false)), navigations)
    }

    @Test
    fun aVerifiedOrExpiredLinkIsReportedAndOtherStatesAreNot() {
        val messages = collected(viewModel.errorFlow) {
            viewModel.handleEmailVerificationState(EmailVerificationStatus.Verifying)
            viewModel.handleEmailVerificationState(EmailVerificationStatus.Verified)
            viewModel.handleEmailVerificationState(EmailVerificationStatus.VerificationError)
        }
        assertEquals(
            listOf(
                context.getString(o.R.string.email_verification_link_confirmed_notification),
                context.getString(o.R.string.email_verification_link_expired_error),
            ),
            messages,
        )
    }
}
