/*
 * Links a movement name to a form tip label and flags whether the form was good.
 */
package com.raltabex.dto.movements

data class TopFormTip(
    val movementName: String,
    val formTipLabel: String,
    val isGoodForm: Boolean
)
