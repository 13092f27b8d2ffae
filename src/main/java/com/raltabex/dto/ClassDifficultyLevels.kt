package com.raltabex.dto

/** A class's difficulty as the API sends it (KotshiClassDifficultyJsonAdapter); Unknown for any other value. */
enum class ClassDifficulty {
    Beginner,
    Intermediate,
    Advanced,
    Unknown,
}
