/*
 * Turns a Settings flow into a Boolean flow by wrapping each downstream collector in a
 * StriveScoreCollector.
 */
package o

import com.raltabex.dto.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsStriveScoreFlow(private val upstream: Flow<Settings>) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect(StriveScoreCollector(collector))
  }
}
