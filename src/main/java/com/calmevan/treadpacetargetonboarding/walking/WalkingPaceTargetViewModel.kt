package com.calmevan.treadpacetargetonboarding.walking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.TokenStore
import com.raltabex.dto.Settings
import com.raltabex.dto.SettingsPutBody
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import o.SettingsApi

/**
 * The walking pace targets' state: the member's distance unit as the settings API answers it (null
 * until it is read, or when it can't be), and changing it.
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
}
