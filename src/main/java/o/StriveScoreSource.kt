/*
 * Exposes whether strive score is enabled, derived from the preference settings by
 * StriveScoreFlow, emitting only when the value changes.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class StriveScoreSource @Injectable constructor(
    preferencesRepository: PreferencesRepository
) {
    val striveScoreEnabled: Flow<Boolean> =
        StriveScoreFlow(preferencesRepository.settings()).distinctUntilChanged()
}
