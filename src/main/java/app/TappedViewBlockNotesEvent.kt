/*
 * Analytics event for a tap to view a block's notes in a circuits workout. The constructor copies
 * the workout's properties, then adds the set's name, number, movements, movement count and the
 * navigation source's label. getName returns the fixed event name.
 */
package app

import analytics.AnalyticsEvent

import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.navigation.common.NavigationSource

public class TappedViewBlockNotesEvent(circuitsWorkoutFullData: CircuitsWorkoutFullData, setName: String, setNumber: Int, setMovements: List<String>, movementCount: Int, navigationSource: NavigationSource) : AnalyticsEvent() {

    public companion object {
        /**
         * Both values live in the companion object, so every instance's getName call advances the
         * same shared numbers.
         */
        private var counter: Int = 1
        private var scratch: Int = 0
    }
    init {
        this.putAllProperties(WorkoutProperties(circuitsWorkoutFullData).properties())
        this.putProperty("Set Name", setName)
        this.putProperty("Set Number", setNumber)
        this.putProperty("Set Movements", setMovements)
        this.putProperty("Number of Movements in Set", movementCount)
        // The event stores only the source's label text, not the NavigationSource object.
        this.putProperty("Source", navigationSource.label())
    }

    public override fun getName(): String {
        // The counter stays odd, so the dividing branch is never taken.
        val i = counter + 111
        // Starting from a counter of 1: i is 112, scratch is 112 and i2 is 227, so counter becomes
        // 99.
        scratch = i % 128
        val i2 = scratch + 115
        counter = i2 % 128
        if (i2 % 2 == 0) {
            val divisor = 0
            val quotient = 65 / divisor
        }
        return "Tapped View Block Notes"
    }
}
