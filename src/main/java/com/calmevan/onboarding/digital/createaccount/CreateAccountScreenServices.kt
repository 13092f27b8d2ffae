package com.calmevan.onboarding.digital.createaccount

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.FragmentNavigator
import app.ResourceProvider
import javax.inject.Inject
import o.Outcome
import o.R
import o.UserIdSource
import shared.CreateAccountConfig
import shared.EmailProvider
import shared.EmailVerifier
import shared.FeatureFlags
import shared.OnboardingNavigator
import shared.ProgressTracker
import shared.StringProvider

/*
 * What the create-account screen's view model is handed (CreateAccountFragmentModule binds them):
 * the back step, the email app, the checks after sign-up, the new account's id and the screen's set-up.
 */

/** Back leaves the screen as the activity's back press does; no onboarding step records the start. */
class CreateAccountProgress @Inject constructor(
    private val navigator: FragmentNavigator
) : ProgressTracker, OnboardingNavigator {
    override fun goBack() {
        navigator.onBackPressed()
    }

    override fun onStart() {}
}

/** Opens the device's email app, when it has one, to find the verification email. */
class EmailAppOpener @Inject constructor(
    private val activity: FragmentActivity
) : EmailProvider {
    override fun open() {
        val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No email app: nothing opens.
        }
    }
}

/**
 * Stand-in for the sign-in after sign-up (the sign-in client is not rebuilt, see the README): each
 * check fails, so the screen shows its error message instead of going on.
 */
class EmailVerifierStandIn @Inject constructor() : EmailVerifier {
    override suspend fun verifyNewAccount(email: String, password: String): Outcome<EmailVerifier.Response, Throwable> =
        Outcome.Failure(IllegalStateException("sign-in is not available"))

    override suspend fun verifyExistingAccount(email: String, password: String): Outcome<EmailVerifier.Response, Throwable> =
        Outcome.Failure(IllegalStateException("sign-in is not available"))
}

/** The new account's id: the user that the session holds once signed in. */
class CreatedAccountId @Inject constructor(
    private val session: UserIdSource
) : StringProvider {
    override fun accountCreatedMessage(): String = session.getUserId().orEmpty()
}

/**
 * The screen's set-up: the terms disclaimer in place of the opt-in toggles (so no marketing check),
 * the title and button texts.
 */
class DefaultCreateAccountConfig @Inject constructor(
    private val resources: ResourceProvider
) : CreateAccountConfig {
    override fun isSubmitEnabled(): Boolean = false

    override fun isOptInVisible(): Boolean = false

    override fun primaryText(): CharSequence = resources.getString(R.string.create_account_title)

    override fun secondaryText(): CharSequence = resources.getString(R.string.create_account_button)
}

/** The disclaimer's wording switch: off, the membership terms and privacy policy wording. */
class TermsOfServiceDisclaimerFlag @Inject constructor() : FeatureFlags {
    override fun isEnabled(): Boolean = false
}
