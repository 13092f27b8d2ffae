package com.raltabex.dto.movements

import org.joda.time.DateTime

/** One past workout of a class, as KotshiClassWorkoutHistoryItemJsonAdapter reads and writes it. */
data class ClassWorkoutHistoryItem(
    val workoutId: String,
    val instructorIconUrl: String?,
    val title: String,
    val createdAt: DateTime,
    val endTime: DateTime,
    val totalVolume: Int?,
    val totalRepetitions: Int?,
    val targetsHit: LastTimeTargetsHit,
    val weightInfoSummaryData: WeightInfoSummaryData?
)
