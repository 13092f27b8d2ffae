package com.calmevan.goals.dto

import org.joda.time.LocalDateTime

/**
 * A goal whose type is [GoalType] once validated, or [UnvalidatedGoalType] as the backend sends it
 * (see the aliases in Goal.kt). Read and written by KotshiGoalGenericJsonAdapter beside this file.
 */
data class GoalGeneric<GOAL_TYPE>(
  val id: String,
  val type: GOAL_TYPE,
  val target: Int,
  val progress: Int,
  val frequency: GoalResponseFrequency,
  val startDate: LocalDateTime,
  val endDate: LocalDateTime
)
