/*
 * Immutable value that pairs a movement id and rank with a list of integer feedback entries.
 */
package com.raltabex.dto.movements

import support.StringDecoder

data class FormFeedbackMovement(
    val id: String,
    val rank: Int,
    val feedback: List<Int>
) {
    init {
        StringDecoder.prepare(-5528452550609750404L)
    }
}
