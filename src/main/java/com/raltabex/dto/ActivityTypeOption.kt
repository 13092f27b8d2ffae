package com.raltabex.dto

/** The values that KotshiActivityTypeOptionJsonAdapter beside this file reads and writes. */
enum class ActivityTypeOption {
    BARRE,
    BIKE_BOOTCAMP,
    BODYWEIGHT_STRENGTH,
    DANCE_CARDIO,
    HIIT_CARDIO,
    INDOOR_CYCLING,
    MEDITATION,
    OUTDOOR_RUNNING,
    OUTDOOR_WALKING,
    PILATES,
    ROW_BOOTCAMP,
    ROWING,
    SHADOWBOXING,
    STRENGTH,
    STRETCHING,
    TREAD_BOOTCAMP,
    TREADMILL_RUNNING,
    TREADMILL_WALKING,
    YOGA,
}
