package com.calmevan.onboarding.digital.combinedcompleteaccount

import timber.log.Timber

/**
 * Error handler for the old enough check; failures are only logged.
 */
internal class OldEnoughErrorHandler {

    fun handle(error: Throwable) {
        // The error only goes to the log; it is not rethrown.
        Timber.e(error, "Failed to check user old enough.")
    }
}
