/*
 * Uploads each emitted workout with its graph data, and records the id given at construction as
 * last sent only after a successful upload.
 */
package o

import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class WorkoutSyncCollector<T>(
    private val sync: WorkoutSync,
    private val id: String
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // At runtime only the Pair type is checked here; its components are checked when used.
        @Suppress("UNCHECKED_CAST")
        sendWorkout(value as Pair<Workout?, PerformanceGraphData?>)
    }

    suspend fun sendWorkout(value: Pair<Workout?, PerformanceGraphData?>) {
        val (workout, workoutData) = value
        // A null workout or null graph data throws NullPointerException, so both halves must be
        // present.
        val payload = WorkoutMapper.toPayload(workout!!, WorkoutSync.payloadMapper(sync))
        val successful = WorkoutSync.uploader(sync).upload(workout, payload, workoutData!!)
        if (!successful) {
            Timber.e("Failed to write workout with id: $id")
            return
        }
        Timber.d("Successfully sent workout with id: $id")
        WorkoutSync.uploader(sync).saveLastId(id)
    }
}
