/*
 * Holds the settings screen state in one StateFlow, seeded at construction from a stored boolean
 * and then updated by a background collection of change snapshots. toggle writes the flipped flag
 * to the store before updating state, and refresh pushes a completion flag to the progress
 * repository.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SettingsViewModel @Inject constructor(
    private val progress: ProgressRepository,
    private val settings: SettingsStore,
    private val changes: ChangeSource,
    private val dispatchers: DispatcherProvider,
) : ViewModel() {
    private val mutableState = MutableStateFlow(SettingsState.initial())

    val state: StateFlow<SettingsState> = mutableState.asStateFlow()

    init {
        // Runs on the constructing thread before the coroutine starts, so enabled is set before
        // any snapshot arrives.
        loadSetting()
        viewModelScope.launch(dispatchers.ioContext()) {
            syncState()
        }
    }

    private fun loadSetting() {
        val enabled = settings.read(SettingsKeys.resizeKey())
        mutableState.update { current -> current.copy(enabled = enabled) }
    }

    /**
     * collect suspends until the change flow ends, so busy is fetched only after that; if the flow
     * never ends, it is never fetched.
     */
    private suspend fun syncState() {
        changes
            .changes()
            .onEach { snapshot ->
                mutableState.update { current ->
                    current.copy(progress = snapshot.progress())
                }
            }.collect()

        // The fetch runs again on every retry of the update.
        mutableState.update { current ->
            current.copy(busy = progress.fetch())
        }
    }

    fun toggle() {
        val enabled = !state.value.enabled
        settings.write(SettingsKeys.resizeKey(), enabled)
        mutableState.update { current ->
            current.copy(enabled = enabled, loaded = true)
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // True only while loaded is false; because this update sets loaded, a second refresh
            // pushes false.
            val done = !state.value.loaded
            progress.push(done)
            mutableState.update { current ->
                current.copy(busy = done, loaded = true)
            }
        }
    }
}
