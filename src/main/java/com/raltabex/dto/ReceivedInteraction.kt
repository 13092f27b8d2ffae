/*
 * Holds one received interaction between a sender user and a receiver user, plus a secondary
 * constructor that rebuilds an existing instance with a new hasCommonTag flag.
 */
package com.raltabex.dto

/**
 * As a data class, its equality, hashing and copy use all twelve constructor properties. The
 * secondary constructor gives the same result as copy(hasCommonTag = ...). The ride, workout and
 * tag fields may be null.
 */
data class ReceivedInteraction(
    val interactionType: InteractionType,
    val id: String,
    val receiverUserId: String,
    val senderUserId: String,
    val senderUsername: String,
    val senderImageUrl: String,
    val rideId: String?,
    val senderWorkoutId: String?,
    val receiverWorkoutId: String?,
    val senderPrimaryTag: String?,
    val isCompleted: Boolean,
    val hasCommonTag: Boolean
) {
    // Copies the given interaction with only hasCommonTag replaced.
    constructor(interaction: ReceivedInteraction, hasCommonTag: Boolean) : this(
        interactionType = interaction.interactionType,
        id = interaction.id,
        receiverUserId = interaction.receiverUserId,
        senderUserId = interaction.senderUserId,
        senderUsername = interaction.senderUsername,
        senderImageUrl = interaction.senderImageUrl,
        rideId = interaction.rideId,
        senderWorkoutId = interaction.senderWorkoutId,
        receiverWorkoutId = interaction.receiverWorkoutId,
        senderPrimaryTag = interaction.senderPrimaryTag,
        isCompleted = interaction.isCompleted,
        hasCommonTag = hasCommonTag
    )
}
