/*
 * Adapts a preference-list collector to accept Settings, forwarding only classLanguagePreferences
 * downstream.
 */
package o

import com.raltabex.dto.ClassLanguagePreference
import com.raltabex.dto.Settings

import kotlinx.coroutines.flow.FlowCollector

class SettingsFlowCollector(
    private val collector: FlowCollector<List<ClassLanguagePreference>>
) : FlowCollector<Settings> {
    override suspend fun emit(value: Settings) {
        // Suspends until downstream emit returns, so the upstream waits for it.
        collector.emit(value.classLanguagePreferences)
    }
}
