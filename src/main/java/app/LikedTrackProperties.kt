package app

import com.raltabex.dto.Workout
import com.segment.analytics.Properties
import org.joda.time.DateTime

class LikedTrackProperties(upNextSource: String, isFirstLikedTrack: Boolean?, workout: Workout?) : PropertiesProvider {
    private val props = Properties()

    init {
        props.putAll(PropertiesFactory(upNextSource).properties)
        // Included only when known.
        isFirstLikedTrack?.let { props.put("Is First Liked Track", isFirstLikedTrack) }
        workout?.let {
            // Only the minute-of-hour field is sent, so values stay within 0..59.
            props.put("Time in Class", DateTime.now().minus(workout.startTime?.millis ?: 0L).minuteOfHour)
            props.put("workout_id", workout.id)
        }
    }

    override val properties: Properties
        get() = props

    companion object
}
