package o

import android.content.Context
import android.content.SharedPreferences
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.metadata.Device
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Energy
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import common.HealthConnectClientWrapper
import java.time.Instant
import java.time.ZoneOffset
import javax.inject.Inject
import timber.log.Timber

/**
 * The Health Connect side of the workout sync (HealthConnectSyncManager): whether the sync is on
 * (Health Connect grants the app writing exercise sessions), the id of the last workout written
 * (in its own preferences file), and the writing of one workout with its performance graph.
 */
class HealthConnectWorkoutStore @Inject constructor(
    private val context: Context,
    private val clientWrapper: HealthConnectClientWrapper,
) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** False while Health Connect is unavailable or has not granted writing exercise sessions. */
    suspend fun isSyncEnabled(): Boolean =
        HealthPermission.getWritePermission(ExerciseSessionRecord::class) in clientWrapper.fetchRecords()

    fun getLastSyncedWorkoutId(): String? = preferences.getString(KEY_LAST_SYNCED_WORKOUT_ID, null)

    fun setLastSyncedWorkoutId(workoutId: String) {
        preferences.edit().putString(KEY_LAST_SYNCED_WORKOUT_ID, workoutId).apply()
    }

    /**
     * Writes the workout as an exercise session, with its calories and heart rate when the graph
     * has them. Each record's client id is the workout id, so writing a workout again replaces it.
     * A workout without start or end time, or a device without Health Connect, writes nothing.
     */
    suspend fun writeWorkout(workout: Workout, graph: PerformanceGraphData, isHandset: Boolean) {
        val workoutId = workout.id
        val startTime = workout.startTime
        val endTime = workout.endTime
        if (workoutId == null || startTime == null || endTime == null || startTime.millis >= endTime.millis) {
            Timber.w("Not writing workout $workoutId to Health Connect: start $startTime / end $endTime")
            return
        }
        if (HealthConnectClient.getSdkStatus(context) != HealthConnectClient.SDK_AVAILABLE) return
        val start = Instant.ofEpochMilli(startTime.millis)
        val end = Instant.ofEpochMilli(endTime.millis)
        val offset = ZoneOffset.ofTotalSeconds(endTime.zone.getOffset(endTime.millis) / 1000)
        val device = Device(if (isHandset) Device.TYPE_PHONE else Device.TYPE_UNKNOWN, null, null)
        fun metadata(kind: String) = Metadata.activelyRecorded(device, "$workoutId-$kind", endTime.millis)

        val records = mutableListOf<Record>(
            ExerciseSessionRecord(
                start, offset, end, offset, metadata("session"),
                exerciseType(workout.fitnessDiscipline), workout.title ?: workout.name,
            )
        )
        graph.summaries.firstOrNull { it.slug == "calories" }?.value?.let { kilocalories ->
            records += TotalCaloriesBurnedRecord(start, offset, end, offset, Energy.kilocalories(kilocalories), metadata("calories"))
        }
        val heartRate = graph.metrics.firstOrNull { it.slug == "heart_rate" }?.values.orEmpty()
        val samples = heartRate.zip(graph.secondsSincePedalingStart)
            .filter { (bpm, _) -> bpm.toLong() in 1..300 }
            .map { (bpm, seconds) -> HeartRateRecord.Sample(start.plusMillis((seconds * 1000).toLong()), bpm.toLong()) }
            .filter { it.time < end }
        if (samples.isNotEmpty()) {
            records += HeartRateRecord(start, offset, end, offset, samples, metadata("heart_rate"))
        }
        HealthConnectClient.getOrCreate(context).insertRecords(records)
        Timber.v("Wrote workout $workoutId to Health Connect (${records.size} records)")
    }

    private fun exerciseType(discipline: FitnessDiscipline?): Int = when (discipline) {
        FitnessDiscipline.cycling, FitnessDiscipline.bike_bootcamp -> ExerciseSessionRecord.EXERCISE_TYPE_BIKING_STATIONARY
        FitnessDiscipline.running -> ExerciseSessionRecord.EXERCISE_TYPE_RUNNING_TREADMILL
        FitnessDiscipline.walking -> ExerciseSessionRecord.EXERCISE_TYPE_WALKING
        FitnessDiscipline.caesar -> ExerciseSessionRecord.EXERCISE_TYPE_ROWING_MACHINE
        FitnessDiscipline.circuit, FitnessDiscipline.caesar_bootcamp -> ExerciseSessionRecord.EXERCISE_TYPE_BOOT_CAMP
        FitnessDiscipline.strength -> ExerciseSessionRecord.EXERCISE_TYPE_STRENGTH_TRAINING
        FitnessDiscipline.cardio -> ExerciseSessionRecord.EXERCISE_TYPE_HIGH_INTENSITY_INTERVAL_TRAINING
        FitnessDiscipline.stretching -> ExerciseSessionRecord.EXERCISE_TYPE_STRETCHING
        FitnessDiscipline.yoga -> ExerciseSessionRecord.EXERCISE_TYPE_YOGA
        FitnessDiscipline.meditation -> ExerciseSessionRecord.EXERCISE_TYPE_GUIDED_BREATHING
        else -> ExerciseSessionRecord.EXERCISE_TYPE_OTHER_WORKOUT
    }

    private companion object {
        const val PREFERENCES_NAME = "health_connect_sync"
        const val KEY_LAST_SYNCED_WORKOUT_ID = "last_synced_workout_id"
    }
}
