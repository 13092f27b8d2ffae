package com.calmevan.onboarding.digital.completeaccount

import com.calmevan.onboarding.digital.AuthenticationStep
import com.raltabex.dto.User

// The collected user is not used; each emission moves on to the next step.
private suspend fun CompleteAccountFragmentViewModel.collectUser(value: User) {
    // Duplicate emissions re-run the CompleteAccount step with the same params.
    authenticationStepHandler.handle(
        AuthenticationStep.CompleteAccount(params),
    )
}
