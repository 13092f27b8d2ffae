package com.calmevan.guidance.dto

/** The user's guidance preference, as the server sends it. */
data class GetPreferenceData(
    val daysPerWeek: String
)
