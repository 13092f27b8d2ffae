/*
 * Lets the view model act as a two-throwable callback, reporting through its error reporter
 * together with its error context.
 */
package com.calmevan.onboarding.digital.completeaccount

private class CompleteAccountErrorHandler(private val viewModel: CompleteAccountFragmentViewModel) :
    (Throwable, Throwable) -> Unit {
    // Only the first throwable is reported.
    override fun invoke(p1: Throwable, p2: Throwable): Unit =
        viewModel.errorReporter.report(p1, viewModel.errorContext)
}
