/*
 * Converts player state to and from a Wearable DataMap. Saving writes four keyed entries, and
 * reading rebuilds a Paused or Playing state from those same keys, so both directions depend on
 * the PlayerStateKeys names matching.
 */
package com.calmevan.wearos.common.data

import javax.inject.Inject
import com.google.android.gms.wearable.DataMap
import timber.log.Timber

class PlayerStateConversionHelper @Inject constructor() {

    companion object {
        private const val TAG = "WPSCH"
    }

    /**
     * This never returns Uninitialized. Missing keys fall back to DataMap defaults (false, 0), so
     * an empty map yields Playing at progress 0 with timestamp 0.
     */
    fun getWorkoutPlayerState(dataMap: DataMap): PlayerState {
        val isPaused = dataMap.getBoolean(PlayerStateKeys.IS_PAUSED_KEY)
        val progressInSeconds = dataMap.getInt(PlayerStateKeys.PROGRESS_IN_SECONDS_KEY)
        val isUserOnLeaveWorkoutScreen = dataMap.getBoolean(PlayerStateKeys.IS_USER_ON_LEAVE_WORKOUT_SCREEN)
        val timestamp = dataMap.getLong(PlayerStateKeys.TIMESTAMP)
        val playerState = if (isPaused) {
            PlayerState.Paused(progressInSeconds, isUserOnLeaveWorkoutScreen, timestamp)
        } else {
            PlayerState.Playing(progressInSeconds, isUserOnLeaveWorkoutScreen, timestamp)
        }
        Timber.tag(TAG).i("getWorkoutPlayerState(): parsed playerState=[$playerState]")
        return playerState
    }

    /**
     * Writes into the caller's map instead of returning a new one, overwriting any existing values
     * under these four keys.
     */
    fun saveWorkoutPlayerStateInDataMap(
            isPaused: Boolean, progressInSeconds: Int, isUserOnLeaveWorkoutScreen: Boolean, timestamp: Long, dataMap: DataMap
    ) {
        Timber.tag(TAG).i("saveWorkoutPlayerStateInDataMap() called with: isPaused = [$isPaused], progressInSeconds = [$progressInSeconds]")

        dataMap.putBoolean(PlayerStateKeys.IS_PAUSED_KEY, isPaused)
        dataMap.putInt(PlayerStateKeys.PROGRESS_IN_SECONDS_KEY, progressInSeconds)
        dataMap.putBoolean(PlayerStateKeys.IS_USER_ON_LEAVE_WORKOUT_SCREEN, isUserOnLeaveWorkoutScreen)
        dataMap.putLong(PlayerStateKeys.TIMESTAMP, timestamp)
    }
}
