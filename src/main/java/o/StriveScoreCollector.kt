/*
 * Forwards each settings value as its strive-score flag, and emits false when the value is null.
 */
package o

import com.raltabex.dto.Settings
import com.raltabex.dto.isStriveScoreEnabled
import kotlinx.coroutines.flow.FlowCollector

class StriveScoreCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Settings?> {
  override suspend fun emit(value: Settings?) {
    collector.emit(value?.isStriveScoreEnabled ?: false)
  }
}
