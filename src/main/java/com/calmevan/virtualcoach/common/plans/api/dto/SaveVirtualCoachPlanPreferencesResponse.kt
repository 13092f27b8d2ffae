/*
 * Wraps a single Boolean flag, activeDaysUpdateNextWeek, as the whole response.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

data class SaveVirtualCoachPlanPreferencesResponse(
    val activeDaysUpdateNextWeek: Boolean
)
