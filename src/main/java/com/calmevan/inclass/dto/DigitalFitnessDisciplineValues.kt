package com.calmevan.inclass.dto

/**
 * The disciplines as the in-class screens tell them apart: the outdoor kinds of cycling, running
 * and walking stand apart from the indoor ones, and UnKnown stands for a discipline the app does
 * not know.
 */
enum class DigitalFitnessDiscipline {
    Cycling,
    Running,
    Walking,
    TreadBootcamp,
    BeyondTheRide,
    Strength,
    Cardio,
    Stretching,
    Yoga,
    Meditation,
    Outdoor,
    BikeBootcamp,
    Rowing,
    RowingBootcamp,
    OutdoorCycling,
    OutdoorRunning,
    OutdoorWalking,
    Circuits,
    UnKnown;

    /** Outdoor cycling, running and walking, the kinds tracked outside (OutdoorWorkoutPollerConfig). */
    val isOutdoor: Boolean get() = this == OutdoorCycling || this == OutdoorRunning || this == OutdoorWalking

    /** A class taken on the bike: cycling and bike bootcamp. */
    fun isBikeDiscipline(): Boolean = this == Cycling || this == BikeBootcamp

    /** A class taken on the rower: rowing and rowing bootcamp. */
    fun isRowingDiscipline(): Boolean = this == Rowing || this == RowingBootcamp

    /** A class taken on the tread: running, walking and tread bootcamp. */
    fun isRunningOrWalkingOrTreadBootcampDiscipline(): Boolean =
        this == Running || this == Walking || this == TreadBootcamp
}
