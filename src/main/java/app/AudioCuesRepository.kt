/*
 * Keeps the audio cues on/off flag in a preferences DataStore and mirrors it into a read-only
 * StateFlow. setEnabled writes the stored key, then updates the flow. observeEnabled, run in a
 * caller's scope, copies each stored change into the same flow. Until either runs, the flow reads
 * false.
 */
package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import javax.inject.Inject
import javax.inject.Named

public class AudioCuesRepository @Inject constructor(
    @Named("InClassPlayerDataStore") private val source: DataStore<Preferences>
) {
    private val mutableEnabledState = MutableStateFlow(false)
    val enabledState: StateFlow<Boolean> = mutableEnabledState.asStateFlow()

    suspend fun setEnabled(enabled: Boolean) {
        source.edit { preferences ->
            preferences[booleanPreferencesKey("audio_cues_enabled")] = enabled
        }
        // Set only after edit returns, so a failed write throws first and the flow keeps its old
        // value.
        mutableEnabledState.value = enabled
    }

    // Keeps enabledState in sync with the stored flag; an unset flag reads as false.
    fun observeEnabled(scope: CoroutineScope) {
        // Each call starts another collector that lives as long as the given scope.
        source.data
            .map { preferences ->
                preferences[booleanPreferencesKey("audio_cues_enabled")] ?: false
            }
            .onEach { mutableEnabledState.value = it }
            .launchIn(scope)
    }

    companion object
}
