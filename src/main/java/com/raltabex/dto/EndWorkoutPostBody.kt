/*
 * Pairs a required Long duration with finalPacket and gymWorkoutData, which both default to null.
 */
package com.raltabex.dto

data class EndWorkoutPostBody(
    val duration: Long,
    val finalPacket: FinalPacket? = null,
    val gymWorkoutData: List<GymWorkoutData>? = null
)
