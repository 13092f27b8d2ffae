package o

import kotlinx.coroutines.flow.FlowCollector

/** Forwards whether each received state is the loading state. */
class EnabledFlowCollector<T>(
  private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {
  /**
   * Emits true only for Loading; every other value, including null, gives false.
   */
  override suspend fun emit(value: T) =
    collector.emit(value is LeaveWorkoutViewState.Loading)
}
