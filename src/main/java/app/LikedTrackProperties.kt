/*
 * Builds the analytics Properties for a liked track. It starts from the PropertiesFactory output
 * for the up-next source, then adds the first-liked flag and, when a workout is given, the minutes
 * in class and the workout id. A null argument leaves its keys out, and the getter returns the
 * same instance every time.
 */
package app

import com.raltabex.dto.Workout
import com.segment.analytics.Properties
import org.joda.time.DateTime

class LikedTrackProperties(upNextSource: String, isFirstLikedTrack: Boolean?, workout: Workout?) : PropertiesProvider {
    private val props = Properties()

    init {
        props.putAll(PropertiesFactory(upNextSource).properties)
        isFirstLikedTrack?.let { props.put("Is First Liked Track", isFirstLikedTrack) }
        workout?.let {
            // Whole minutes elapsed since the workout started; 0 when the start time is missing.
            props.put("Time in Class", workout.startTime?.let { ((DateTime.now().millis - it.millis) / 60000L).toInt() } ?: 0)
            props.put("workout_id", workout.id)
        }
    }

    override val properties: Properties
        get() = props

    companion object
}
