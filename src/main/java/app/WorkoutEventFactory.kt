/*
 * Builds a WorkoutEvent whose properties combine the optional workout arguments, the current
 * feature toggle state, and a map assembled by the injected decorators.
 */
package app

import com.raltabex.dto.Raltabex
import com.raltabex.dto.TagsInfo
import com.raltabex.dto.Workout
import com.raltabex.dto.stackedclasses.StacksInfo
import javax.inject.Inject

public class WorkoutEventFactory @Inject constructor(private val featureToggle: FeatureToggle, private val decorators: Set<PropertyDecorator>) {
    public fun create(workout: Workout? = null, raltabex: Raltabex? = null, info: TagsInfo? = null, info1: StacksInfo? = null, integer: Int? = null): WorkoutEvent {
        return WorkoutEvent(buildProperties(workout, raltabex, info, info1, integer))
    }


    public fun buildProperties(workout: Workout?, raltabex: Raltabex?, info: TagsInfo?, info1: StacksInfo?, integer: Int?): WorkoutEvent.Properties {
        var map: Map<String, Any> = emptyMap()

        // Each decorator receives the map produced by the previous one
        for (decorator in decorators) {
            map = decorator.decorate(map)
        }
        // The toggle is read again on every build, so events made at different times may differ.
        val enabled: Boolean = featureToggle.isEnabled()
        return WorkoutEvent.Properties(workout, raltabex, info, info1, integer, enabled, map)

    }

}
