/*
 * Builds the analytics event for a scrub across a workout. The constructor records the start, end
 * and span in seconds, then merges in property sets derived from the workout, its ride, the scrub
 * source and, when given, movement scores.
 */
package o

import analytics.AnalyticsEvent as PropertyBag
import com.raltabex.dto.Workout
import kotlin.math.abs
import org.joda.time.Seconds

class ScrubbedWorkoutProperties(
    fromSeconds: Seconds,
    toSeconds: Seconds,
    workout: Workout?,
    source: ScrubStats.Source,
    scores: List<ScoreEntry>?,
    viewControlledByThirtySecThumbWheel: Boolean,
) : PropertyBag() {

    override fun getName(): String {
            return "Scrubbed Workout"
        }

    init {
        putProperty("From Seconds", fromSeconds.seconds)
        putProperty("To Seconds", toSeconds.seconds)
        // The absolute value keeps the span positive in either direction: a scrub from 90 to 60
        // seconds records 30.
        putProperty("Total Scrub Time", abs(fromSeconds.minus(toSeconds).seconds))
        putAllProperties(WorkoutInfo(WorkoutInfo.Options(workout, workout?.raltabex)).properties)
        putAllProperties(RideInfo(workout?.ride).toProperties())
        putAllProperties(ScrubStats(source).properties)
        // Without scores, no movement summary properties are added.
        if (scores != null) {
            putAllProperties(
                MovementSummaryFactory.create(
                    scores,
                    muscleGroupScore = workout?.ride?.muscleGroupScore,
                ).toProperties(),
            )
        }
        if (viewControlledByThirtySecThumbWheel) {
            putProperty("Method", "30 sec control")
        }
    }
}
