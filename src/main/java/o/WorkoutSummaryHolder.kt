package o

import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData
import kotlinx.coroutines.flow.Flow

/** Holds a workout summary, as a provider and as a flow. */
interface WorkoutSummaryHolder {
    fun summaryProvider(): Provider<CircuitsWorkoutSummaryData>

    fun summaryFlow(): Flow<*>
}
