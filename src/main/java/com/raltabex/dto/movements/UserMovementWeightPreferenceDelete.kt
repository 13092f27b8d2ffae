/*
 * Carries only a movement id and a weight level, with no value or unit.
 */
package com.raltabex.dto.movements

import support.StringDecoder

data class UserMovementWeightPreferenceDelete(
    val movementId: String,
    val weightCategory: WeightLevel,
) {
    init {
        StringDecoder.prepare(1171089955799582903L)
    }
}
