package o

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * The multi-channel audio choice of the class (MultiChannelAudioSelectionDialogDelegate's view
 * model): one of the three mixes is selected at a time, the original mix at first.
 */
class AudioViewModel : ViewModel() {

    private val selected = MutableStateFlow<AudioSelection>(AudioSelection.OriginalMix(true))

    fun selectTrack(selection: AudioSelection) {
        selected.value = selection
    }

    /** Each mix with whether it is the selected one. */
    fun getFilterVerticals(): Flow<List<AudioSelection>> = selected.map { chosen ->
        listOf(
            AudioSelection.MoreMusic(chosen is AudioSelection.MoreMusic),
            AudioSelection.OriginalMix(chosen is AudioSelection.OriginalMix),
            AudioSelection.MoreInstructor(chosen is AudioSelection.MoreInstructor)
        )
    }
}

/** A mix of the class's audio channels, and whether it is active. */
sealed class AudioSelection {
    abstract val isActive: Boolean

    data class MoreMusic(override val isActive: Boolean) : AudioSelection()
    data class OriginalMix(override val isActive: Boolean) : AudioSelection()
    data class MoreInstructor(override val isActive: Boolean) : AudioSelection()
}
