package com.calmevan.guidance.dto

/** How an option is drawn; slug is the question's questionTemplate. */
enum class SurveyOptionTemplate(val slug: String) {
    TEXT_AND_SUBTEXT("text_and_subtext"),
    LARGE_TEXT_AND_SUBTEXT("large_text_and_subtext"),
    IMAGE_AND_TEXT("image_and_text"),
    TEXT_ONLY("text_only"),
    MULTI_VARIANT("multi_variant")
}
