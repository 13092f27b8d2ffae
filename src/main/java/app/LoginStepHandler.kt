/*
 * Handles the login step of authentication. The overrides that take a Parcelable cast it to
 * LoginRequest and the outcome to LoginOutcome, then call the typed overloads; a wrong type throws
 * ClassCastException. isComplete checks for a basic login with a current user. nextStep turns the
 * previous login outcome into the next screen: email verification, or one of two complete-account
 * screens. submit hands the request to loginSubmitter.
 */
package app

import android.os.Parcelable
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.combinedcompleteaccount.CombinedCompleteAccountFragmentViewModel
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragmentViewModel
import com.calmevan.onboarding.digital.login.LoginRequest

class LoginStepHandler @InjectConstructor constructor(
    private val loginSubmitter: LoginSubmitter,
    private val activityLauncher: ActivityLauncher,
    comparisonValue: FeatureToggles,
    buildProperties: BuildProperties
) : AuthenticationStepHandler {
    /**
     * Read once, at construction, so a later toggle change does not affect this instance. The
     * combined screen is used only if the build supports combined accounts and the toggle is
     * enabled.
     */
    private val useCombinedCompleteAccount = buildProperties.isCombinedAccountSupported() && comparisonValue.isEnabled(FeatureFlags.combinedCompleteAccount() as FeatureFlag)

    override suspend fun isComplete(request: Parcelable) = isComplete(request as LoginRequest)

    /**
     * A null previous step passes the nullable cast and takes the same branch as LoggedIn in
     * nextStep.
     */
    override suspend fun nextStep(request: Parcelable, previousAuthStep: Any?) = nextStep(request as LoginRequest, previousAuthStep as AuthenticationStep.Companion.LoginOutcome?)

    override suspend fun submit(request: Parcelable) = submit(request as LoginRequest)

    suspend fun isComplete(request: LoginRequest): Boolean {
        // Only BasicLogin can count as complete, and only when Outcomes.getOrNull gives a non-null
        // result for the current user; every other request subtype gives false.
        return if (request is LoginRequest.BasicLogin && Outcomes.getOrNull(activityLauncher.currentUser()) != null) {
            true
        } else {
            false
        }
    }

    suspend fun nextStep(loginRequest: LoginRequest, previousAuthStep: AuthenticationStep.Companion.LoginOutcome?): AuthenticationStep<*, *> {
        val nextAuthStep = when (previousAuthStep) {
            is AuthenticationStep.Companion.LoginOutcome.EmailVerificationRequired -> {
                // The email-verification params carry the email, user ID and error from the
                // outcome, plus whether this login is adding to a subscription.
                val previousStepParams = previousAuthStep.email()
                AuthenticationStep.Default(
                    EmailVerificationFragmentViewModel.Params(
                        previousStepParams,
                        previousAuthStep.userId(),
                        loginRequest is LoginRequest.LoginToAddToSubscription,
                        previousAuthStep.error()
                    )
                )
            }
            is AuthenticationStep.Companion.LoginOutcome.LoggedIn, null -> {
                val loggedInUser = loggedInOrNull(previousAuthStep)
                // Uses the user ID from a LoggedIn outcome. With no outcome, it falls back to the
                // launcher's logged-in user ID. If both are null, this throws
                // IllegalStateException with the given message.
                val loggedInUserId = checkNotNull(loggedInUser?.userId() ?: activityLauncher.loggedInUserId()) { "could not get logged in user ID" }
                // Both branches pass SkippedLogin instead of the real request when there was no
                // previous step, so the next screen can tell that no login took place.
                if (useCombinedCompleteAccount)
                    AuthenticationStep.CombinedCompleteAccount(
                        CombinedCompleteAccountFragmentViewModel.Params.FromLogin(
                            loggedInUserId,
                            if (previousAuthStep == null) LoginRequest.SkippedLogin else loginRequest
                        )
                    )
                else
                    AuthenticationStep.CompleteAccount(
                        CompleteAccountFragmentViewModel.Params.FromLogin(
                            loggedInUserId,
                            if (previousAuthStep == null) LoginRequest.SkippedLogin else loginRequest
                        )
                    )
            }
        }

        return nextAuthStep
    }

    /**
     * Narrows the outcome to LoggedIn. Email verification and null both give null, so the user ID
     * lookup in nextStep falls back.
     */
    @Suppress("UNCHECKED_CAST")
    private fun loggedInOrNull(authStep: AuthenticationStep.Companion.LoginOutcome?): AuthenticationStep.Companion.LoginOutcome.LoggedIn? =
        when (authStep) {
            is AuthenticationStep.Companion.LoginOutcome.LoggedIn -> authStep as AuthenticationStep.Companion.LoginOutcome.LoggedIn
            is AuthenticationStep.Companion.LoginOutcome.EmailVerificationRequired, null -> null
        }

    suspend fun submit(request: LoginRequest) {
        loginSubmitter.submit(request)
    }
}
