package com.calmevan.treadpacetargetonboarding.walking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.OnboardingMode
import app.TokenStore
import com.calmevan.treadpacetargetonboarding.PaceTargetParameter
import com.raltabex.dto.Settings
import com.raltabex.dto.SettingsPutBody
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.SettingsApi

/**
 * The walking pace targets' state: the member's distance unit as the settings API answers it (null
 * until it is read, or when it can't be), and changing it; the onboarding's mode, step and chosen
 * level, the events it hands to its fragment ([onboardingState]) and the level chosen ([preview]).
 */
class WalkingPaceTargetViewModel(
    private val api: SettingsApi,
    private val tokenStore: TokenStore,
) : ViewModel() {

    private val mutableDistanceUnit = MutableStateFlow<Settings.UnitType?>(null)

    val distanceUnit: StateFlow<Settings.UnitType?> = mutableDistanceUnit

    init {
        viewModelScope.launch {
            val userId = tokenStore.getUserId() ?: return@launch
            runCatching { api.getSettings(userId) }.onSuccess { mutableDistanceUnit.value = it.distanceUnit }
        }
    }

    /** Sends the chosen unit; the unit shown is the one the server answers, so a failed update changes nothing. */
    fun onDistanceUnitSelected(unit: Settings.UnitType) {
        val userId = tokenStore.getUserId() ?: return
        viewModelScope.launch {
            runCatching { api.updateSettings(userId, SettingsPutBody(distanceUnit = unit)) }
                .onSuccess { mutableDistanceUnit.value = it.distanceUnit }
        }
    }

    enum class Step { INTRO, LEVEL_SELECTION }

    data class DisplayState(val isPreWorkout: Boolean = false, val step: Step = Step.INTRO)

    data class UiState(
        val moduleMode: OnboardingMode = OnboardingMode.ONBOARDING,
        val displayState: DisplayState = DisplayState(),
        val selectedLevel: Int? = null,
    )

    internal var onboardingParameter: PaceTargetParameter? = null

    val mutableUiState = MutableStateFlow(UiState())

    val uiState: StateFlow<UiState> = mutableUiState

    private val mutableEvents = MutableSharedFlow<OnboardingEvent>(extraBufferCapacity = 1)

    val onboardingState: SharedFlow<OnboardingEvent> = mutableEvents

    private val mutablePreview = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    val preview: SharedFlow<Int> = mutablePreview

    fun emitEvent(event: OnboardingEvent) {
        mutableEvents.tryEmit(event)
    }

    fun showLevelSelection() {
        mutableUiState.update { it.copy(displayState = it.displayState.copy(step = Step.LEVEL_SELECTION)) }
    }

    /** Opened to select a level, the onboarding starts at the level selection. */
    suspend fun directToLevelUseStateSelectionModule() = showLevelSelection()

    fun onLevelSelected(level: Int) {
        mutableUiState.update { it.copy(selectedLevel = level) }
        mutablePreview.tryEmit(level)
    }

    companion object {
        val LEVELS = 1..5
    }
}
