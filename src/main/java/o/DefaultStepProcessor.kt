/*
 * Adapts the generic StepProcessor to StepParams: each override casts its Parcelable to StepParams
 * and hands off to a typed method, so a non-StepParams value throws ClassCastException. Completion
 * depends on the params subtype. Submitting account params loads repository data by email and then
 * presents them. Authenticating wraps the params and the response's skip flag into an onboarding
 * quiz head step.
 */
package o

import android.os.Parcelable
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragmentViewModel
import com.calmevan.onboarding.digital.onboardingquiz.OnboardingQuizViewModelParameter
import javax.inject.Inject

class DefaultStepProcessor @Inject constructor(
    private val presenter: ParamsPresenter,
    private val defaultName: DefaultNameProvider,
    private val repository: StepRepository
) : StepProcessor<Parcelable, Any?> {

    override suspend fun isStepComplete(params: Parcelable) = checkParams(params as StepParams)

    override suspend fun authenticateStep(params: Parcelable, response: Any?) =
        buildStep(params as StepParams, response as AuthenticationStep.Response.Builder?)

    override suspend fun submitStep(params: Parcelable) = presentParams(params as StepParams)

    suspend fun checkParams(params: StepParams): Boolean {
        // Create-account and email-verification params never count as complete, and login params
        // depend on requiresPassword. Every other type, SelectAccount included, counts as
        // complete.
        return when (params) {
            is CompleteAccountFragmentViewModel.Params.FromCreateAccount,
            is CompleteAccountFragmentViewModel.Params.FromEmailVerification -> false
            is CompleteAccountFragmentViewModel.Params.FromLogin -> params.requiresPassword()
            is ConfirmAgeFragmentViewModel.ConfirmAgeParams.SelectAccount -> true
            else -> true
        }
    }

    suspend fun presentParams(params: StepParams) {
        when (params) {
            is CompleteAccountFragmentViewModel.Params -> {
                // Uses the provider's name when the params carry no email, and the fetch finishes
                // before presenting.
                val email = params.emailOrNull() ?: defaultName.name()
                repository.fetch(email)

                presenter.present(params)
            }
            else -> {
            }
        }
    }

    /**
     * A null response counts as not skipped.
     */
    suspend fun buildStep(
        params: StepParams,
        response: AuthenticationStep.Response.Builder?
    ): AuthenticationStep<*, *> = AuthenticationStep.Head(
        OnboardingQuizViewModelParameter(
            response?.isSkipped() ?: false,
            params
        )
    )
}
