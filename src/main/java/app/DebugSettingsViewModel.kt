/*
 * Backs a debug settings screen with one state flow that views read and only this class writes.
 * Construction first copies the debug feature flag into darkModeEnabled, then collects metrics
 * snapshots into the memory totals on the background dispatcher. Each public toggle inverts a
 * boolean taken from the current state, saves it to its store and sets hasChanges.
 */
package app

import androidx.lifecycle.ViewModel as BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

public class DebugSettingsViewModel @InjectConstructor constructor(
    private val settingsStore: SettingsStore,
    private val featureFlagStore: FeatureFlagStore,
    private val metricsRepository: MetricsRepository,
    private val dispatchers: DispatcherProvider,
) : BaseViewModel() {
    private val mutableState = MutableStateFlow(DebugSettingsState.initial())
    public val state: StateFlow<DebugSettingsState> = mutableState.asStateFlow()

    init {
        updateFlags()
        ViewModelScopes.scopeOf(this).launch(dispatchers.background()) {
            initMetrics()
        }
    }

    public fun updateSelection() {
        // Inverts the value now in state, so false becomes true; the store is written before the
        // state, so both hold the same value once the call returns.
        val isDarkModeEnabled = !state.value.darkModeEnabled
        featureFlagStore.setEnabled(FeatureFlags.debugFlag(), isDarkModeEnabled)
        mutableState.update {
            it.copy(darkModeEnabled = isDarkModeEnabled, hasChanges = true)
        }
    }

    public fun launchSetup() {
        ViewModelScopes.scopeOf(this).launch {
            // The value is read when the coroutine runs, not when launchSetup is called.
            val isSetupRequired = !state.value.isSetupRequired
            settingsStore.setSetupRequired(isSetupRequired)
            mutableState.update {
                it.copy(isSetupRequired = isSetupRequired, hasChanges = true)
            }
        }
    }

    // Applies every metrics snapshot until the flow completes, then loads the stored setting.
    private suspend fun initMetrics() {
        metricsRepository.metrics().onEach { snapshot ->
            Timber.v("Init Metrics ${snapshot.sections["MainApplication"]}")
            val mainApplicationMetrics = snapshot.sections["MainApplication"]
            // Takes the first stat named "Total" in the section; a missing section or stat gives
            // null, which the copy below turns into 0L.
            val mainApplicationTotal = mainApplicationMetrics?.firstOrNull { it.name == "Total" }?.let { stat ->
                val value = stat.value
                value
            }
            val mainApplicationMainThreadMetrics = snapshot.sections["MainApplicationMainThread"]
            val mainApplicationMainThreadTotal = mainApplicationMainThreadMetrics?.firstOrNull { it.name == "Total" }?.let { stat ->
                val value = stat.value
                value
            }
            mutableState.update {
                // Only the three memory fields change, so toggle values set in the meantime are
                // kept.
                it.copy(
                    totalMemory = snapshot.totalMemory,
                    applicationTotal = mainApplicationTotal ?: 0L,
                    mainThreadTotal = mainApplicationMainThreadTotal ?: 0L
                )
            }
        }.collect()
        mutableState.update {
            it.copy(isSetupRequired = settingsStore.isSetupRequired())
        }
    }

    private fun updateFlags() {
        // The flag is read once, at construction; later changes to it in the store are not picked
        // up here.
        val isPay2Allowed = featureFlagStore.isEnabled(FeatureFlags.debugFlag())
        mutableState.update {
            it.copy(darkModeEnabled = isPay2Allowed)
        }
    }
}
