/*
 * Handles any failure by dismissing the view model's progress indicator and nothing more.
 */
package com.calmevan.membership.gating

internal class ErrorHandler(
    private val model: MembershipGatingFragmentViewModel,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) =
        handleError(error)

    private fun handleError(error: Throwable) {
        model.dismissProgress()
    }
}
