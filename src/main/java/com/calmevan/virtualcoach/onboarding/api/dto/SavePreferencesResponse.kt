/*
 * Pairs response text and subtext with the plan view to display.
 */
package com.calmevan.virtualcoach.onboarding.api.dto

data class SavePreferencesResponse(
    val text: String,
    val subtext: String,
    val planView: PlanView,
)
