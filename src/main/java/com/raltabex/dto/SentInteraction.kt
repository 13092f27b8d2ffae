/*
 * Records which interaction was sent, optionally with ride and workout identifiers.
 */
package com.raltabex.dto

data class SentInteraction(
    val interactionType: InteractionType,
    val rideId: String? = null,
    val receiverWorkoutId: String? = null,
    val senderWorkoutId: String? = null,
)
