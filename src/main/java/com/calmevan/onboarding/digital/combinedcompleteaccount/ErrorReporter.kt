package com.calmevan.onboarding.digital.combinedcompleteaccount

/**
 * Reports the first of the two errors through the view model's error reporter.
 */
internal class ErrorReporter(private val model: CombinedCompleteAccountFragmentViewModel) :
    (Throwable, Throwable) -> Unit {
    override fun invoke(error: Throwable, cause: Throwable) {
        // Only the first error is reported; the second argument is not used.
        model.errorReporter().report(error, model.errorContext())
    }
}
