package o

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.TokenStore
import com.raltabex.dto.Settings
import com.raltabex.dto.SettingsPutBody
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The preferences screen's state (PreferencesPresenter binds it): the member's settings as the
 * settings API answers them, read when the screen asks ([loadRequests]) and written back one
 * setting at a time. Each switch shows what the server last answered, so a failed update leaves
 * it as it was.
 */
class PreferencesViewModel @Inject constructor(
    private val api: SettingsApi,
    private val tokenStore: TokenStore,
    private val context: Context,
) : ViewModel() {

    sealed class LoadState {
        object Loading : LoadState()
        class Loaded(val settings: Settings) : LoadState()
        object Failed : LoadState()
    }

    private val state = MutableStateFlow<LoadState>(LoadState.Loading)
    private val requests = MutableStateFlow(0)
    private val unitsDialog = Channel<UnitsOfMeasurementSelection>(Channel.CONFLATED)
    private val updateFailures = Channel<Unit>(Channel.CONFLATED)

    fun loadState(): StateFlow<LoadState> = state

    /** One value a load the screen asks for: the first at once, then one for each retry. */
    fun loadRequests(): Flow<Int> = requests

    fun retry() {
        requests.value++
    }

    /** Reads the signed-in member's settings; without a member, or when the request fails, the load fails. */
    fun load() {
        state.value = LoadState.Loading
        viewModelScope.launch {
            val userId = tokenStore.getUserId()
            state.value = try {
                if (userId == null) LoadState.Failed else LoadState.Loaded(api.getSettings(userId))
            } catch (e: Exception) {
                LoadState.Failed
            }
        }
    }

    private fun settings(): Flow<Settings> = state.filterIsInstance<LoadState.Loaded>().map { it.settings }

    fun privateProfileState(): Flow<Boolean> = settings().map { it.privacy.isProfilePrivate }

    /** Age and gender are hidden while the profile shows neither. */
    fun hideAgeGenderState(): Flow<Boolean> = settings().map { !it.privacy.canDisplayAge && !it.privacy.canDisplayGender }

    fun blockExplicitUpdates(): Flow<Boolean> = settings().map { it.blockExplicit }

    fun prenatalUpdates(): Flow<Boolean> = settings().map { it.blockPrenatal }

    fun autoplayClassPreviewsState(): Flow<Boolean> = settings().map { it.autoplayClassPreviews }

    fun unitsOfMeasurement(): Flow<String> = settings().map { unitLabel(it.distanceUnit) }

    /** The units to choose from, each time the member asks to change them. */
    fun unitsOfMeasurementDialog(): Flow<UnitsOfMeasurementSelection> = unitsDialog.receiveAsFlow()

    /** One value each time an update of a setting fails. */
    fun updateFailures(): Flow<Unit> = updateFailures.receiveAsFlow()

    fun onPrivateProfileClicked() = update { SettingsPutBody(privacy = it.privacy.copy(isProfilePrivate = !it.privacy.isProfilePrivate)) }

    fun onHideAgeGenderClicked() = update {
        val show = !it.privacy.canDisplayAge && !it.privacy.canDisplayGender
        SettingsPutBody(privacy = it.privacy.copy(canDisplayAge = show, canDisplayGender = show))
    }

    fun onBlockExplicitClicked() = update { SettingsPutBody(blockExplicit = !it.blockExplicit) }

    fun onBlockPrenatalClicked() = update { SettingsPutBody(blockPrenatal = !it.blockPrenatal) }

    fun onAutoplayClassPreviewsClicked() = update { SettingsPutBody(autoplayClassPreviews = !it.autoplayClassPreviews) }

    fun onUnitsOfMeasurementClicked() {
        val settings = (state.value as? LoadState.Loaded)?.settings ?: return
        val units = Settings.UnitType.entries
        unitsDialog.trySend(UnitsOfMeasurementSelection(units.map(::unitLabel), units.indexOf(settings.distanceUnit)))
    }

    fun onUnitsOfMeasurementSelected(index: Int) {
        val unit = Settings.UnitType.entries.getOrNull(index) ?: return
        update { SettingsPutBody(distanceUnit = unit) }
    }

    private fun unitLabel(unit: Settings.UnitType): String = context.getString(
        when (unit) {
            Settings.UnitType.IMPERIAL -> R.string.preferences_distance_units_imperial
            Settings.UnitType.METRIC -> R.string.preferences_distance_units_metric
        }
    )

    /** Sends the change [body] makes to the loaded settings; the server's answer becomes the settings shown. */
    private fun update(body: (Settings) -> SettingsPutBody) {
        val loaded = state.value as? LoadState.Loaded ?: return
        val userId = tokenStore.getUserId() ?: return
        viewModelScope.launch {
            try {
                state.value = LoadState.Loaded(api.updateSettings(userId, body(loaded.settings)))
            } catch (e: Exception) {
                // the settings stay as they were: the switches show them again
                state.value = LoadState.Loaded(loaded.settings)
                updateFailures.trySend(Unit)
            }
        }
    }
}

/** The units of measurement to choose from, and which of them is chosen now. */
class UnitsOfMeasurementSelection(val options: List<String>, val selectedIndex: Int)
