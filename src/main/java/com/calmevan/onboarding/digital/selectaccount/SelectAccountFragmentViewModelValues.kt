package com.calmevan.onboarding.digital.selectaccount

import com.calmevan.onboarding.digital.AuthenticationStep
import common.SelectAccountEvent
import kotlinx.coroutines.withContext

/**
 * If the check passes, flips the account toggle and tracks the account count.
 * Otherwise continues authentication with the given nonce and email.
 */
internal suspend fun SelectAccountFragmentViewModel.loadSelectAccounts(
    nonce: String,
    userEmail: String
) {
    if (selectAccountCheck.check()) {
        // Inverts rather than sets, so each passing check flips the toggle again.
        accountToggle.value = !accountToggle.value
        analytics.trackEvent(SelectAccountEvent(accountCount()))
    } else {
        // Navigation runs on the background dispatcher; this call suspends until it finishes.
        withContext(dispatchers.background()) {
            authenticationNavigator.navigate(
                AuthenticationStep.SelectAccount(params),
                AuthenticationStep.SelectAccount.Result.AccountSelected(nonce, userEmail)
            )
        }
    }
}
