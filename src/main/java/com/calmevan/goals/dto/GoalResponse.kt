/*
 * Value holder for one goal; its Joda-Time LocalDateTime dates carry no time zone.
 */
package com.calmevan.goals.dto

import org.joda.time.LocalDateTime

data class GoalResponse(
  val id: String,
  val type: GoalResponseType,
  val target: Int,
  val progress: Int,
  val frequency: GoalResponseFrequency,
  val startDate: LocalDateTime,
  val endDate: LocalDateTime
)
