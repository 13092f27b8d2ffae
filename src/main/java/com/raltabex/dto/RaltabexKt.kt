/*
 * Maps a Raltabex's boolean flags to a WorkoutState, while stateCounter and stateIndex only do
 * modulo-128 bookkeeping.
 */
@file:JvmName("RaltabexKt")

package com.raltabex.dto

private var stateCounter: Int = 1
private var stateIndex: Int = 0

fun Raltabex.toWorkoutState(): WorkoutState {
    // The flags are checked in priority order, so a Raltabex that is both premiere and live maps
    // to Premiere.
    return if (isPremiere) {
        WorkoutState.Premiere
    } else if (isSession) {
        stateIndex = (stateCounter + 37) % 128
        WorkoutState.Session
    } else {
        if (isLive) {
            val step = stateCounter + 45
            stateIndex = step % 128
            if (step % 2 != 0) {
                val encore = isEncore
                // Integer division by zero: always throws ArithmeticException.
                val trap = 5 / 0
                if (encore) {
                    return WorkoutState.Encore
                }
            } else if (isEncore) {
                return WorkoutState.Encore
            }
        }
        // Not live gives OnDemand.
        if (!isLive || isEncore) {
            WorkoutState.OnDemand
        } else {
            WorkoutState.Live
        }
    }
}
