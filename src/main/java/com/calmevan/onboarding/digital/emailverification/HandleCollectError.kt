package com.calmevan.onboarding.digital.emailverification

import kotlinx.coroutines.flow.FlowCollector

// Passes a failure caught on the flow to the view model.
private suspend fun EmailVerificationFragmentViewModel.handleCollectError(
    collector: FlowCollector<Unit>,
    cause: Throwable
) {
    // Every caught cause goes to handleError, and nothing is emitted downstream.
    handleError(cause)
}
