/*
 * Pairs a list of current-week aggregate stats with a nullable goal.
 */
package com.calmevan.goals.model

import com.calmevan.goals.dto.Goal
import com.raltabex.performance.core.dto.AggregateStats

data class StatsAndSimpleGoalData(
    val currentWeekStats: List<AggregateStats>,
    val goal: Goal?
)
