package com.calmevan.circuits.dto

/**
 * The difficulty a circuits workout is labelled with.
 */
enum class CircuitsWorkoutDifficulty {
    Beginner,
    Intermediate,
    Advanced
}
