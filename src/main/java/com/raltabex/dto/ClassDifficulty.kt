package com.raltabex.dto

/**
 * A class's difficulty as the API sends it (read and written by name); Unknown where none is given.
 */
enum class ClassDifficulty {
    Beginner,
    Intermediate,
    Advanced,
    Unknown,
}

/**
 * With no else branch, a new difficulty value will not compile until it is mapped here.
 */
fun ClassDifficulty.toAnalyticsValue(): String? = when (this) {
    ClassDifficulty.Beginner -> "Beginner"
    ClassDifficulty.Intermediate -> "Intermediate"
    ClassDifficulty.Advanced -> "Advanced"
    // Unknown has no label, so callers get null rather than a string.
    ClassDifficulty.Unknown -> null
}
