/*
 * Reports workout start and completion to the EventTracker, each time building the event from the
 * workout held in the current WorkoutFlow state.
 */
package app

import com.raltabex.dto.Workout
import o.BeanDeserializerBuilder

class WorkoutEventReporter @InjectConstructor constructor(
    private val workoutFlow: WorkoutFlow,
    private val eventTracker: EventTracker
) {

    fun trackWorkoutStarted() {
        // The state is read at call time, and the result of accessgetALLcp must be a non-null
        // Workout or the cast throws before any event is tracked.
        this.eventTracker.trackEvent(WorkoutStartedEvent(BeanDeserializerBuilder.accessgetALLcp(this.workoutFlow.getState().value) as Workout))
        val i = seqB + 73
        seqA = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun trackWorkoutCompleted() {
        this.eventTracker.trackEvent(WorkoutCompletedEvent(BeanDeserializerBuilder.accessgetALLcp(this.workoutFlow.getState().value) as Workout))
        val i = seqB + 53
        seqA = i % 128
    }

    companion object {
        // Rolling call counters; their parity picks the branch taken above.
        private var seqA = 1
        private var seqB = 0
    }
}
