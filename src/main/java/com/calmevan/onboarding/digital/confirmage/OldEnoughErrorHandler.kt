/*
 * Logs a failed old-enough check through Timber as an error, emitting nothing to the receiving
 * collector.
 */
package com.calmevan.onboarding.digital.confirmage

import com.raltabex.dto.UserOldEnoughResponse

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal object OldEnoughErrorHandler {
    suspend fun FlowCollector<UserOldEnoughResponse>.handle(error: Throwable) {
        Timber.e(error, "Failed to check user old enough.")
    }
}
