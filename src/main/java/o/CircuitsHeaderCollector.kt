package o

import o.LoadedValue as LoadState
import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import kotlinx.coroutines.flow.FlowCollector

internal class CircuitsHeaderCollector<T>(
    private val collector: FlowCollector<LoadState.Loaded<WorkoutHeader>>,
    private val data: CircuitsWorkoutFullData,
    private val members: CircuitsWorkoutViewModel) : FlowCollector<Boolean> {

    /**
     * Each Boolean becomes one header, and the last field is true only when value is false and
     * members.isActive() returns true.
     */
    override suspend fun emit(value: Boolean) {
        collector.emit(
            LoadState
                .Loaded(WorkoutHeader(
                    data.name,
                    data.movementGroupsCount,
                    // Carries over the index from the previously loaded header, if any
                    (members.loadState.value.dataOrNull() as WorkoutHeader?)?.currentGroupIndex
                        ?: 0,
                    !value && members.isActive(),
                )))
    }
}
