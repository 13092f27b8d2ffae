/*
 * Assembles Segment properties for a workout event: base properties for the source, an optional
 * first-liked-track flag, and, given a workout, its id and whole minutes since it started.
 */
package o

import com.raltabex.dto.Workout
import com.segment.analytics.Properties
import org.joda.time.DateTime

public class WorkoutTrackingProperties(source: String, isFirstLikedTrack: Boolean?, workout: Workout?) :
    PropertiesProvider {
    private final var properties : Properties

    init {
        var minutesInClass = 0
        properties = Properties()
        properties.putAll(BaseTrackingProperties(source).properties)
        // A null flag leaves the key out instead of storing null.
        if (isFirstLikedTrack != null) {
            properties.put("Is First Liked Track", isFirstLikedTrack)
        }
        if (workout != null) {
            var now = DateTime.now()
            // A missing start time counts as now, so Time in Class becomes 0.
            var workoutStartTimeMillis = workout.startTime?.millis ?: now.millis
            // Integer division truncates, so a start 150 seconds ago gives 2 minutes.
            minutesInClass = ((now.millis - workoutStartTimeMillis) / 60_000L).toInt()
            properties.put("Time in Class", minutesInClass);
            properties.put("workout_id", workout.id);
        }
    }

    @Override
    public override fun getProperties(): Properties {
        return this.properties
    }

    public companion object
}
