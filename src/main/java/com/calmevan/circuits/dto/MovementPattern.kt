package com.calmevan.circuits.dto

import o.R

/**
 * How a movement's reps or time are split between sides, with the copy for each form: the ladder
 * copy (a string), the reps copy (a plural) and the timed copy (a string taking the seconds).
 * TOTAL names no side: its ladder copy is the plain reps label.
 */
enum class MovementPattern(val ladderCopy: Int, val repsCopy: Int, val secondsTimeCopy: Int) {
    TOTAL(R.string.circuits_movement_round_reps, R.plurals.circuits_movement_reps, R.string.circuits_movement_time),
    EACH(R.string.circuits_movement_each_side, R.plurals.circuits_movement_reps_each_side, R.string.circuits_movement_time_each_side),
    LEFT(R.string.circuits_movement_left_side, R.plurals.circuits_movement_reps_left_side, R.string.circuits_movement_time_left_side),
    RIGHT(R.string.circuits_movement_right_side, R.plurals.circuits_movement_reps_right_side, R.string.circuits_movement_time_right_side),
    SIMULTANEOUS(R.string.circuits_movement_simultaneous, R.plurals.circuits_movement_reps_simultaneous, R.string.circuits_movement_time_simultaneous),
    ALTERNATING(R.string.circuits_movement_alternating, R.plurals.circuits_movement_reps_alternating, R.string.circuits_movement_time_alternating),
    RECIPROCATING(R.string.circuits_movement_reciprocating, R.plurals.circuits_movement_reps_reciprocating, R.string.circuits_movement_time_reciprocating)
}
