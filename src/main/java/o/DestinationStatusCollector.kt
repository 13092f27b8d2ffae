package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only [DestinationState.WithStatus] values to [collector].
 */
class DestinationStatusCollector<T>(private val collector: FlowCollector<T>) :
  FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Values of any other type are dropped silently rather than forwarded.
    when (value) {
      is DestinationState.WithStatus -> {
        collector.emit(value)
      }

      else -> return
    }
  }
}
