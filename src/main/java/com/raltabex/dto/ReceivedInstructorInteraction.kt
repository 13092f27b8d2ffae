/*
 * Describes one interaction an instructor sent to a receiving user, with an optional ride id and
 * receiver workout id.
 */
package com.raltabex.dto

import support.StringDecoder

data class ReceivedInstructorInteraction(
    val interactionType: InteractionType,
    val id: String,
    val receiverUserId: String,
    val instructor: InteractionInstructor,
    val rideId: String?,
    val receiverWorkoutId: String?
) {
    init {
        StringDecoder.prepare(2291591254881738257L)
    }
}
