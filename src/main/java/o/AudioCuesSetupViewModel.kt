package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.AudioCuesNavigator
import app.AudioCuesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The audio cues setup's state (AudioCuesSetupFragmentDelegate): whether the cues are on, as the
 * in-class player's store keeps them; saving stores the choice, and dismiss closes the setup.
 */
class AudioCuesSetupViewModel @Inject constructor(
    private val repository: AudioCuesRepository,
    private val navigator: AudioCuesNavigator,
) : ViewModel() {

    init {
        repository.observeEnabled(viewModelScope)
    }

    fun isRadioOn(): StateFlow<Boolean> = repository.enabledState

    fun setRadioOn(on: Boolean) {
        viewModelScope.launch { repository.setEnabled(on) }
    }

    fun dismiss() = navigator.hideAudioCuesSetup()
}
