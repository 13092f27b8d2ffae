package com.calmevan.onboarding.digital.combinedcompleteaccount

import kotlinx.coroutines.CoroutineScope

import common.ConsentChecks
import common.ConsentType

/**
 * Saves the marketing consent and finishes the account for the current user,
 * reporting any failure and toggling the loading state around the work.
 */
internal class ConnectAccountAction(private val model: CombinedCompleteAccountFragmentViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.loading().value = true
        try {
            // An id in the arguments wins over the current user; if both are null, the thrown
            // error is reported below.
            val userId: String =
                model.arguments().userId()
                    ?: model.userRepository().currentUserId()
                    ?: error("user id not found")
            model.userRepository()
                .updateMarketingConsent(ConsentChecks.isGranted(model.consents(), ConsentType.MARKETING))
            model.syncUser(userId)
            model.completeAccount(userId)
        } catch (e: Throwable) {
            model.errorReporter().report(e, model.errorContext())
        }
        // Runs after the catch, so loading clears both on success and after any caught failure.
        model.loading().value = false
    }
}
