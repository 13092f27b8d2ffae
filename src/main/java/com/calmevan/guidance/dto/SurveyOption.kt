package com.calmevan.guidance.dto

/**
 * An option of a survey question. The fields that the server leaves out are taken from the
 * option's response.
 */
data class SurveyOption(
    val slug: String,
    val response: SurveyOptionResponse?,
    val iconUrl: String? = response?.iconUrl,
    val text: String = response?.text.orEmpty(),
    val subtext: String? = response?.subtext,
    val selected: Boolean = false
)
