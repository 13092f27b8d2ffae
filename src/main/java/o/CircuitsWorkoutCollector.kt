/*
 * Collector that turns each upstream item into a circuits-workout Boolean and emits it downstream,
 * skipping items that have no workout or no flag.
 */
package o

import com.raltabex.dto.Workout
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [WorkoutDetailsInfo] to whether its workout is a circuits workout and forwards that
 * to [collector]; nothing is emitted when no workout is available.
 */
class CircuitsWorkoutCollector<T>(
  private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Unchecked cast: an upstream value that is not WorkoutDetailsInfo throws ClassCastException.
    val details = value as WorkoutDetailsInfo
    // Dispatch may give null. That null, or a null workout or isCircuitsWorkout, ends the chain
    // without an emit.
    val result = WorkoutDetailsInfo.dispatch(
      arrayOf<Any?>(details),
      -1304984163,
      1304984163,
      System.identityHashCode(details),
    ) as LoadResult<*, *>?
    val workout = LoadResults.valueOrNull(result) as Workout?
    workout?.isCircuitsWorkout?.let { collector.emit(it) }
  }
}
