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
            // Whole minutes elapsed since the workout started.
            props.put("Time in Class", ((DateTime.now().millis - (workout.startTime?.millis ?: 0L)) / 60000L).toInt())
            props.put("workout_id", workout.id)
        }
    }

    override val properties: Properties
        get() = props

    companion object
}
