package com.calmevan.goals.model

import com.calmevan.goals.dto.GoalType
import kotlin.time.DurationUnit
import kotlin.time.toDuration

val GoalType.analyticValue: String
    get() {
        return when (this) {
            GoalType.TIME -> "Time"
            GoalType.WORKOUTS -> "Total Workouts"
            GoalType.ACTIVE_DAYS -> "Days"
        }
    }

/** The callers' getter-style name for [analyticValue]. */
@JvmName("analyticValueOf")
fun GoalType.getAnalyticValue(): String = analyticValue

val GoalType.extremeThresholdValue: Int
    get() {
        return when (this) {
            GoalType.TIME -> 315
            GoalType.WORKOUTS -> 10
            GoalType.ACTIVE_DAYS -> 7
        }
    }

/** Whole hours contained in this number of minutes. */
val Int.hours: Int
    get() {
        // inWholeHours truncates, so 59 minutes gives 0 hours.
        return this.toDuration(DurationUnit.MINUTES).inWholeHours.toInt()
    }

/** Minutes left over after removing the whole hours from this number of minutes. */
val Int.minutes: Int
    get() {
        // Example: 135 minutes gives 2 hours, so 135 - 120 leaves 15 minutes.
        return hours.let {
            this.toDuration(DurationUnit.MINUTES) - (it * 60)
                .toDuration(DurationUnit.MINUTES)
        }.inWholeMinutes.toInt()
    }
