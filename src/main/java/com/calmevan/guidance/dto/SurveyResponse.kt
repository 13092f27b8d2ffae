package com.calmevan.guidance.dto

/** The guidance survey: its questions. */
data class SurveyResponse(
    val survey: List<SurveyQuestion>
)
