/*
 * Pairs a user id and optional start date with optional plan-preference data.
 */
package com.calmevan.guidance.dto

internal data class GetManagePlanPreferencesResponse(
    val userId: String,
    val startDate: String? = null,
    val data: GetManagePlanPreferencesData? = null
)
