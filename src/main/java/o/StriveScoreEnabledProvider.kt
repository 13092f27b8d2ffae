/*
 * Exposes a Boolean flow built by StriveScoreFlow from the repository's settings, with consecutive
 * duplicate values dropped.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class StriveScoreEnabledProvider @InjectConstructor constructor(
  settingsRepository: SettingsRepository,
) {
  val striveScoreEnabled: Flow<Boolean> = StriveScoreFlow(settingsRepository.settings).distinctUntilChanged()
}
