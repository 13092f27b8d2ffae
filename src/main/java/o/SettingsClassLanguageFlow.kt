/*
 * Maps a flow of Settings to each value's class language preference list, wrapping the downstream
 * collector in a SettingsFlowCollector.
 */
package o

import com.raltabex.dto.ClassLanguagePreference
import com.raltabex.dto.Settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsClassLanguageFlow(private val upstream: Flow<Settings>) :
    Flow<List<ClassLanguagePreference>> {

    override suspend fun collect(collector: FlowCollector<List<ClassLanguagePreference>>) {
        // Each collect call collects upstream again, so every collector gets its own pass.
        upstream.collect(SettingsFlowCollector(collector))
    }
}
