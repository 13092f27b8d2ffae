package com.raltabex.dto.privacyquestions

import support.StringDecoder

/**
 * An empty questions list is allowed; equality depends on question order.
 */
data class PrivacyQuizQuestionsResponse(val questions: List<PrivacyQuizQuestionResponse>) {
    init {
        StringDecoder.initialize(2558298835581292869L)
    }
}
