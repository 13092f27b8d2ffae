package o

import com.calmevan.wearos.common.data.PostWorkoutMetricsGroup
import com.calmevan.wearos.common.data.WelleTiaState

/**
 * What the phone sends to arcas, the watch app, through the wear data layer and messages:
 * CallistoWearOsMessenger implements it.
 */
interface MessengerContract {
    fun openAppOnWatch(nodeId: String)

    fun launchDebug(nodeId: String)

    fun restartApp(nodeId: String)

    fun setFeatureToggles(wearOsToggleStates: HashMap<String, Boolean>)

    fun setActiveWorkout(
        workoutId: String,
        title: String?,
        instructorName: String?,
        instructorAvatarUrl: String?,
        workoutDuration: Int?,
        startOffsetInSeconds: Int?,
        segmentIds: List<Int>,
        segmentCount: Int,
        inGroupClass: Boolean,
        groupName: String?,
        sessionName: String?,
        focus: String?,
        intensity: String?
    )

    fun setWorkoutSoftComplete(workoutId: String, inGroupClass: Boolean)

    fun setWorkoutHardComplete(workoutId: String, inGroupClass: Boolean)

    fun removeActiveWorkout()

    fun setPostWorkoutData(
        workoutId: String,
        title: String?,
        instructorAvatarUrl: String?,
        metricHeaders: List<String>?,
        metricsGroups: List<PostWorkoutMetricsGroup>
    )

    fun setPlayerState(isPlaying: Boolean, rate: Int, isLive: Boolean, timestampMsec: Long)

    fun removePlayerState()

    fun removeAuthState()

    fun setAuthentication(nodeId: String?, accessToken: String, refreshToken: String, userId: String, expiresAt: Long)

    fun removeAuthSyncState()

    fun setEnvironment(environment: String)

    fun setUserState(userId: String?, workoutIds: List<Int>, usageType: Int)

    fun setWelleTiaState(data: WelleTiaState.Data)

    fun removeWelleTiaState()

    fun sendLogoutMessage()
}
