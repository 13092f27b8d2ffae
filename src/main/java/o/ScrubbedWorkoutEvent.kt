/*
 * Builds a "Scrubbed Workout" analytics event whose properties are all gathered in the
 * constructor. It records the scrub start, end and absolute span in seconds. It then merges in the
 * property maps from the workout info, ride and progress-tracker helpers. When strength zones are
 * on and recap info exists, it also adds muscle-score properties. A null workout still produces
 * these helper properties, because null values are handed on to them.
 */
package o

import analytics.AnalyticsEvent
import analytics.AnalyticsEvent as TrackingEvent
import com.raltabex.dto.Raltabex
import com.raltabex.dto.Workout
import com.raltabex.dto.movements.MuscleGroupScore
import org.joda.time.Seconds

class ScrubbedWorkoutEvent(
    from: Seconds,
    to: Seconds,
    workout: Workout?,
    snapshot: ProgressTracker.Snapshot,
    recapInfo: List<RecapInfo>?,
    isStrengthZones: Boolean
) : AnalyticsEvent() {
    init {
        putProperty("From Seconds", from.getSeconds())
        putProperty("To Seconds", to.getSeconds())
        // Abs makes the span independent of direction, e.g. from 30 and to 90 gives 30 - 90 = -60,
        // recorded as 60.
        putProperty(
            "Total Scrub Time", Math.abs(
                from.minus(to)
                    .getSeconds()
            )
        )
        // Without a workout, both values given to WorkoutInfo are null.
        val raltabex: Raltabex? = if (workout != null) workout.getRaltabex() else null
        putAllProperties(
            WorkoutInfo(
                WorkoutInfo.Data(
                    workout,
                    raltabex
                )
            ).getProperties()
        )
        putAllProperties(RideProperties(if (workout == null) null else workout.getRide()).toProperties())
        putAllProperties(ProgressTracker(snapshot).getProperties())
        var muscleGroups: List<MuscleGroupScore?>? = null
        // Muscle properties are added only when both conditions hold. muscleGroups stays null when
        // the workout or its ride is missing, and the merge then receives null.
        if (isStrengthZones && recapInfo != null) {
            if (workout != null) muscleGroups = workout.getRide()?.getMuscleGroupScore()
            putAllProperties(
                MuscleScoreMerger.merge(
                    recapInfo,
                    muscleGroups
                ).toProperties()
            )
        }
    }

    /**
     * Event name reported alongside the properties collected in init.
     */
    override fun getName(): String = "Scrubbed Workout"
}
