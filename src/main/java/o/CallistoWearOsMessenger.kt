package o

import com.calmevan.wearos.common.auth.AuthSyncState
import com.calmevan.wearos.common.auth.AuthenticationStateConversionHelper
import com.calmevan.wearos.common.auth.WearOsAuthSyncStateHandler
import com.calmevan.wearos.common.capabilities.WearNetworkDevice
import com.calmevan.wearos.common.capabilities.WearOsDeviceManager
import com.calmevan.wearos.common.communication.AbstractWearOsMessenger
import com.calmevan.wearos.common.data.ActiveWorkoutState
import com.calmevan.wearos.common.data.ActiveWorkoutStateConversionHelper
import com.calmevan.wearos.common.data.CurrentWorkoutProgress
import com.calmevan.wearos.common.data.FeatureToggleStateConversionHelper
import com.calmevan.wearos.common.data.PlayerStateConversionHelper
import com.calmevan.wearos.common.data.PostWorkoutMetricsGroup
import com.calmevan.wearos.common.data.UserStateConversionHelper
import com.calmevan.wearos.common.data.WearOsEnvironmentStateHelper
import com.calmevan.wearos.common.data.WelleTiaConversionHelper
import com.calmevan.wearos.common.data.WelleTiaState
import com.calmevan.wearos.common.deletePath
import com.google.android.gms.wearable.DataClient as WearDataClient
import com.google.android.gms.wearable.MessageClient as WearOsMessengerContext
import com.google.android.gms.wearable.PutDataMapRequest
import com.raltabex.dto.WorkoutDeviceType
import common.ApplicationCoroutineScope as AppCoroutineScope
import javax.inject.Singleton
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.UserIdSource as SessionTokenProvider
import timber.log.Timber

/**
 * CallistoWearOsMessenger is responsible for sending messages to Arcas.
 */
