/*
 * Logs failed old-enough checks, with the throwable, at error level.
 */
package com.calmevan.onboarding.digital.confirmage

import timber.log.Timber

internal fun logOldEnoughError(e: Throwable) {
    Timber.e(e, "Failed to check user old enough.")
}
