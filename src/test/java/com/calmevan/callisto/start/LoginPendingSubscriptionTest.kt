package com.calmevan.callisto.start

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.AccountRepository
import app.AccountRepositoryStandIn
import app.LoginField
import app.LoginFragmentDelegate
import app.LoginViewModel
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragment
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import com.calmevan.onboarding.digital.completeaccount.SessionServiceStandIn
import com.calmevan.onboarding.digital.login.LoginFragment
import com.raltabex.dto.auth.LoginResponse
import com.calmevan.ui.digital.textinput.TextInput
import common.CompleteAccountDelegate
import common.SessionService
import o.Outcome
import o.Resource
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import toggles.AppToggles

/**
 * A login from the app's start (landing, log in; the sign-in answered by the test) shows the
 * complete-account screen; once it is completed (the account call answered by the test), the flow
 * passes the pending-subscription step (app.ProcessPendingSubscriptionStepHandler) and routes on to
 * selling an app-store subscription, the furthest step: no handler for it builds, so the router
 * refuses it, and the tests check that the step reaches the router.
 */
@RunWith(StartRunner::class)
class LoginPendingSubscriptionTest {

    @Test
    fun completedLoginPassesThePendingSubscriptionStep() {
        val (_, failures) = loginAndCompleteAccount()
        assertTrue(failures.toString(), failures.any { it.message.orEmpty().startsWith("No handler for SellAnAppstoreSubscription(") })
    }

    /** On an Amazon device, with the policy's toggle on, subscriptions that fail to load count the step complete. */
    @Test
    fun onAnAmazonDeviceAFailedSubscriptionsLoadSkipsTheStep() {
        ShadowBuild.setManufacturer("Amazon")
        AppStart.useLocalServer() // nothing answers there: the subscriptions load fails
        RuntimeEnvironment.getApplication().getSharedPreferences("feature_toggle_overrides", Context.MODE_PRIVATE)
            .edit().putBoolean(AppToggles.pumpkin_pie.key(), true).commit()

        val (viewModel, failures) = loginAndCompleteAccount()
        assertTrue(failures.toString(), failures.any { it.message.orEmpty().startsWith("No handler for SellAnAppstoreSubscription(") })
        val handler = handlerOf(viewModel)
        val subscriptions = field(handler, handler.javaClass, "subscriptionsRepository") as o.SubscriptionRepository
        assertTrue("the subscriptions were not loaded: ${subscriptions.subscriptionState.value}",
            subscriptions.subscriptionState.value is Resource.Error<*>)
    }

    private fun loginAndCompleteAccount(): Pair<LoginViewModel, List<Throwable>> {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        activity.findViewById<android.view.View>(Screens.id(activity, "landing_login_button")).performClick()
        AppStart.runMainLooper(1000)
        val login = Screens.shown(activity, LoginFragment::class.java)
        assertNotNull("the login screen is not shown: " + Screens.names(activity), login)

        val viewModel = field(login!!.delegate, LoginFragmentDelegate::class.java, "viewModel") as LoginViewModel
        val accepted = object : AccountRepository by AccountRepositoryStandIn() {
            override suspend fun login(username: String, password: String) =
                Outcome.Success(LoginResponse("session-1", "user-1"))
        }
        LoginViewModel::class.java.getDeclaredField("accountRepository").apply { isAccessible = true }.set(viewModel, accepted)
        viewModel.onTextChanged(LoginField.USERNAME_OR_EMAIL to "someone@example.com")
        viewModel.onTextChanged(LoginField.PASSWORD to "secret-1")
        AppStart.runMainLooper(500)
        login.requireView().findViewById<android.view.View>(Screens.id(activity, "login_button")).performClick()
        repeat(5) { Thread.sleep(200); AppStart.runMainLooper(500) }

        val complete = Screens.shown(activity, CompleteAccountFragment::class.java)
        assertNotNull("the complete-account screen is not shown: " + Screens.names(activity), complete)
        val screenModel = (field(complete!!.delegate, CompleteAccountDelegate::class.java, "viewModel\$delegate") as Lazy<*>).value
            as CompleteAccountFragmentViewModel
        val completes = object : SessionService by SessionServiceStandIn() {
            override suspend fun completeAccount(email: String?, username: String, validation: String?) = Outcome.Success(Unit)
        }
        CompleteAccountFragmentViewModel::class.java.getDeclaredField("sessionService").apply { isAccessible = true }
            .set(screenModel, completes)
        val view = complete.requireView()
        view.findViewById<TextInput>(Screens.id(activity, "complete_account_username_textinput")).setText("runner42")
        AppStart.runMainLooper(500)

        val failures = java.util.Collections.synchronizedList(ArrayList<Throwable>())
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        val main = Thread.currentThread()
        val previousMain = main.uncaughtExceptionHandler
        Thread.setDefaultUncaughtExceptionHandler { _, e -> failures.add(e) }
        main.setUncaughtExceptionHandler { _, e -> failures.add(e) }
        try {
            view.findViewById<android.view.View>(Screens.id(activity, "complete_account_button")).performClick()
            repeat(10) { Thread.sleep(200); AppStart.runMainLooper(500) }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
            main.setUncaughtExceptionHandler(previousMain)
        }
        return viewModel to ArrayList(failures)
    }

    /** The pending-subscription step's handler, as the login's router takes it. */
    private fun handlerOf(viewModel: LoginViewModel): Any {
        val router = field(viewModel, LoginViewModel::class.java, "authenticationRouter")!!
        val factory = field(router, router.javaClass, "stepHandlers")!!
        val handlers = field(factory, factory.javaClass, "handlers") as Map<*, *>
        return (handlers[AuthenticationStep.ProcessPendingSubscription::class.java] as javax.inject.Provider<*>).get()
    }

    private fun field(owner: Any, type: Class<*>, name: String): Any? =
        type.getDeclaredField(name).apply { isAccessible = true }.get(owner)
}
