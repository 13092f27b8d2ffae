/*
 * Records a user's chosen weight for one movement as a level, a custom value and its unit.
 */
package com.raltabex.dto.movements

import support.StringDecoder

data class UserMovementWeightPreference(
    val movementId: String,
    val weightCategory: WeightLevel,
    val customValue: Double,
    val weightUnit: WeightUnit,
) {
    init {
        StringDecoder.prepare(5475872049152025672L)
    }
}
