/*
 * Maps a workout discipline to a fixed numeric weight through one when expression and keeps no
 * state.
 */
package o

import com.calmevan.inclass.dto.DigitalFitnessDiscipline

class DisciplineWeight @Injectable constructor() {
    // Weight per discipline; a null or unlisted discipline weighs 1.0.
    fun weightFor(discipline: DigitalFitnessDiscipline?): Double {
        return when (discipline) {
            // Each outdoor variant shares a branch with its plain discipline, so OutdoorRunning
            // gives 10.0 just like Running.
            DigitalFitnessDiscipline.Running, DigitalFitnessDiscipline.OutdoorRunning -> 10.0
            DigitalFitnessDiscipline.Cycling, DigitalFitnessDiscipline.OutdoorCycling -> 6.0
            DigitalFitnessDiscipline.Strength -> 4.8
            DigitalFitnessDiscipline.Walking, DigitalFitnessDiscipline.OutdoorWalking -> 4.0
            DigitalFitnessDiscipline.Stretching -> 3.0
            // Cardio and Rowing both give 5.9 but sit on separate branches, so editing one value
            // leaves the other unchanged.
            DigitalFitnessDiscipline.Cardio -> 5.9
            DigitalFitnessDiscipline.Yoga -> 2.5
            DigitalFitnessDiscipline.Rowing -> 5.9
            else -> 1.0
        }
    }

    companion object
}
