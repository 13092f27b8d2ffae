package com.calmevan.preferences.digital

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the member has gone through the running and the walking pace target onboarding. */
data class PaceTargetOnboardingInfo(
    val hasCompletedOnboardingRunningPaceTargets: Boolean = false,
    val hasCompletedOnboardingWalkingPaceTargets: Boolean = false,
)

/** The member's settings kept on the device: the pace target onboardings completed. */
@Singleton
class SettingsRepository @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    private val mutablePaceTargetInfo = MutableStateFlow(
        PaceTargetOnboardingInfo(preferences.getBoolean(RUNNING, false), preferences.getBoolean(WALKING, false)),
    )

    val paceTargetInfo: StateFlow<PaceTargetOnboardingInfo> = mutablePaceTargetInfo

    /** The settings as they change: the find-friends screens load again on each value. */
    val settingsFlow: StateFlow<PaceTargetOnboardingInfo> get() = paceTargetInfo

    fun completeRunningPaceTargetsOnboarding() {
        preferences.edit().putBoolean(RUNNING, true).apply()
        mutablePaceTargetInfo.value = mutablePaceTargetInfo.value.copy(hasCompletedOnboardingRunningPaceTargets = true)
    }

    fun completeWalkingPaceTargetsOnboarding() {
        preferences.edit().putBoolean(WALKING, true).apply()
        mutablePaceTargetInfo.value = mutablePaceTargetInfo.value.copy(hasCompletedOnboardingWalkingPaceTargets = true)
    }

    private companion object {
        const val PREFERENCES = "settings_repository"
        const val RUNNING = "has_completed_onboarding_running_pace_targets"
        const val WALKING = "has_completed_onboarding_walking_pace_targets"
    }
}
