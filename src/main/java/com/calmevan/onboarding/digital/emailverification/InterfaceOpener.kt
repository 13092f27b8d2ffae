/*
 * Ignores its Unit input and calls the view model's onTrigger.
 */
package com.calmevan.onboarding.digital.emailverification

internal class InterfaceOpener(
    private val model: EmailVerificationFragmentViewModel
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        model.onTrigger()
    }
}
