package o

import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.callisto.integrations.common.IntegrationWith
import com.calmevan.callisto.integrations.common.activityfilter.ActivityFilterFragment
import com.calmevan.callisto.integrations.common.dto.ActivityType
import com.calmevan.callisto.integrations.common.dto.AutoSyncActivityPreferenceRequestBody
import com.calmevan.callisto.integrations.common.dto.IntegrationSettings
import com.calmevan.callisto.integrations.common.dto.UpdateAutoSyncPreferenceItem
import common.BaseViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The activity filter modal's view model (ActivityFilterFragment): the member's settings of the
 * partner that the fragment was opened for (its parameter, an [IntegrationWith]), whose activity
 * types sync from the partner when checked; Save sends the checked state of each type, with the
 * settings' experience, as the member's auto-sync preferences and closes the modal. Failures are
 * handed to the fragment's toast through [errors].
 */
class ActivityFilterViewModel @Inject constructor(
    fragment: ActivityFilterFragment,
    private val repository: IntegrationSettingsRepository,
    private val userSession: UserSession,
) : ViewModel() {

    /** The partner, read once from the fragment's arguments; the fragment itself is not kept. */
    private val platform: String = BundleCompat.getParcelable(
        fragment.requireArguments(), BaseViewModel.PARAMETER_KEY, IntegrationWith::class.java,
    )!!.label

    sealed interface State {
        data object Loading : State
        data object Failed : State
        data class Loaded(val settings: IntegrationSettings, val saving: Boolean = false) : State
    }

    private val mutableState = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = mutableState.asStateFlow()

    private val errorMessages = Channel<String>(Channel.BUFFERED)
    val errors: Flow<String> = errorMessages.receiveAsFlow()

    private val closeRequests = Channel<Unit>(Channel.CONFLATED)
    val closes: Flow<Unit> = closeRequests.receiveAsFlow()

    init {
        load()
    }

    fun load() {
        mutableState.value = State.Loading
        viewModelScope.launch {
            mutableState.value = try {
                State.Loaded(repository.fetchIntegrationSettings(platform))
            } catch (e: IOException) {
                errorMessages.send(LOAD_FAILED)
                State.Failed
            }
        }
    }

    /** Checks [type] or takes its check off. */
    fun onActivityTypeClicked(type: ActivityType) {
        mutableState.update { current ->
            if (current !is State.Loaded) return@update current
            val types = current.settings.activityTypes.map {
                if (it.modalityName == type.modalityName && it.isOutdoor == type.isOutdoor) it.copy(isEnabled = !it.isEnabled) else it
            }
            current.copy(settings = current.settings.copy(activityTypes = types))
        }
    }

    fun save() {
        val loaded = state.value as? State.Loaded ?: return
        if (loaded.saving) return
        val userId = userSession.currentUserId() ?: return
        val settings = loaded.settings
        val body = AutoSyncActivityPreferenceRequestBody(
            userId = userId,
            platform = platform,
            preferences = settings.activityTypes.map {
                UpdateAutoSyncPreferenceItem(it.modalityName, it.isOutdoor, it.isEnabled, settings.experience)
            },
        )
        mutableState.value = loaded.copy(saving = true)
        viewModelScope.launch {
            try {
                repository.updateAutoSyncActivityPreferences(body)
                closeRequests.send(Unit)
            } catch (e: IOException) {
                errorMessages.send(SAVE_FAILED)
            }
            mutableState.update { (it as? State.Loaded)?.copy(saving = false) ?: it }
        }
    }

    companion object {
        const val LOAD_FAILED = "Your activity settings couldn't be loaded."
        const val SAVE_FAILED = "Your activity settings couldn't be saved."
    }
}
