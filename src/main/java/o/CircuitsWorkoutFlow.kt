/*
 * Cold flow: each collect collects the upstream details flow through a new
 * CircuitsWorkoutCollector, so the mapping runs separately for every collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether the workout of each upstream [WorkoutDetailsInfo] is a circuits workout.
 */
class CircuitsWorkoutFlow(
  private val flow: Flow<WorkoutDetailsInfo>
) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    // The collector casts each value itself, so its Any type argument does not limit upstream
    // values.
    flow.collect(CircuitsWorkoutCollector<Any>(collector))
  }
}
