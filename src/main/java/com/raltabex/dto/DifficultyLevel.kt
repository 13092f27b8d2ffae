/*
 * Pairs a display string with a ClassDifficulty value; either may be null.
 */
package com.raltabex.dto

/**
 * As a data class, equality and hashing compare both fields.
 */
data class DifficultyLevel(val displayName: String?, val slug: ClassDifficulty?)
