/*
 * Emits each value's ServiceCall status downstream; non-ServiceCall values make the cast throw.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ServiceCallCollector<T>(
  private val collector: FlowCollector<ServiceStatus>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    val status = (value as ServiceCall).status()
    collector.emit(status)
  }
}
