/*
 * Asks the age repository whether a user is old enough, using that user's consents; only on a true
 * answer does it mark the view model and move to the next authentication step.
 */
package com.calmevan.onboarding.digital.combinedcompleteaccount

import com.calmevan.onboarding.digital.AuthenticationStep
import com.raltabex.dto.User

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

/**
 * Checks whether the user is old enough and, if so, moves on to the next authentication step.
 */
internal class OldEnoughCheck(private val model: CombinedCompleteAccountFragmentViewModel) :
    suspend (User) -> Unit {

    override suspend fun invoke(user: User) {
        // Only the first result is read; a failed check is logged and ends the flow, so
        // firstOrNull gives null and nothing follows.
        model.ageRepository().checkOldEnough(user.id, true, model.consentRepository().consents(user.id))
            .catch { OldEnoughErrorHandler().handle(it) }
            .firstOrNull()?.let { value ->
                if (value.oldEnough) {
                    model.onOldEnough()
                    model.navigator().navigate(
                        AuthenticationStep.Next(model.arguments()),
                        AuthenticationStep.Next.Options(true)
                    )
                }
            }
    }
}
