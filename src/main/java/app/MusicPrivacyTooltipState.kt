package app

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Decides whether the music privacy tooltip is visible. A flag held in this
 * instance is combined with the value kept in the persisted store.
 */
class MusicPrivacyTooltipState @InjectConstructor constructor(
    private val dataStore: PreferenceStore,
    private val scope: ApplicationScope,
    private val contextProvider: CoroutineContextProvider
) {

    // Flow for data accessible in the persisted store.
    private val preference = dataStore.observe(
        PreferenceKeys.MusicPrivacyTooltip
    )

    // Flow for data stored in this instance and is initially set
    // to false.
    private val hidden = MutableStateFlow(false)

    // True only while the local flag is set and the persisted value is false.
    val visible = preference.combine(hidden) { preference, hidden ->
        hidden && !preference
    }

    // Records the tooltip key in the persisted store, then clears the local flag.
    fun load() {
        // The write finishes before the flag is cleared, so visible becomes false through the
        // persisted value before the local flag is reset.
        scope.launch(contextProvider.coroutineContext()) {
            dataStore.write(PreferenceKeys.MusicPrivacyTooltip)
            hidden.value = false
        }
    }

    /**
     * Setting the flag shows the tooltip only while the persisted value is false, because visible
     * is hidden && !preference.
     */
    fun hide() {
        hidden.value = true
    }
}
