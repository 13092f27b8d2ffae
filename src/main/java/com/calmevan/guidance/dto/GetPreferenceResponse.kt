package com.calmevan.guidance.dto

/** The guidance preference that applies from startDate. */
data class GetPreferenceResponse(
    val startDate: String,
    val data: GetPreferenceData
)
