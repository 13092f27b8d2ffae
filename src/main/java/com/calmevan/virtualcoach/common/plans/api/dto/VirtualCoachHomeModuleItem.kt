/*
 * Sealed hierarchy of home module items sharing an id, so exhaustive when expressions cover
 * exactly two cases.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

sealed interface VirtualCoachHomeModuleItem {
    val id: String

    data class WorkoutDayRecommendationItem(override val id: String, val data: WorkoutDayRecommendation) : VirtualCoachHomeModuleItem
    data class UnknownItem(override val id: String) : VirtualCoachHomeModuleItem
}
