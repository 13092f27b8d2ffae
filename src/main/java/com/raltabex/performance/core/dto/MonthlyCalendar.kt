package com.raltabex.performance.core.dto

/**
 * List of Months.
 */
data class MonthlyCalendar (
        val months: List<Month> = listOf()
)
