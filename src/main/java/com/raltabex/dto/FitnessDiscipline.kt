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
    caesar_bootcamp;

    /** Taken on the tread: running, walking and circuit (the tread bootcamp). */
    fun isTreadDiscipline(): Boolean = this == running || this == walking || this == circuit

    /** Taken on the rower: caesar and caesar bootcamp. */
    fun isRowingDiscipline(): Boolean = this == caesar || this == caesar_bootcamp

    /** Beyond the ride (BTR) classes, which have no ride graphs. */
    val isBTR: Boolean get() = this == beyond_the_ride
}
