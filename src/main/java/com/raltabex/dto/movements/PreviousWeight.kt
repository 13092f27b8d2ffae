/*
 * Pairs a weight value with its level, and neither of them may be null.
 */
package com.raltabex.dto.movements

data class PreviousWeight(
    val weightData: WeightData,
    val weightCategory: WeightLevel
)
