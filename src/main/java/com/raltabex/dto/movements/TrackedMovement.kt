/*
 * Carries one movement tracked in a subsegment: its ids, target, weight level, repetitions, form
 * feedback, round data and previous weight.
 */
package com.raltabex.dto.movements

import support.StringDecoder

/**
 * holdPercentage is the only var, and because it is in the constructor it feeds equals and
 * hashCode, so changing it changes both.
 */
data class TrackedMovement(
    val subsegmentId: String,
    val subsegmentMappingId: String,
    val movementId: String,
    val movementVariationId: String?,
    val contentWeightLevel: WeightLevel?,
    val targetNumber: Int?,
    var holdPercentage: Int? = null,
    val repetitions: List<Repetition> = emptyList(),
    val formFeedback: List<FormFeedbackMovement> = emptyList(),
    @Transient val weightVolumeModifier: Int = 1,
    val trackingType: TrackingType? = null,
    val subsegmentType: RepetitionSummaryDataSubsegmentType? = null,
    val numRound: Int? = null,
    val targetRounds: Int? = null,
    val offset: Int? = null,
    val length: Int? = null,
    val previousWeight: PreviousWeight?,
    @Transient val movementHash: Int = 0,
) {
    /**
     * Runs on each construction, copy() included.
     */
    init {
        StringDecoder.prepare(2048153998780938937L)
    }
}
