package com.calmevan.circuits.dto

/**
 * How the movements of a circuits group are timed; groups of other kinds take the callers'
 * default branches.
 */
enum class MovementGroupType {
    AMRAP,
    EMOM,
    LADDER,
    TABATA
}
