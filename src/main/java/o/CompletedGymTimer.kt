/*
 * Analytics event that passes its workout, group, optional movement, next screen and analytics
 * name unchanged to CircuitsAnalyticsEvent and overrides only the event name.
 */
package o

import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.dto.CircuitsWorkoutFullData

class CompletedGymTimer(
    workout: CircuitsWorkoutFullData,
    group: CircuitsMovementGroupUiData,
    movement: CircuitsMovementUiData?,
    nextScreen: CircuitsScreen,
    analyticsName: String,
): CircuitsAnalyticsEvent(workout, group, movement, nextScreen, analyticsName) {
    /**
     * The same fixed name string is reported for every instance.
     */
    override fun getName() = "Completed Gym Timer"
}
