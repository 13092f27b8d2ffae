/*
 * Adds checks for which ScheduleType a value is, and maps each type to its analytics label.
 */
package com.raltabex.dto

fun ScheduleType.isYourSchedule() = this == ScheduleType.YourSchedule

fun ScheduleType.isRaltabexSchedule() = this == ScheduleType.Raltabex

/**
 * There is no else branch, so a new ScheduleType won't compile until it gets a label here.
 */
fun ScheduleType.toAnalyticsName(): String = when (this) {
    ScheduleType.Raltabex -> "Schedule"
    ScheduleType.YourSchedule -> "Your Schedule"
}
