/*
 * Reads and writes one boolean flag in a status store: reads take the flag from the first
 * snapshot, and writes set the key through edit.
 */
package o

import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.firstOrNull

class ShowPerfResultsPrefs @Injected constructor(private val store: StatusStore<VariableStatus>) {

    suspend fun isShowPerfResultsView() : Boolean {
        // Only the first emitted snapshot is checked, and an empty flow or an unset key both yield
        // false.
        return FlagFlow(store.data).firstOrNull() ?: false
    }

    suspend fun setShowPerfResultsView(value: Boolean): VariableStatus {
        return store.edit { statusMutable ->
            statusMutable[key] = value
        }
    }

    companion object {
        val key = booleanKey("KEY_SHOW_PERF_RESULTS_VIEW")
    }
}
