/*
 * Writes a finished workout to Health Connect as one exercise-session record followed by
 * performance records, and keeps a workout id in a key-value workout source. syncWorkout checks
 * the start and end times, turns them into instants and a zone offset, has buildRecords assemble
 * the list, then inserts it through a client obtained from the provider. Each failure is logged,
 * reported to the reporter and answered with false, except cancellation, which is rethrown.
 */
package o

import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import javax.inject.Provider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

class WorkoutHealthConnectSync @InjectConstructor constructor(
    private val clientProvider: Provider<HealthConnectClient>,
    private val workoutSource: WorkoutSourceProvider<WorkoutSource>,
    private val reporter: SyncStatusReporter
) {

    suspend fun findFirstWorkoutId(): String? {
        // Yields the first id emitted by the flow built over all stored entries, or null when it
        // emits none.
        return WorkoutSourceIdFlow(workoutSource.findAll()).firstOrNull()
    }

    suspend fun setWorkoutId(workoutId: String): WorkoutSource {
        // Stores the id under workoutIdKey and returns the source that write produces.
        return workoutSource.write { set(workoutIdKey, workoutId) }
    }

    /**
     * @param workout - The Workout dto
     * @param performanceGraph - the user's performance graph
     * @return - whether the operation was successful
     */
    suspend fun syncWorkout(
        workout: Workout,
        session: Session,
        performanceGraph: PerformanceGraphData
    ): Boolean {
        val startTime = workout.startTime
        val endTime = workout.endTime

        if (startTime == null || endTime == null) {
            Timber.e("Invalid workout times: start $startTime / end $endTime")
            // Either argument may be null here, so the pattern receives the raw nullable values.
            reporter.report(String.format(reporter.pattern(), startTime, endTime))
            return false
        }

        val startInstant = Instant.ofEpochMilli(startTime.millis)
        val endInstant = Instant.ofEpochMilli(endTime.millis)
        // SHORT_IDS maps abbreviations such as "EST" to full region ids instead of letting
        // ZoneId.of reject them.
        val zoneId = ZoneId.of(endTime.zone.id, ZoneId.SHORT_IDS)

        // Equal times are rejected too, so a zero-length session never reaches buildRecords.
        if (startInstant.toEpochMilli() >= endInstant.toEpochMilli()) {
            Timber.e("Invalid workout times: start $startInstant / end $endInstant")
            reporter.report(String.format(reporter.pattern(), startTime, endTime))
            return false
        }

        // The offset comes from the end instant and is reused for both start and end, so a
        // daylight-saving change inside the workout gives the start the end's offset.
        val offset = ZonedDateTime.ofInstant(endInstant, zoneId).offset

        val records = this.buildRecords(
            workout,
            session,
            performanceGraph,
            startInstant,
            endInstant,
            offset
        )

        return try {
            // A null client exits syncWorkout with false directly, without going through the catch
            // blocks.
            val client = clientProvider.get() ?: run {
                Timber.e("Unable to communicate with Health Connect client.")
                reporter.report("error retrieving health connect client")
                return false
            }
            val response = client.insertRecords(records)
            reporter.success(response.records.size.toString())
            true
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not reported as a failed sync.
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Failed to write HC records: ${e.message}")
            reporter.report(e.message.toString())
            false
        }
    }

    /**
     * Builds a list of health records from the workout data and performance graph.
     */
    private fun buildRecords(
        workout: Workout,
        session: Session,
        performanceGraph: PerformanceGraphData,
        startInstant: Instant,
        endInstant: Instant,
        offset: ZoneOffset
    ): MutableList<HealthRecord> {
        val records = mutableListOf<HealthRecord>()
        // A null fitnessDiscipline throws on the !! below, before the try in syncWorkout, so the
        // exception reaches syncWorkout's caller.
        val exerciseRecord = ExerciseSessionRecord(
            startInstant,
            offset,
            endInstant,
            offset,
            exerciseTypeOf(
                workout.fitnessDiscipline!!
            ),
            sessionTitle(session),
            workoutTitle(workout)
        )

        records.add(exerciseRecord)
        records.addAll(getPerformanceRecords(performanceGraph, startInstant, endInstant, offset))
        return records
    }

    /**
     * @return the session title, followed by the name when the session kind carries one
     */
    private fun sessionTitle(session: Session): String {
        // For a session titled "Ride" whose named kind gives "Intervals", the result is "Ride -
        // Intervals".
        return if (session.kind is SessionKind.NamedSession) {
            "${session.title()} - ${(session.kind as SessionKind.NamedSession).name()}"
        } else {
            session.title()
        }
    }

    /**
     * @return the title of the workout itself
     */
    fun workoutTitle(workout: Workout): String {
        // Circuits workouts use title, all others use name.
        return if (workout.isCircuitsWorkout()) {
            workout.title
        } else {
            workout.name
        }
    }

    companion object {

        val workoutIdKey: WorkoutSource.VariableKey<String> = SyncKeys.stringKey("LAST_WORKOUT_ID")
    }
}
