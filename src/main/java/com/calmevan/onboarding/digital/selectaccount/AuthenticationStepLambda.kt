package com.calmevan.onboarding.digital.selectaccount

import com.calmevan.onboarding.digital.AuthenticationStep
import com.raltabex.dto.User

/** Navigates to the select account step with the view model's params for each received user. */
internal class AuthenticationStepLambda(
    private val viewModel: SelectAccountFragmentViewModel,
) : suspend (User) -> Unit {
    override suspend fun invoke(user: User) {
        // The received user is ignored; the cast throws ClassCastException if params is not a
        // SelectAccountFragmentViewModel.Params.
        viewModel.stepNavigator.navigate(
            AuthenticationStep.SelectAccount(viewModel.params as SelectAccountFragmentViewModel.Params),
            AuthenticationStep.SelectAccount.Mode.Default,
        )
    }
}
