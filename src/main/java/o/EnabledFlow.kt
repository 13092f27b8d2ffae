package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the wrapped state flow to whether it is currently loading. */
class EnabledFlow(
  private val flow: Flow<*>
) : Flow<Boolean> {
  /**
   * Each collect re-collects the wrapped flow; no value is shared between collectors.
   */
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    flow.collect(EnabledFlowCollector<Any?>(collector))
  }

}
