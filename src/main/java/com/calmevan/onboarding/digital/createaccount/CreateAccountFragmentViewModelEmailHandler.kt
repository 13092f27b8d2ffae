package com.calmevan.onboarding.digital.createaccount

/**
 * Suspending callback that passes a string on to [CreateAccountFragmentViewModel].
 */
internal class CreateAccountFragmentViewModelEmailHandler(
    private val model: CreateAccountFragmentViewModel
) {

    /**
     * Suspends until handleEmail returns and adds no checks of its own.
     */
    suspend operator fun invoke(userEmail: String) {
        model.handleEmail(userEmail)
    }
}