@Singleton
public class CallistoWearOsMessenger @Inject constructor(
    wearOsMessengerContext: WearOsMessengerContext,
    wearDataClientSource: WearDataClient,
    private val activeWorkoutStateHelper: ActiveWorkoutStateConversionHelper,
    private val playerStateHelper: PlayerStateConversionHelper,
    private val authStateHelper: AuthenticationStateConversionHelper,
    private val wearOsSupport: WearOsSupport,
    private val featureToggleHelper: FeatureToggleStateConversionHelper,
    private val environmentHelper: WearOsEnvironmentStateHelper,
    private val userStateHelper: UserStateConversionHelper,
    private val welleTiaHelper: WelleTiaConversionHelper,
    private val scope: AppCoroutineScope,
    private val authSyncStateHandler: WearOsAuthSyncStateHandler,
    private val deviceManager: WearOsDeviceManager,
    private val logger: WearOsLogger,
    private val sessionTokenProvider: SessionTokenProvider
) : AbstractWearOsMessenger(wearOsMessengerContext, wearDataClientSource), MessengerContract {

    /**
     * getLogTag returns this value for every Timber line in this class.
     */
    private val logTagValue: String = "CWOM"

    /**
     * This mirrors the last state pushed to /workout_state. It only guards against going back from
     * PostWorkout. It is set whether or not the data layer write succeeds.
     */
    private var workoutState: ActiveWorkoutState = ActiveWorkoutState.Uninitialized

    /** Id of the selected device: the nearby one if any, otherwise the first known one */
    private var nearbyDeviceId: String? = null

    init {
        // Observation starts at construction, so a device can be selected before any message
        // method is called.
        observeNearbyDevices()
        logger.log("CallistoWearOsMessenger", "CallistoWearOsMessenger initialized")
    }

    /**
     * Collects emissions from [WearOsDeviceManager] and stores the result locally.
     */
    private fun observeNearbyDevices() {
        // Every emission replaces the selection, so it always reflects the latest device list.
        // Collection runs in the app scope until that scope is cancelled.
        deviceManager.queryForDevicesWithCapability("raltabex_arcas_base")
            .onEach { devices ->
                selectDeviceId(devices)
            }
            .launchIn(scope)
    }

    /**
     * Selects a device id. Will prefer the nearby device if possible
     *
     * @param devices List of available devices
     */
    private fun selectDeviceId(devices: List<WearNetworkDevice>) {
        val nearbyDevice = devices.firstOrNull { it.isNearby }
        // A nearby device wins over list order. With no nearby device the first entry is used, and
        // an empty list resets the selection to null.
        nearbyDeviceId = nearbyDevice?.id ?: devices.firstOrNull()?.id
    }

    /**
     * Checks if we're already at the post workout state for a workout (so we know we shouldn't go back)
     *
     * @param workoutId Id of the workout we're checking
     * @return True if we're already at PostWorkout for the supplied workout, false otherwise
     */
    private fun isAtPostWorkout(workoutId: String): Boolean {
        // Only a PostWorkout state for this same workout id returns true. Any other state,
        // including Uninitialized, None or a PostWorkout for a different workout, fails the cast
        // or the id check and returns false.
        return (workoutState as? ActiveWorkoutState.PostWorkout)?.workoutId == workoutId
    }

    /**
     * Updates the local copy of workout state
     *
     * @param state The new workout state information
     */
    private fun updateWorkoutState(state: ActiveWorkoutState) {
        workoutState = state
    }

    /**
     * Updates Arcas with a new Active Workout State indicating the current progress of the workout.
     *
     * @param workoutId Unique id of current workout
     * @param currentProgress Current progress of the active workout being updated
     * @param title Title of the workout
     * @param instructorName Name of the instructor for the workout. Note that SoftComplete workouts won't have instructor information.
     * @param instructorAvatarUrl URL of the instructor's avatar. Note that SoftComplete workouts won't have instructor information
     * @param inGroupClass Whether the workout is in a group class
     * @param durationInSeconds Length of workout in seconds. Optional (we won't need to provide for SoftComplete workouts)
     * @param startOffsetInSeconds Workout start offset in seconds. Optional (we won't need to provide for SoftComplete workouts)
     */
    private fun updateCurrentWorkout(
        workoutId: String,
        currentProgress: CurrentWorkoutProgress,
        title: String?,
        instructorName: String?,
        instructorAvatarUrl: String?,
        inGroupClass: Boolean,
        durationInSeconds: Int?,
        startOffsetInSeconds: Int?,
        classTypes: String?,
        classIntensity: String?,
        playlistName: String?,
        durationMinutes: Int?
    ) {
        // When Wear OS is unsupported, nothing is sent and the local workout state is left
        // unchanged.
        if (!wearOsSupport.isSupported()) {
            Timber.tag(getLogTag()).i("updateCurrentWorkout(): Wear OS not supported!")
            return
        }

        // Ignore if we're already at or moved past the specific post workout state
        if (isAtPostWorkout(workoutId)) {
            Timber.tag(getLogTag()).i(
                "updateCurrentWorkout(): Already at post workout state for " +
                    "workout $workoutId, not going back to a previous state"
            )
            return
        }

        val newWorkoutState = ActiveWorkoutState.Current(
            workoutId = workoutId,
            currentProgress = currentProgress,
            workoutTitle = title,
            instructorName = instructorName,
            instructorAvatarUrl = instructorAvatarUrl,
            isLiveExperience = inGroupClass,
            startOffsetInSeconds = startOffsetInSeconds,
            durationInSeconds = durationInSeconds,
            workoutType = classTypes,
            fitnessDiscipline = classIntensity,
            classId = playlistName,
            analyticsDuration = durationMinutes,
            deviceType = WorkoutDeviceType.ANDROID
        )
        // The local state is updated before the write is attempted, so a failed put still counts
        // as sent for the post-workout check.
        updateWorkoutState(newWorkoutState)

        Timber.tag(getLogTag()).i(
            "updateCurrentWorkout() called with: workoutId = [$workoutId], " +
                "currentProgress = [$currentProgress] and more"
        )

        // Current and PostWorkout states share the /workout_state path, so each write replaces
        // whichever state was there before.
        val request = PutDataMapRequest.create("/workout_state").apply {
            activeWorkoutStateHelper.saveActiveWorkoutStateInDataMap(newWorkoutState, dataMap)
        }

        putDataItem(
            request,
            {
                logger.log(
                    "CallistoWearOsMessenger",
                    "Updated workout state on wear network to Current / ${currentProgress.stringValue}"
                )
                Timber.tag(getLogTag()).i("updateCurrentWorkout(): Successfully set $it")
            },
            {
                logger.log(
                    "CallistoWearOsMessenger",
                    "Failure updating workout state on wear network to Current / " +
                        "${currentProgress.stringValue}: ${it.message}"
                )
                // The failure callback only logs. There is no retry, and the local state keeps the
                // new value.
                Timber.tag(getLogTag()).i("updateCurrentWorkout(): Error removing data: $it")
            }
        )
    }

    /**
     * Sends a request to the watch to launch the Arcas app.
     */
    override fun openAppOnWatch(nodeId: String) {
        val onSuccess: (Int) -> Unit = {
            logger.log(
                "CallistoWearOsMessenger",
                "Successfully sent request to open app on watch"
            )
        }
        val onError: (Exception) -> Unit = {
            logger.log(
                "CallistoWearOsMessenger",
                "Failure sending request to open app on watch: ${it.message}"
            )
        }
        // Success and failure are only logged here. The caller is not told the outcome.
        sendMessage(nodeId, "/arcas_launch_app", onSuccess = onSuccess, onError = onError)
    }

    override fun launchDebug(nodeId: String) {
        // No callbacks are passed, so this call reports no result.
        sendMessage(nodeId, "/arcas_launch_debug")
    }

    /**
     * Sends a request to the watch to restart the Arcas app.
     */
    override fun restartApp(nodeId: String) {
        val onSuccess: (Int) -> Unit = {
            logger.log(
                "CallistoWearOsMessenger",
                "Successfully sent request to restart app on watch"
            )
        }
        val onError: (Exception) -> Unit = {
            logger.log(
                "CallistoWearOsMessenger",
                "Failure sending request to restart app on watch: ${it.message}"
            )
        }
        sendMessage(nodeId, "/arcas_restart", onSuccess = onSuccess, onError = onError)
    }

    /**
     * Updates Arcas with the most up-to-date feature flag state.
     *
     * @param wearOsToggleStates A map of feature flags stored by their storage key String and their
     * boolean on/off value
     */
    override fun setFeatureToggles(wearOsToggleStates: HashMap<String, Boolean>) {
        Timber.tag(getLogTag()).d(
            "Sending toggle values from Callisto to Arcas: " +
                "wearOsToggleStates = [$wearOsToggleStates]"
        )

        val request = PutDataMapRequest.create("/feature_toggles").apply {
            featureToggleHelper.saveToggleStatesInDataMap(dataMap, wearOsToggleStates)
        }

        putDataItem(
            request,
            {
                Timber.tag(getLogTag()).i("updateTogglesOnWearNetwork(): Successfully set $it")
            },
            {
                logger.log(
                    "CallistoWearOsMessenger",
                    "Failure saving toggles on the wear network: ${it.message}"
                )
                Timber.tag(getLogTag()).i("updateTogglesOnWearNetwork(): Error removing data: $it")
            }
        )
    }

    /**
     * Sends a signal to Arcas that a workout is in progress.
     *
     * @param workoutId Unique id of current workout
     * @param title Title of the workout
     * @param instructorName Name of the instructor for the workout
     * @param instructorAvatarUrl URL of the instructor's avatar
     * @param workoutDuration (Nullable) Length of workout in seconds
     * @param startOffsetInSeconds (Nullable) Workout start offset in seconds
     */
    override fun setActiveWorkout(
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
    ) {
        if (!wearOsSupport.isSupported()) {
            Timber.tag(getLogTag()).i("setActiveWorkout(): Wear OS not supported!")
            return
        }

        // With the timer disabled, duration and offset are sent as null. durationMinutes below
        // still receives workoutDuration unfiltered. For example, with the timer off and
        // workoutDuration = 1800, durationInSeconds is null and durationMinutes is 1800.
        val duration = if (wearOsSupport.isTimerEnabled()) workoutDuration else null
        val offset = if (wearOsSupport.isTimerEnabled()) startOffsetInSeconds else null

        // This logs the caller's values, not the timer-filtered ones.
        Timber.tag(getLogTag()).i(
            "setActiveWorkout() called with: workoutId = [$workoutId], " +
                "durationInSeconds = [$workoutDuration], " +
                "startOffsetInSeconds = [$startOffsetInSeconds] and more"
        )

        updateCurrentWorkout(
            workoutId = workoutId,
            currentProgress = CurrentWorkoutProgress.InProgress,
            title = title,
            instructorName = instructorName,
            instructorAvatarUrl = instructorAvatarUrl,
            inGroupClass = inGroupClass,
            durationInSeconds = duration,
            startOffsetInSeconds = offset,
            classTypes = groupName,
            classIntensity = sessionName,
            playlistName = focus,
            durationMinutes = workoutDuration
        )
    }

    /**
     * Sends Arcas the SoftComplete state for the workout.
     *
     * @param workoutId Unique id of current workout
     * @param inGroupClass Whether the workout is in a group class
     */
    override fun setWorkoutSoftComplete(workoutId: String, inGroupClass: Boolean) {
        Timber.tag(getLogTag()).i("setWorkoutSoftComplete() called with: workoutId = [$workoutId]")
        // A SoftComplete update carries only the id, progress and group flag. Title, instructor
        // and timing fields are sent as null, which replaces any metadata from the earlier
        // InProgress write.
        updateCurrentWorkout(
            workoutId = workoutId,
            currentProgress = CurrentWorkoutProgress.SoftComplete,
            title = null,
            instructorName = null,
            instructorAvatarUrl = null,
            inGroupClass = inGroupClass,
            durationInSeconds = null,
            startOffsetInSeconds = null,
            classTypes = null,
            classIntensity = null,
            playlistName = null,
            durationMinutes = null
        )
    }

    /**
     * Sends a signal to Arcas to indicate that a workout is complete.
     *
     * @param workoutId Unique id of current workout
     * @param inGroupClass Whether the workout is in a group class
     */
    override fun setWorkoutHardComplete(workoutId: String, inGroupClass: Boolean) {
        Timber.tag(getLogTag()).i("setWorkoutHardComplete() called with: workoutId = [$workoutId]")
        // The HardComplete update also goes through the post-workout check, so it is ignored once
        // post-workout data for this workout has been set.
        updateCurrentWorkout(
            workoutId = workoutId,
            currentProgress = CurrentWorkoutProgress.HardComplete,
            title = null,
            instructorName = null,
            instructorAvatarUrl = null,
            inGroupClass = inGroupClass,
            durationInSeconds = null,
            startOffsetInSeconds = null,
            classTypes = null,
            classIntensity = null,
            playlistName = null,
            durationMinutes = null
        )
    }

    /**
     * Sends a signal to Arcas to remove the active workout state that is stored in the DataMap
     */
    override fun removeActiveWorkout() {
        if (!wearOsSupport.isSupported()) {
            Timber.tag(getLogTag()).i("removeActiveWorkout(): Wear OS not supported!")
            return
        }

        Timber.tag(getLogTag()).i("removeActiveWorkout() called")
        // Deleting the path only logs on failure. The steps below run regardless of the outcome.
        dataClient.deletePath(
            path = "/workout_state",
            onError = {
                logger.log(
                    "CallistoWearOsMessenger",
                    "Error removing workout state from wear network: ${it.message}"
                )
            }
        )

        // Player state is cleared together with the workout, so the watch is not left with
        // playback state for a workout that no longer exists.
        removePlayerState()

        // Resetting to None clears the post-workout check, so a new Current state for the same id
        // is accepted afterwards.
        updateWorkoutState(ActiveWorkoutState.None)
    }

    /**
     * Sends a signal to Arcas to start displaying post workout metrics for the specified workout.
     * Note that this will overwrite an existing workout state
     *
     * @param workoutId Unique id of current workout
     * @param title Title of the workout
     * @param instructorAvatarUrl URL of the instructor's avatar
     * @param metricHeaders Headers for workout metrics
     * @param metricsGroups Post workout metrics groups
     */
    override fun setPostWorkoutData(
        workoutId: String,
        title: String?,
        instructorAvatarUrl: String?,
        metricHeaders: List<String>?,
        metricsGroups: List<PostWorkoutMetricsGroup>
    ) {
        // Unlike updateCurrentWorkout, there is no post-workout check here. Calling this again
        // replaces any stored state, including an earlier PostWorkout.
        if (wearOsSupport.isSupported()) {
            Timber.d(
                "setPostWorkoutData() called with: workoutId = [$workoutId], " +
                    "workoutTitle = [$title], " +
                    "instructorAvatarUrl = [$instructorAvatarUrl], " +
                    "workoutMetrics = [$metricsGroups]"
            )

            // A fresh timestamp makes each push differ from the previous one. The data layer does
            // not report unchanged items, so this lets a repeated push with identical metrics
            // still reach the watch.
            val postWorkoutState = ActiveWorkoutState.PostWorkout(
                workoutId = workoutId,
                creationDate = System.currentTimeMillis(),
                workoutTitle = title,
                instructorAvatarUrl = instructorAvatarUrl,
                achievementUrls = metricHeaders,
                metricsGroups = metricsGroups
            )

            // Stored before the write, so further Current updates for this workout are blocked
            // even if the put fails.
            updateWorkoutState(postWorkoutState)

            val request = PutDataMapRequest.create("/workout_state").apply {
                activeWorkoutStateHelper.savePostWorkoutStateInDataMap(postWorkoutState, dataMap)
            }

            putDataItem(
                request,
                {
                    Timber.tag(getLogTag()).i("setPostWorkoutData(): Successfully set $it")
                },
                {
                    logger.log(
                        "CallistoWearOsMessenger",
                        "Error setting post workout data on wear network: ${it.message}"
                    )
                    Timber.tag(getLogTag()).i("setPostWorkoutData(): Error removing data: $it")
                }
            )
        } else {
            Timber.tag(getLogTag()).i("updateCurrentWorkout(): Wear OS not supported!")
        }
    }

    /**
     * Pushes the player state to Arcas.
     *
     * @param isPlaying Whether the audio is playing or not
     * @param rate The audio playback rate
     * @param isLive Whether the workout is live
     */
    override fun setPlayerState(
        isPlaying: Boolean,
        rate: Int,
        isLive: Boolean,
        timestampMsec: Long
    ) {
        if (!wearOsSupport.isSupported()) {
            Timber.tag(getLogTag()).i("setPlayerState(): Wear OS not supported!")
            return
        }

        // The put is issued from a coroutine, so this method returns before the request is built
        // or sent. The timestamp comes from the caller and is not taken here.
        scope.launch {
            val request = PutDataMapRequest.create("/player_state").apply {
                playerStateHelper.saveWorkoutPlayerStateInDataMap(isPlaying, rate, isLive, timestampMsec, dataMap)
            }

            putDataItem(
                request,
                {
                    Timber.tag(getLogTag()).i("setPlayerState(): Successfully set $it")
                },
                {
                    Timber.tag(getLogTag()).i("setPlayerState(): Failed with $it")
                }
            )
        }
    }

    /**
     * Sends a signal to Arcas to remove the player state that is stored in the DataMap
     * under `/player_state`.
     */
    override fun removePlayerState() {
        // This has no Wear OS support check. It also runs as part of removeActiveWorkout.
        dataClient.deletePath(
            path = "/player_state",
            onError = {
                logger.log(
                    "CallistoWearOsMessenger",
                    "Error removing player state from wear network: ${it.message}"
                )
            }
        )
    }

    /**
     * Sends a request to Arcas to remove the auth state that is stored in the DataMap
     * under `/auth_state`.
     */
    override fun removeAuthState() {
        dataClient.deletePath(
            path = "/auth_state",
            onError = {
                logger.log(
                    "CallistoWearOsMessenger",
                    "Unable to remove auth state from wear network: ${it.message}"
                )
            }
        )
    }

    /**
     * Sends a signal to Arcas containing the authentication info via a DataMap. When [nodeId] is given,
     * the watch is then asked to sync it.
     *
     * @param nodeId The node id of the paired watch.
     * @param accessToken The access token.
     * @param refreshToken The session refresh token.
     * @param userId The user id connected to the current access token.
     * @param expiresAt The expiration date of the current access token in epoch milliseconds.
     */
    override fun setAuthentication(nodeId: String?, accessToken: String, refreshToken: String, userId: String, expiresAt: Long) {
        // Unlike the workout methods, auth is written without a Wear OS support check.
        val request = PutDataMapRequest.create("/auth_state").apply {
            authStateHelper.saveAuthenticationInDataMap(userId, accessToken, refreshToken, expiresAt, dataMap)
        }

        putDataItem(
            request,
            {
                Timber.tag(getLogTag()).i("/auth_state: Successfully set $it")
                // The sync state becomes Authenticating only after /auth_state is stored. A failed
                // put leaves the sync state unchanged.
                authSyncStateHandler.forceUpdateState(AuthSyncState.Authenticating)
                // /sync_auth is sent only after the data item is stored, so the watch can read the
                // tokens when it handles the message. With a null nodeId, only the data item is
                // written.
                if (nodeId != null) {
                    sendMessage(nodeId, "/sync_auth")
                }
            },
            {
                logger.log("CallistoWearOsMessenger", "Unable to sync auth data: ${it.message}")
                Timber.tag(getLogTag()).i("/auth_state: Failed with $it")
            }
        )
    }

    /**
     * Removes the auth sync state payload from the data layer.
     */
    override fun removeAuthSyncState() {
        // Both outcomes are logged. Success and failure do not change any local state.
        dataClient.deletePath(
            path = "/auth_sync_state",
            onSuccess = {
                Timber.tag(getLogTag()).i("/auth_sync_state: Successfully deleted")
            },
            onError = {
                logger.log(
                    "CallistoWearOsMessenger",
                    "Unable to remove auth sync state from wear network: ${it.message}"
                )
                Timber.tag(getLogTag()).i("/auth_sync_state: Failed to delete")
            }
        )
    }

    /**
     * Sends a signal to Arcas containing the currently selected environment via a DataMap.
     *
     * @param environment The string representation of the current environment.
     */
    override fun setEnvironment(environment: String) {
        val request = PutDataMapRequest.create("/environment").apply {
            environmentHelper.saveEnvironmentInDataMap(dataMap, environment)
        }

        putDataItem(
            request,
            {
                Timber.tag(getLogTag()).i("/environment: Successfully set $environment")
            },
            {
                Timber.tag(getLogTag()).i("/environment: Failed with $it")
            }
        )
    }

    /**
     * Sends a signal to Arcas containing the user state.
     *
     * @param workoutIds List of workout ids.
     * @param usageType The usage type.
     */
    override fun setUserState(userId: String?, workoutIds: List<Int>, usageType: Int) {
        // A null userId is passed through to the helper as is. There is no Wear OS support check.
        val request = PutDataMapRequest.create("/user_state").apply {
            userStateHelper.saveUserStateInDataMap(dataMap, userId, workoutIds, usageType)
        }

        putDataItem(
            request,
            {
                Timber.tag(getLogTag()).i("/user_state: Successfully set")
            },
            {
                Timber.tag(getLogTag()).i("/user_state: Failed with $it")
            }
        )
    }

    /**
     * This function pushes the weekly streak state, as a JSON string, to the data layer path
     * `/weekly_streak_state` that will be consumed by Arcas.
     */
    override fun setWelleTiaState(data: WelleTiaState.Data) {
        if (!wearOsSupport.isSupported()) {
            Timber.tag(getLogTag()).i("setWelleTiaState(): Wear OS not supported!")
            return
        }
        // The request is built before logging, so the JSON serialization by the helper happens
        // even if the log is filtered out.
        val request = PutDataMapRequest.create("/weekly_streak_state").apply {
            welleTiaHelper.saveWelleTiaStateAsJsonStringInDataMap(data, dataMap)
        }

        Timber.tag(getLogTag()).i("setWelleTiaState(): pushing state = $data")

        putDataItem(
            request,
            {
                Timber.tag(getLogTag()).i("setWelleTiaState(): Successfully set $it")
            },
            {
                Timber.tag(getLogTag()).i("setWelleTiaState(): Error removing data: $it")
            }
        )
    }

    /**
     * This has no Wear OS support check, unlike setWelleTiaState.
     */
    override fun removeWelleTiaState() {
        dataClient.deletePath(
            path = "/weekly_streak_state",
            onSuccess = {
                Timber.tag(getLogTag()).i("/weekly_streak_state: Successfully deleted")
            },
            onError = {
                Timber.tag(getLogTag()).i("/weekly_streak_state: Failed to delete")
            }
        )
    }

    /**
     * Sends a logout message, with the current session token, to Arcas.
     */
    override fun sendLogoutMessage() {
        if (!wearOsSupport.isSupported()) {
            Timber.tag(getLogTag()).i("sendLogoutMessage(): Wear OS not supported!")
            return
        }

        scope.launch {
            // The token is read when the coroutine runs, not when this method is called. A token
            // changed between the two is the one sent.
            val currentSessionToken = sessionTokenProvider.getUserId()
            // Logout is written as a data item under /logout rather than sent as a message. No
            // node id is needed.
            val request = PutDataMapRequest.create("/logout").apply {
                authStateHelper.saveLogoutStateInDataMap(dataMap, currentSessionToken)
            }

            putDataItem(
                request,
                {
                    Timber.tag(getLogTag()).i("sendLogoutMessage(): Successfully set $it")
                },
                {
                    Timber.tag(getLogTag()).i("sendLogoutMessage(): Failed with $it")
                }
            )
        }
    }

    /**
     * Log tag used for this messenger's Timber output
     */
    public override fun getLogTag(): String {
        return logTagValue
    }

    companion object
}
