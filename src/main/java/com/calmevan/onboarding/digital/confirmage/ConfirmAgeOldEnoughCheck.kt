/*
 * Runs the old-enough step: it logs a show-screen analytics event, requests one age verdict and
 * navigates to profile creation when the check passes.
 */
package com.calmevan.onboarding.digital.confirmage

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import com.raltabex.dto.User

import com.calmevan.dagger.viewmodel.ViewModelParameter as ScreenParams
import core.ShowScreenEvent

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

import timber.log.Timber

internal suspend fun ConfirmAgeFragmentViewModel.checkOldEnough(
    user: User,
    screenParams: ScreenParams
) {
    val oldEnoughCheckEnabled = isOldEnoughCheckEnabled()
    // The event carries the option count and whether the check is enabled.
    analytics.trackEvent(
        ShowScreenEvent(
            options.size,
            oldEnoughCheckEnabled
        )
    )
    // Flow errors are logged and swallowed, so firstOrNull returns null and nothing navigates;
    // emissions after the first are ignored.
    val response = ageService.checkUserOldEnough(user.id, true, userService.fetchUserProperties(user.id))
        .catch { t -> logOldEnoughError(t) }
        .firstOrNull()
    // Onboarding only moves on once the age check has passed.
    if (response?.oldEnough == true) {
        // Navigation needs complete-account params; any other params type is logged as an error
        // and onboarding stays put.
        when (val params = currentParams()) {
            is CompleteAccountFragmentViewModel.Params -> navigator.navigate(
                AuthenticationStep.ProfileCreated(screenParams),
                AuthenticationStep.ProfileCreated.Args(true)
            )

            else -> Timber.e("unexpected param type: '${params.javaClass.simpleName}'.")
        }
    }
}
