/*
 * Exposes an untyped source as a ServiceStatus flow, mapping each element only when collected.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Manual implementation for mapping values
 */
class ServiceCallFlow(
  private val source: Flow<Any?>
) : Flow<ServiceStatus> {
  override suspend fun collect(collector: FlowCollector<ServiceStatus>) {
    source.collect(ServiceCallCollector(collector))
  }
}
