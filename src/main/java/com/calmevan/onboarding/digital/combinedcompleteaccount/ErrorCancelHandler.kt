package com.calmevan.onboarding.digital.combinedcompleteaccount

/**
 * Hands the second of the two errors on to the view model's error handling.
 */
internal class ErrorCancelHandler(private val model: CombinedCompleteAccountFragmentViewModel) :
    (Throwable, Throwable) -> Unit {
    override fun invoke(p1: Throwable, p2: Throwable) {
        // The first error is ignored; only the second reaches handleError.
        model.handleError(p2)
    }
}
