/*
 * Suspending callback that submits the Complete authentication step built from the view model's
 * params; the passed user is not used.
 */
package com.calmevan.onboarding.digital.completeaccount

import com.calmevan.onboarding.digital.AuthenticationStep
import com.raltabex.dto.User

internal class SubmitUser(private val model: CompleteAccountFragmentViewModel) :
    suspend (User) -> Unit {
    override suspend fun invoke(user: User) {
        model.authRepository.submit(
            AuthenticationStep.Complete(
                model.params()
            )
        )
    }
}
