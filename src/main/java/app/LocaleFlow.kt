/*
 * Maps each LocaleState from the source flow to its locale list, emitting one list per state, in
 * upstream order.
 */
package app

import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocaleFlow(
  private val source: Flow<LocaleState>
) : Flow<List<Locale>> {
  override suspend fun collect(collector: FlowCollector<List<Locale>>) {
    source.collect { state -> collector.emit(state.localeList().locales()) }
  }
}
