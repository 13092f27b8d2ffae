/*
 * Describes one expected form-feedback item for a pose, serialized by Kotshi; only
 * preferredOrientation may be omitted, defaulting to null.
 */
package com.raltabex.dto.movements

import se.ansman.kotshi.JsonSerializable

@JsonSerializable
data class ExpectedFormFeedback(
    val formFeedbackId: String,
    val feedbackMessage: String,
    val feedbackType: FormFeedbackType,
    val poseId: String,
    val rank: Int,
    val preferredOrientation: Int? = null,
    val inClassCopyList: List<FormFeedbackCopy>
)
