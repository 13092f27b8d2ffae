package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Manual implementation for mapping api status to boolean
 */
class ApiBooleanCollector<T>(
  private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Values must be ApiResult; any other type, including null, throws.
    val api = (value as ApiResult).api()
    val bool = api.toBoolean()
    collector.emit(bool)
  }
}
