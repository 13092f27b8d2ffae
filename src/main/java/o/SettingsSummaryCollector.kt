/*
 * Collects settings and summary pairs and hands each part to the view model.
 */
package o

import com.raltabex.dto.Settings
import com.raltabex.dto.challenges.ChallengeSummary
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsSummaryCollector(
    private val callback: ChallengeDetailsViewModel
) : FlowCollector<Pair<Settings, ChallengeSummary>> {
    override suspend fun emit(value: Pair<Settings, ChallengeSummary>) {
        // The loaded flag is emitted first, so it is set before the settings and summary are
        // applied.
        callback.loadedFlow().emit(true)
        val pair: Pair<Settings, ChallengeSummary> = value
        val settings: Settings = pair.first
        val challengeSummary: ChallengeSummary = pair.second
        callback.applySettings(settings)
        callback.applySummary(challengeSummary)
    }
}
