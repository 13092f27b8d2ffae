/*
 * Uploads each emitted workout with its graph data through the outer sender's uploader. The
 * workout is serialized with the sender's serializer, and only a successful upload marks the
 * constructor's workout id as sent.
 */
package o

import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class SendCollector<T>(
    private val outer: WorkoutSender,
    private val workoutId: String,
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // The cast is unchecked, so any emitted value that is not a workout and graph data pair
        // fails with a cast exception.
        this@SendCollector.sendWorkout(value as Pair<Workout, PerformanceGraphData>)
    }

    suspend fun sendWorkout(pair: Pair<Workout, PerformanceGraphData>) {
        val (workout, data) = pair
        val writer = WorkoutWriters.create(
            workout = workout,
            serializer = outer.serializer()
        )
        val uploader = outer.uploader()
        val success = uploader.upload(
            workout = workout,
            writer = writer,
            performanceData = data
        )
        // Returning here skips markSent, so a failed upload leaves the workout unmarked.
        if (success.not()) {
            Timber.e("Failed to write workout with id: $workoutId")
            return
        }
        Timber.d("Successfully sent workout with id: $workoutId")
        // The sent mark uses the constructor's workoutId, not an id read from the emitted workout.
        outer.uploader().markSent(workoutId)
    }

}
