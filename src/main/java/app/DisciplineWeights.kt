/*
 * Maps a fitness discipline to a fixed numeric weight through one when lookup; the counter updates
 * around it touch only shared companion state and never feed into the returned value.
 */
package app

import com.calmevan.inclass.dto.DigitalFitnessDiscipline

class DisciplineWeights @InjectConstructor constructor() {
    /**
     * Indoor and outdoor variants of running, walking and cycling share one weight each; null or
     * any discipline not listed falls to else, so weight(null) returns 1.0.
     */
    fun weight(discipline: DigitalFitnessDiscipline?): Double {
        val i = 2 % 2
        val i1 = primaryCounter + 75
        secondaryCounter = i1 % 128
        val i2 = i1 % 2
        val d = when (discipline) {
            DigitalFitnessDiscipline.OutdoorRunning, DigitalFitnessDiscipline.Running -> 10.0
            DigitalFitnessDiscipline.OutdoorWalking, DigitalFitnessDiscipline.Walking -> 4.0
            DigitalFitnessDiscipline.OutdoorCycling, DigitalFitnessDiscipline.Cycling -> 6.0
            DigitalFitnessDiscipline.Strength -> 4.8
            DigitalFitnessDiscipline.Cardio, DigitalFitnessDiscipline.Rowing -> 5.9

            // Stretching also advances the shared counters before yielding 3.0; that update leaves
            // the weight unchanged.
            DigitalFitnessDiscipline.Stretching -> {
                val i3 = primaryCounter + 93
                secondaryCounter = i3 % 128
                val i4 = i3 % 2
                3.0
            }
            DigitalFitnessDiscipline.Yoga -> 2.5
            else -> 1.0
        }
        return d
    }

    companion object {
        // Counters for opaque branch conditions; results do not depend on them.
        private var secondaryCounter = 0
        private var primaryCounter = 1

        init {
            val i = secondaryCounter + 101
            primaryCounter = i % 128
            if (i % 2 == 0) {
                val i1 = 0 / 0
            }
        }
    }
}
