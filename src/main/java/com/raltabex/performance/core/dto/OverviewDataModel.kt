/*
 * Carries a user overview, a calendar value, its workouts, summary stats and heart-rate zone
 * totals together as one immutable value.
 */
package com.raltabex.performance.core.dto

import com.raltabex.dto.StatSummary
import com.raltabex.dto.UserOverview
import com.raltabex.dto.Workout
import com.raltabex.dto.effortpoints.HeartRateZones
import o.PropertySerializerMap.Multi

data class OverviewDataModel(val userOverview: UserOverview,
                        val calendar: Multi,
                        val calendarWorkouts: List<Workout>,
                        val aggStats: List<StatSummary>,
                        val totalEffortDurations: HeartRateZones?)
