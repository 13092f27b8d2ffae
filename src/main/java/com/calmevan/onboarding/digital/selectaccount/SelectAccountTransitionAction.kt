/*
 * Moves authentication on from the SelectAccount step with a Transition action through the view
 * model's navigator.
 */
package com.calmevan.onboarding.digital.selectaccount

import com.calmevan.onboarding.digital.AuthenticationStep
import com.raltabex.dto.User

internal class SelectAccountTransitionAction (
    private val model: SelectAccountFragmentViewModel
) {
    suspend operator fun invoke(user: User) {
        // The step is rebuilt from the model's current params, and the cast to Params throws
        // ClassCastException for any other type.
        SelectAccountFragmentViewModel.getAuthenticationNavigator(model)
            .navigate(
                AuthenticationStep.SelectAccount(model.getParams() as SelectAccountFragmentViewModel.Params),
                AuthenticationStep.SelectAccount.Action.Transition
            )
    }
}
