/*
 * Holds a required id and message pair, the item type of ExpectedFormFeedback's inClassCopyList.
 */
package com.raltabex.dto.movements

import se.ansman.kotshi.JsonSerializable

@JsonSerializable
data class FormFeedbackCopy(
    val id: String,
    val message: String
)
