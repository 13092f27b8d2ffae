/*
 * Two-throwable callback that ignores the first throwable and passes the second to handleError.
 */
package com.calmevan.onboarding.digital.confirmage

internal class ConfirmAgeErrorHandler(
    private val model: ConfirmAgeFragmentViewModel,
) : (Throwable, Throwable) -> Unit {

    override fun invoke(e: Throwable, errorMessage: Throwable) {
        model.handleError(errorMessage)
    }
}
