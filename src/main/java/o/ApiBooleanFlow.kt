/*
 * Lazily maps each source element's ApiResult api value to a Boolean.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Manual implementation for mapping values
 */
class ApiBooleanFlow(
  private val source: Flow<Any?>
) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    // A non-ApiResult element makes the collector's cast throw.
    source.collect(ApiBooleanCollector(collector))
  }
}
