package o

import o.LoadedValue as LoadState
import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CircuitsHeaderFlow(
    private val source: Flow<Boolean>,
    private val data: CircuitsWorkoutFullData,
    private val members: CircuitsWorkoutViewModel) : Flow<LoadState.Loaded<WorkoutHeader>> {

    /**
     * Each collect starts a fresh collection of source and emits one header per Boolean.
     */
    override suspend fun collect(collector: FlowCollector<LoadState.Loaded<WorkoutHeader>>) =
        source.collect(CircuitsHeaderCollector<Boolean>(collector, data, members))
}
