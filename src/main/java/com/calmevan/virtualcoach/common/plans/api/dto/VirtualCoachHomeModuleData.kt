/*
 * Immutable data class carrying one home module's view type, plan id, text, state string,
 * workout-day progress counts and optional week-bound strings.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

data class VirtualCoachHomeModuleData(
    val moduleViewType: VirtualCoachModuleViewType,
    val planId: String,
    val title: String,
    val description: String,
    val state: String,
    val numWorkoutDays: Int,
    val numDaysCompleted: Int,
    val weekStartDate: String?,
    val weekEndDate: String?
)
