/*
 * Waits two seconds in the calling coroutine, then sets the view model's send state to
 * ReadyToSend.
 */
package com.calmevan.onboarding.digital.emailverification

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedReady(
    private val model: EmailVerificationFragmentViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay suspends rather than blocks, so cancelling the coroutine during these 2000 ms
        // leaves the state unchanged.
        delay(2000)
        model.sendState.value = EmailVerificationFragmentViewModel.SendState.ReadyToSend
    }
}
