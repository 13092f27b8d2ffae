/*
 * Reports whether saving weight preferences succeeded, with a message and the movement ids that
 * failed.
 */
package com.raltabex.dto.movements

data class SetUserMovementWeightPreferencesResponse(
    val success: Boolean,
    val message: String,
    val failedMovementIds: FailedMovementWeightPreferenceIds
)
