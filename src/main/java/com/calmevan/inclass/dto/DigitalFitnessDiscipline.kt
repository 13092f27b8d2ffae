/*
 * Converts between the DTO discipline enum, the workout activity type and
 * DigitalFitnessDiscipline, which sits in the middle. FitnessDiscipline and ActivityType each map
 * into DigitalFitnessDiscipline, and DigitalFitnessDiscipline maps back only to a
 * FitnessDiscipline name string. Round trips are lossy: several digital values collapse onto one
 * DTO name.
 */
package com.calmevan.inclass.dto

import com.raltabex.dto.FitnessDiscipline
import workout.ActivityType

/**
 * Each DTO constant maps to exactly one digital value. With no else branch, adding a
 * FitnessDiscipline constant stops this from compiling until it is mapped here.
 */
fun FitnessDiscipline.toDigitalFitnessDiscipline(): DigitalFitnessDiscipline {
    return when (this) {
        FitnessDiscipline.cycling -> DigitalFitnessDiscipline.Cycling
        FitnessDiscipline.running -> DigitalFitnessDiscipline.Running
        FitnessDiscipline.walking -> DigitalFitnessDiscipline.Walking
        // circuit becomes TreadBootcamp, not Circuits. Circuits only ever maps back to strength.
        FitnessDiscipline.circuit -> DigitalFitnessDiscipline.TreadBootcamp
        FitnessDiscipline.beyond_the_ride -> DigitalFitnessDiscipline.BeyondTheRide
        FitnessDiscipline.strength -> DigitalFitnessDiscipline.Strength
        FitnessDiscipline.cardio -> DigitalFitnessDiscipline.Cardio
        FitnessDiscipline.stretching -> DigitalFitnessDiscipline.Stretching
        FitnessDiscipline.yoga -> DigitalFitnessDiscipline.Yoga
        FitnessDiscipline.meditation -> DigitalFitnessDiscipline.Meditation
        FitnessDiscipline.outdoor -> DigitalFitnessDiscipline.Outdoor
        FitnessDiscipline.bike_bootcamp -> DigitalFitnessDiscipline.BikeBootcamp
        // The caesar pair maps to the rowing values, and the reverse function maps them back to
        // caesar.
        FitnessDiscipline.caesar -> DigitalFitnessDiscipline.Rowing
        FitnessDiscipline.caesar_bootcamp -> DigitalFitnessDiscipline.RowingBootcamp
    }
}

/**
 * Returns the enum constant's name rather than the constant itself. Outdoor cycling, running and
 * walking fold into their indoor DTO names, so OutdoorRunning yields "running".
 */
fun DigitalFitnessDiscipline.toFitnessDisciplineDtoString(): String {
    return when (this) {
        DigitalFitnessDiscipline.Cycling, DigitalFitnessDiscipline.OutdoorCycling ->
            FitnessDiscipline.cycling.name
        DigitalFitnessDiscipline.Running, DigitalFitnessDiscipline.OutdoorRunning ->
            FitnessDiscipline.running.name
        DigitalFitnessDiscipline.Walking, DigitalFitnessDiscipline.OutdoorWalking ->
            FitnessDiscipline.walking.name
        DigitalFitnessDiscipline.TreadBootcamp -> FitnessDiscipline.circuit.name
        DigitalFitnessDiscipline.BeyondTheRide -> FitnessDiscipline.beyond_the_ride.name
        // Both map to "strength", so feeding that string back through FitnessDiscipline gives
        // Strength, never Circuits.
        DigitalFitnessDiscipline.Strength,
        DigitalFitnessDiscipline.Circuits -> FitnessDiscipline.strength.name
        DigitalFitnessDiscipline.Cardio -> FitnessDiscipline.cardio.name
        DigitalFitnessDiscipline.Stretching -> FitnessDiscipline.stretching.name
        DigitalFitnessDiscipline.Yoga -> FitnessDiscipline.yoga.name
        DigitalFitnessDiscipline.Meditation -> FitnessDiscipline.meditation.name
        DigitalFitnessDiscipline.Outdoor -> FitnessDiscipline.outdoor.name
        DigitalFitnessDiscipline.BikeBootcamp -> FitnessDiscipline.bike_bootcamp.name
        DigitalFitnessDiscipline.Rowing -> FitnessDiscipline.caesar.name
        DigitalFitnessDiscipline.RowingBootcamp -> FitnessDiscipline.caesar_bootcamp.name
        DigitalFitnessDiscipline.UnKnown -> ""
    }
}

/**
 * Outdoor activities land on the specific Outdoor* values, never the generic Outdoor. For example,
 * ActivityType.OutdoorCycling becomes OutdoorCycling, which then maps to "cycling".
 */
fun ActivityType.toDigitalFitnessDiscipline(): DigitalFitnessDiscipline {
    return when (this) {
        ActivityType.OutdoorRunning -> DigitalFitnessDiscipline.OutdoorRunning
        ActivityType.OutdoorWalking -> DigitalFitnessDiscipline.OutdoorWalking
        ActivityType.OutdoorCycling -> DigitalFitnessDiscipline.OutdoorCycling
        ActivityType.Strength -> DigitalFitnessDiscipline.Strength
        ActivityType.Yoga -> DigitalFitnessDiscipline.Yoga
        ActivityType.Cardio -> DigitalFitnessDiscipline.Cardio
        ActivityType.Meditation -> DigitalFitnessDiscipline.Meditation
        ActivityType.Stretching -> DigitalFitnessDiscipline.Stretching
        ActivityType.Cycling -> DigitalFitnessDiscipline.Cycling
        ActivityType.Running -> DigitalFitnessDiscipline.Running
        ActivityType.Walking -> DigitalFitnessDiscipline.Walking
        ActivityType.Rowing -> DigitalFitnessDiscipline.Rowing
    }
}
