package com.raltabex.dto

/**
 * The disciplines a class belongs to. The constant names are the values the API sends, so they
 * are read and written by name.
 */
enum class FitnessDiscipline {
    cycling,
    running,
    walking,
    circuit,
    beyond_the_ride,
    strength,
    cardio,
    stretching,
    yoga,
    meditation,
    outdoor,
    bike_bootcamp,
    caesar,
    caesar_bootcamp,
}
