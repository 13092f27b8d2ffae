/*
 * Calls the event handler once per emitted event and ignores the Unit value.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class StateCollector(private val adapter: HestiaSettingsFragmentDelegate) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    adapter.eventHandler.handle()
  }
}
