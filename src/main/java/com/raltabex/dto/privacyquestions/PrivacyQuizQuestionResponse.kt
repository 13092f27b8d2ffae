package com.raltabex.dto.privacyquestions

import support.StringDecoder

/**
 * Nullable fields may be absent; equality compares lists element by element, so option order
 * matters.
 */
data class PrivacyQuizQuestionResponse(
    val title: String,
    val subtitle: String,
    val preferenceSlugs: List<String>,
    val orderedOptions: List<PrivacyQuizOption>,
    val questionImage: String?,
    val layoutType: String?,
    val bulletedList: List<BulletedListItemResponse>?,
    val disclaimerText: String?,
    val confirmationModal: ConfirmationModalResponse?
) {
    init {
        StringDecoder.initialize(1042794296206518567L)
    }
}
