/*
 * Coroutine body completing the account via the view model: shows loading, picks a token, sends
 * marketing consent, then submits and completes.
 */
package com.calmevan.onboarding.digital.completeaccount

import kotlinx.coroutines.CoroutineScope
import core.TrackingTags
import core.Tracker

internal class CancelFlow(private val model: CompleteAccountFragmentViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.loading.value = true
        // Without a token nothing is submitted and the loading flag is reset.
        val token = model.params().token ?: model.launcher.currentToken() ?: run {
            model.loading.value = false
            return
        }
        try {
            model.launcher.updateMarketing(
                Tracker.isEnabled(
                    model.trackingTag,
                    TrackingTags.MARKETING
                )
            )
            // A failure in submit skips complete; the error is only logged.
            model.submit(token)
            model.complete(token)
        } catch (e: Exception) {
            model.errorLogger.log(e, model.tag)
        }
        model.loading.value = false
    }
}
