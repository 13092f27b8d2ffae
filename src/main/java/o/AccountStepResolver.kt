/*
 * Picks the onboarding step that follows account creation from the previous step's result.
 * nextStep sends a VerifyEmail result to email verification. It sends a Created result, or no
 * result, to the complete-account step, in either its combined or its plain form. The combined
 * form is chosen by a flag that is fixed when the object is built. onStepStarted passes the params
 * to the listener, and shouldSkip always returns false.
 */
package o

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.combinedcompleteaccount.CombinedCompleteAccountFragmentViewModel
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel
import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragmentViewModel

class AccountStepResolver @Injected constructor(
    private val listener: CreateAccountStepListener,
    creator: FeatureFlagProvider,
    flags: AppEnvironment
) : AuthenticationStepHandler<CreateAccountFragmentViewModel.Params, AuthenticationStep.Stub.Result> {
    /**
     * Read once at construction: the combined flow is used only when the environment supports it
     * and the feature flag is on, and later flag changes are not picked up.
     */
    private val combined = flags.isCombinedFlowSupported() &&
        creator.isEnabled(FeatureFlags.combinedCompleteAccount())

    override suspend fun shouldSkip(params: CreateAccountFragmentViewModel.Params): Boolean {
        return false
    }

    override suspend fun nextStep(
        params: CreateAccountFragmentViewModel.Params,
        lastStep: AuthenticationStep.Stub.Result?
    ): AuthenticationStep<out StepViewModel, *> {
        // There is no else branch, so VerifyEmail, Created and null together must cover every
        // possible value of the previous result.
        return when (lastStep) {
            is AuthenticationStep.Stub.Result.VerifyEmail -> {
                // Email, username and error come from the previous result, while keepUsername
                // comes from the current params.
                EmailVerificationFragmentViewModel.Params(
                    lastStep.email(),
                    lastStep.username(),
                    params.keepUsername(),
                    lastStep.error(),
                ).let { AuthenticationStep.Default(it) }
            }
            is AuthenticationStep.Stub.Result.Created, null -> {
                // Here lastStep is either Created or null, and the username is passed on only for
                // Created with keepUsername true; for example, Created with keepUsername false
                // gives null.
                lastStep.usernameIfKept(
                    params.keepUsername()
                ).let { username ->
                    if (combined) {
                        CombinedCompleteAccountFragmentViewModel.Params.FromCreateAccount(
                            username,
                            params,
                        ).let { AuthenticationStep.CombinedCompleteAccount(it) }
                    } else {
                        CompleteAccountFragmentViewModel.Params.FromCreateAccount(
                            username,
                            params,
                        ).let { AuthenticationStep.CompleteAccount(it) }
                    }
                }
            }
        }
    }

    override suspend fun onStepStarted(params: CreateAccountFragmentViewModel.Params) {
        listener.onStarted(params)
    }

    // The created account's username is passed on only when the params ask to keep it.
    private fun AuthenticationStep.Stub.Result?.usernameIfKept(
        p0: Boolean
    ): String? {
        // A VerifyEmail result also gives null here, although nextStep handles that case before it
        // ever calls this function.
        return when (this) {
            is AuthenticationStep.Stub.Result.VerifyEmail -> null
            null -> null
            is AuthenticationStep.Stub.Result.Created -> {
                if (p0) username()
                else null
            }
        }
    }
}
