/*
 * Sends an "End Button" analytics event when a circuits workout ends, and separately a plain
 * circuits workout event. trackEnd measures the seconds from the given start to now and wraps the
 * user id and both times in a Workout. The calculator turns completed and total sets into the
 * stats' set value, and the stats and Workout are packed into the event. The circuit workout's own
 * properties and two set-completion properties are then added before the event goes to the
 * analytics tracker.
 */
package app

import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.common.dto.CompanionDevice
import com.raltabex.dto.Workout
import org.joda.time.DateTime
import org.joda.time.Seconds

class EndButtonTracker @Injectable constructor(
    private val analytics: AnalyticsTracker,
    private val valueProvider: UserIdProvider,
    private val totals: SetCountCalculator
) {
    fun trackEnd(
        circuitWorkout: CircuitsWorkoutFullData,
        completedSets: Int,
        totalSets: Int,
        startTime: DateTime,
        device: CompanionDevice?,
        setCount: Int,
        repCount: Int,
        restSeconds: Int,
        pauseCount: Int
    ) {
        // The clock is read once so the measured duration and endedAt describe exactly the same
        // end moment.
        val now = DateTime.now()
        val diff = Seconds.secondsBetween(startTime, now)

        // If the provider holds no user id, a blank id is stored instead of failing.
        val workout = Workout().copy(
            userId = valueProvider.userId().value ?: "",
            workoutTypeId = "gym",
            // The time the workout was started
            createdAt = startTime,
            endedAt = now
        )

        val sets = totals.calculate(completedSets, totalSets)

        // The same elapsed duration fills two positions of the stats, and the rest and pause
        // counts go in unchanged.
        val workoutStats = WorkoutAnalytics.WorkoutStats(
            sets,
            setCount,
            repCount,
            0,
            diff,
            diff,
            false,
            device,
            0,
            null,
            restSeconds,
            pauseCount
        )

        val event = WorkoutAnalyticsEvent(
            "End Button",
            null,
            false,
            workout,
            null,
            workoutStats,
            null,
            null,
            false,
            0,
            null
        )
        event.putAllProperties(CircuitsWorkoutProperties(circuitWorkout).properties())
        event.putProperty(
            "Total Set Number Completed",
            completedSets
        )
        // This is true only on an exact match: 5 of 5 gives true, while 4 of 5 or 6 of 5 give
        // false.
        event.putProperty(
            "Completed All Sets",
            completedSets == totalSets
        )

        analytics.trackEvent(event)
    }

    fun trackCircuitsWorkout(circuitWorkout: CircuitsWorkoutFullData) {
        analytics.trackEvent(
            CircuitsWorkoutEvent(circuitWorkout)
        )
    }
}
