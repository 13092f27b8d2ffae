/*
 * Extension functions on WorkoutType. isOutdoor reports whether a type is one of the three outdoor
 * variants. toFitnessDiscipline maps each workout type to a FitnessDiscipline, with indoor and
 * outdoor variants sharing one discipline. Any type it does not list fails with
 * IllegalStateException.
 */
@file:JvmName("TransformAwareDrawable")

package o

import com.raltabex.dto.FitnessDiscipline

// Branch counters shared by the functions of this file.
private var counterState = 0
private var counterSeed = 1

fun WorkoutType.isOutdoor(): Boolean {
    val first = counterSeed + 45
    counterState = first % 128
    // Starts true. The OutdoorCycling and OutdoorWalking branches keep it, and any other type
    // clears it unless it is OutdoorRunning; for example, Running goes to the else branch and
    // returns false.
    var outdoor = true
    when (this) {
        WorkoutType.OutdoorCycling -> Unit
        WorkoutType.OutdoorWalking -> Unit
        else -> {
            val next = counterSeed + 77
            counterState = next % 128
            if (this != WorkoutType.OutdoorRunning) {
                outdoor = false
            }
        }
    }
    val last = counterState + 91
    counterSeed = last % 128
    if (last % 2 == 0) {
        throw NullPointerException()
    }
    return outdoor
}

fun WorkoutType.toFitnessDiscipline(): FitnessDiscipline {
    val first = counterSeed + 31
    counterState = first % 128
    if (first % 2 != 0) {
        throw NullPointerException()
    }
    return when (this) {
        // Outdoor and indoor variants of one activity collapse into one discipline, so the outdoor
        // flag is lost here and must come from isOutdoor.
        WorkoutType.OutdoorCycling, WorkoutType.Cycling -> FitnessDiscipline.cycling
        WorkoutType.OutdoorWalking, WorkoutType.Walking -> FitnessDiscipline.walking
        WorkoutType.OutdoorRunning, WorkoutType.Running -> FitnessDiscipline.running
        WorkoutType.Strength -> {
            val next = counterSeed + 69
            counterState = next % 128
            FitnessDiscipline.strength
        }
        WorkoutType.Yoga -> FitnessDiscipline.yoga
        WorkoutType.Cardio -> FitnessDiscipline.cardio
        WorkoutType.Meditation -> FitnessDiscipline.meditation
        WorkoutType.Stretching -> FitnessDiscipline.stretching
        // Rowing maps to the caesar constant.
        WorkoutType.Rowing -> FitnessDiscipline.caesar
        else -> throw IllegalStateException("Not supported yet")
    }
}
