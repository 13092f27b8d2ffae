/*
 * Submits the chosen account: the view model's authentication navigator leaves the SelectAccount
 * step with a Submit action.
 */
package com.calmevan.onboarding.digital.selectaccount

import com.calmevan.onboarding.digital.AuthenticationStep

internal class SelectAccountSubmitAction (
    private val model: SelectAccountFragmentViewModel,
    private val first: String,
    private val second: String
) {
    suspend operator fun invoke() {
        // The params are cast to Params, so any other type throws, and first and second go to
        // Submit in that order.
        SelectAccountFragmentViewModel.getAuthenticationNavigator(model)
            .navigate(
                AuthenticationStep.SelectAccount(model.getParams() as SelectAccountFragmentViewModel.Params),
                AuthenticationStep.SelectAccount.Action.Submit(first, second)
            )
    }
}
