package com.raltabex.dto.movements

/** A class's past workouts, as KotshiClassWorkoutHistoryJsonAdapter reads and writes them. */
data class ClassWorkoutHistory(val classWorkoutHistory: List<ClassWorkoutHistoryItem>)
