package com.calmevan.notifications

/**
 * The kind of workout a workout-in-progress notification belongs to; it picks which play/pause
 * broadcast the notification's button sends.
 */
enum class ActiveWorkoutType {
    FREESTYLE,
    CIRCUITS
}
