package com.calmevan.guidance.dto

/** What is shown of a taken workout. */
data class TakenWorkoutInfo(
    val imageUrl: String,
    val title: String,
    val instructorName: String
)
