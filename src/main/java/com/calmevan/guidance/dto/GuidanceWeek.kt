package com.calmevan.guidance.dto

/** A guidance week: its dates, progress counts and days. */
data class GuidanceWeek(
    val description: String,
    val startDate: String,
    val endDate: String,
    val numWorkoutDays: Int,
    val numDaysCompleted: Int,
    val guidanceDays: List<GuidanceDay>,
    val title: String? = null
)
