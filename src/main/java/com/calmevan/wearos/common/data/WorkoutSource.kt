package com.calmevan.wearos.common.data

/**
 * Where the active workout runs: on the watch itself, or on the phone app (Tangerine) whose
 * in-progress workout the watch follows.
 */
enum class WorkoutSource {
    Tangerine,
    Watch,
}
