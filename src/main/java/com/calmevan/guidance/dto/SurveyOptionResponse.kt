package com.calmevan.guidance.dto

/** What an option of a survey question shows: its icon, text and subtext. */
data class SurveyOptionResponse(
    val iconUrl: String,
    val text: String,
    val subtext: String?
)
