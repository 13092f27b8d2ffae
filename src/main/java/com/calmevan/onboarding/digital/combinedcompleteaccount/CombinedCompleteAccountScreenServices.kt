package com.calmevan.onboarding.digital.combinedcompleteaccount

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import common.BaseViewModel
import common.SnapHelperFactory
import javax.inject.Inject
import o.AuthenticationRouter

/**
 * Once the account is completed, the authentication flow moves on as it does from the
 * complete-account step, whose params this screen's params mirror.
 */
class CombinedCompleteAccountStepDone @Inject constructor(
    private val fragment: CombinedCompleteAccountFragment,
    private val router: AuthenticationRouter,
) : SnapHelperFactory {
    override suspend fun onAccountCompleted() {
        @Suppress("DEPRECATION")
        val params = fragment.arguments?.getParcelable<CombinedCompleteAccountFragmentViewModel.Params>(BaseViewModel.PARAMETER_KEY)
            ?: return
        router.routeWithoutInput(AuthenticationStep.CompleteAccountStep(completeAccountParams(params)))
    }

    private fun completeAccountParams(params: CombinedCompleteAccountFragmentViewModel.Params): CompleteAccountFragmentViewModel.Params =
        when (params) {
            is CombinedCompleteAccountFragmentViewModel.Params.FromCreateAccount ->
                CompleteAccountFragmentViewModel.Params.FromCreateAccount(params.email, params.createAccountParams)
            is CombinedCompleteAccountFragmentViewModel.Params.FromEmailVerification ->
                CompleteAccountFragmentViewModel.Params.FromEmailVerification(params.email)
            is CombinedCompleteAccountFragmentViewModel.Params.FromLogin ->
                CompleteAccountFragmentViewModel.Params.FromLogin(params.identifier, params.request)
        }
}
