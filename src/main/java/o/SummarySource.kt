package o

import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData
import kotlinx.coroutines.flow.Flow
import model.LoadState

/**
 * Where a circuits workout summary comes from: its current load state and the flow of events
 * that go with it.
 */
interface SummarySource {
    fun summaryLoadState(): LoadState<CircuitsWorkoutSummaryData>

    fun eventFlow(): Flow<*>
}
