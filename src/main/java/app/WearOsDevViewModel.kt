package app

import com.calmevan.wearos.common.auth.AuthSyncState
import com.calmevan.wearos.common.auth.WearOsAuthSyncStateHandler
import com.calmevan.wearos.common.capabilities.WearNetworkDevice
import com.calmevan.wearos.common.data.WelleTiaDatesHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.joda.time.LocalDate
import o.CallistoWearOsMessenger
import o.WearDeviceRepository

/**
 * The dev menu's Wear OS screen: pushes test states to the watch through the app's messenger
 * (this week's streak with today done, a workout in progress, the signed-in user's tokens, a logout),
 * lists the watches on the wear network and shows the watch's auth sync state.
 */
class WearOsDevViewModel @Inject constructor(
    private val messenger: CallistoWearOsMessenger,
    private val devicesRepository: WearDeviceRepository,
    private val authSyncStateHandler: WearOsAuthSyncStateHandler,
    private val streakDates: WelleTiaDatesHelper,
    private val tokenStore: TokenStore,
) {

    /** The watches (and nodes of unknown kind) on the wear network. */
    val devices: Flow<List<WearNetworkDevice>> = devicesRepository.queryDevices()

    val authSyncState: StateFlow<AuthSyncState> = authSyncStateHandler.authenticationSyncState

    /** The watch that "Sync Auth" addresses; none until one is picked in the list. */
    var selectedDeviceId: String? = null
        private set

    /** Reads the auth sync state again (the stored one, then the data layer's) when the screen shows. */
    fun load() = refreshAuthState()

    fun refreshAuthState() {
        authSyncStateHandler.resyncAuthState()
    }

    fun setWelleTia() {
        val today = LocalDate.now()
        messenger.setWelleTiaState(streakDates.getWelleTiaState(listOf(today), today))
    }

    fun removeWelleTia() = messenger.removeWelleTiaState()

    fun setWorkout() {
        messenger.setActiveWorkout(
            workoutId = TEST_WORKOUT_ID,
            title = "20 min Test Ride",
            instructorName = "Test Instructor",
            instructorAvatarUrl = null,
            workoutDuration = TEST_WORKOUT_SECONDS,
            startOffsetInSeconds = 0,
            segmentIds = emptyList(),
            segmentCount = 0,
            inGroupClass = false,
            groupName = null,
            sessionName = null,
            focus = null,
            intensity = null,
        )
    }

    fun removeWorkout() = messenger.removeActiveWorkout()

    fun sendLogoutMessage() = messenger.sendLogoutMessage()

    /** Sends the signed-in user's tokens to the selected watch (without one, only to the data layer). */
    fun syncAuth() = sendAuthentication(selectedDeviceId)

    fun selectDevice(id: String) {
        selectedDeviceId = id
    }

    fun openOnDevice(id: String) = messenger.openAppOnWatch(id)

    fun sendToDevice(id: String) = sendAuthentication(id)

    /** Opens the app's store page on the watch, to install or update it there. */
    fun updateDevice(id: String) = devicesRepository.openAppOnNode(id)

    /** Whether the watch runs the app (it reports the watch app's capability). */
    fun isDeviceConnected(id: String): Boolean = devicesRepository.hasDevice(id)

    /** Nothing is sent while no user is signed in. */
    private fun sendAuthentication(nodeId: String?) {
        val token = tokenStore.getToken() ?: return
        val userId = token.userId ?: tokenStore.getUserId() ?: return
        messenger.setAuthentication(nodeId, token.accessToken, token.refreshToken.orEmpty(), userId, token.expiresAt)
    }

    private companion object {
        const val TEST_WORKOUT_ID = "dev-test-workout"
        const val TEST_WORKOUT_SECONDS = 1200
    }
}
