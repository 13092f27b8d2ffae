/*
 * Records the "Toggle In Class Module" analytics event. It keeps its constructor arguments as
 * public JVM fields and also flattens them into properties: action and target directly, then the
 * workout, its ride and the class module through their property builders.
 */
package o

import analytics.AnalyticsEvent
import com.raltabex.dto.Workout

/**
 * Event fired when the user toggles the in-class module overlay.
 */
class ToggleInClassModuleEvent : AnalyticsEvent {

    @JvmField
    val action: String

    @JvmField
    val target: String

    @JvmField
    val workout: Workout?

    @JvmField
    val classModule: ClassModuleProperties.ClassModule

    constructor(
        action: String,
        target: String,
        workout: Workout?,
        clsModuleTyped: ClassModuleProperties.ClassModule,
    ) : super() {
        this.action = action
        this.target = target
        this.workout = workout
        this.classModule = clsModuleTyped
        putProperty("Action", action)
        putProperty("Target", target)
        // A null workout is still passed on here, and the safe calls also give null for its
        // raltabex value and its ride.
        putAllProperties(
            WorkoutProperties(WorkoutProperties.Params(workout, workout?.raltabex))
                .properties,
        )
        putAllProperties(
            RideProperties(workout?.ride)
                .buildProperties(),
        )
        putAllProperties(
            ClassModuleProperties(clsModuleTyped)
                .properties,
        )
    }

    override fun getName() = "Toggle In Class Module"

    companion object {
        const val TYPE_CODE = 8
    }
}
