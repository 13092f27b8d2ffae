package com.calmevan.onboarding.digital.selectaccount

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import shared.AccountCountEvent

internal class SelectAccountTrackAction (private val model: SelectAccountFragmentViewModel) {
    suspend operator fun invoke() {
        // The account count comes from a suspending view model member reached through its dispatch entry point
        val count = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            SelectAccountFragmentViewModel.dispatch(
                arrayOf<Any>(model, continuation),
                -1348042589,
                1348042590,
                System.currentTimeMillis().toInt()
            )
        }
        // The count must come back as a Number or the cast throws; toInt narrows it, so a Long or
        // Double is truncated.
        SelectAccountFragmentViewModel.getAnalytics(model)
            .trackEvent(AccountCountEvent((count as Number).toInt()))
    }
}
