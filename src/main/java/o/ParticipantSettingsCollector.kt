package o

import com.raltabex.dto.Settings
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies the settings and replaces the stored entries with the ones received.
 */
internal class ParticipantSettingsCollector<T>(
  private val util: AnimatedDrawableUtil
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    @Suppress("UNCHECKED_CAST")
    update(value as Pair<Settings, List<Participant>?>)
  }

  suspend fun update(pair: Pair<Settings, List<Participant>?>) {
    util.updateSettings(pair.first)
    // Clearing first means a null list leaves no entries instead of stale ones.
    util.values().clear()
    pair.second?.let { util.values() += it }
  }
}
