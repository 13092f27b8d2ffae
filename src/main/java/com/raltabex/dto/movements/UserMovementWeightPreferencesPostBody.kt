/*
 * Request body carrying weight preferences to update alongside a separate list of preferences to
 * delete.
 */
package com.raltabex.dto.movements

import support.StringDecoder

data class UserMovementWeightPreferencesPostBody(
    val update: List<UserMovementWeightPreference>,
    val delete: List<UserMovementWeightPreferenceDelete>
) {
    init {
        StringDecoder.decode(4065980699629920957L)
    }
}
