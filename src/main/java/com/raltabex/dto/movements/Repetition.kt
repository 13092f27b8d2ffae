/*
 * Describes one repetition, where only endTime is required and every other field defaults to null.
 */
package com.raltabex.dto.movements

/**
 * weightUnitTyped's backing field is marked transient, so serializers that honour that modifier
 * skip it, though equals and copy still use it.
 */
data class Repetition(
    val endTime: Int,
    val durationInSeconds: Int? = null,
    val weight: WeightData? = null,
    @Transient val weightUnitTyped: WeightUnit? = null,
    val weightCategory: WeightLevel? = null,
    val holdPercentage: Int? = null,
    val volume: Double? = null,
)
