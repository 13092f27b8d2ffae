/*
 * Immutable value holding a movement name, a form tip label and a flag saying whether the form was
 * good.
 */
package com.raltabex.dto.movements

import support.StringDecoder

data class FormFeedbackDataItem(
    val movementName: String,
    val formTipLabel: String,
    val isGoodForm: Boolean
) {
    init {
        StringDecoder.prepare(5788370854459920360L)
    }
}
