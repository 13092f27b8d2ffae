/*
 * Error callback that logs only the first throwable under the view model's tag; the second is
 * ignored.
 */
package com.calmevan.onboarding.digital.completeaccount

internal class ErrorHandler(private val model: CompleteAccountFragmentViewModel) :
    (Throwable, Throwable) -> Unit {
    override fun invoke(
        throwable: Throwable,
        ignored: Throwable
    ) {
        model.errorLogger.log(throwable, model.tag)
    }
}
