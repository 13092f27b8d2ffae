package app

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.calmevan.wearos.common.auth.AuthSyncState
import com.calmevan.wearos.common.auth.WearOsAuthSyncStateHandler
import com.calmevan.wearos.landing.WearOSLandingFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import o.CallistoWearOsMessenger
import o.WearDeviceRepository

/** Whether the watch app runs on a watch of the wear network. */
sealed class WatchAppStatus {
    /** A watch reports the watch app's capability. */
    object Installed : WatchAppStatus()

    /** Watches are there, none of them with the watch app. */
    object NotInstalled : WatchAppStatus()

    /** No watch on the wear network. */
    object NoWatch : WatchAppStatus()
}

/** The Wear OS landing screen's way out and its toasts. */
class WearOSLandingNavigator @Inject constructor(private val activity: FragmentActivity) {

    fun showToast(message: Int, style: WearOSLandingViewModel.ToastStyle) {
        val length = if (style == WearOSLandingViewModel.ToastStyle.Error) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        Toast.makeText(activity, message, length).show()
    }

    fun close() {
        activity.supportFragmentManager.popBackStack()
    }
}

/**
 * The Wear OS landing screen's state (WearOSLandingFragmentDelegate renders it): the watch app's status on the
 * wear network's watches and the watch's auth sync state; connecting sends the signed-in user's tokens to the
 * watch, and the end of an authentication is told in a toast.
 */
class WearOSLandingViewModel @Inject constructor(
    private val devices: WearDeviceRepository,
    private val authSyncStateHandler: WearOsAuthSyncStateHandler,
    private val messenger: CallistoWearOsMessenger,
    private val tokenStore: TokenStore,
    private val navigator: WearOSLandingNavigator,
) {

    /** Where the screen was opened from; its openers (the More screen's row, the wear-os link) are the settings. */
    class Args(val entryPoint: WearOSLandingFragment.Page)

    class UiState(val appStatus: WatchAppStatus, val authSyncState: AuthSyncState, val isAuthSyncDisabled: Boolean)

    enum class ToastStyle { Info, Error }

    class AuthResultToastInfo(val message: Int, val style: ToastStyle)

    val args = Args(WearOSLandingFragment.Page.Settings)

    val uiState: Flow<UiState> =
        combine(devices.queryDevices(), authSyncStateHandler.authenticationSyncState) { watches, authState ->
            val status = when {
                watches.isEmpty() -> WatchAppStatus.NoWatch
                watches.any { devices.hasDevice(it.id) } -> WatchAppStatus.Installed
                else -> WatchAppStatus.NotInstalled
            }
            UiState(status, authState, isAuthSyncDisabled = false)
        }

    // Set while the watch authenticates, so that the state following it is told in a toast.
    private var wasAuthenticating = false

    val toastEvents: Flow<AuthResultToastInfo> = authSyncStateHandler.authenticationSyncState.transform { state ->
        toastAfter(state)?.let { emit(it) }
    }

    private fun toastAfter(state: AuthSyncState): AuthResultToastInfo? {
        // The screen's strings are read through its R (o.BufferOverflowException); the success toast's
        // string is packaged at the number app.R holds for it.
        val toast = if (!wasAuthenticating) null else when (state) {
            is AuthSyncState.Authenticated -> AuthResultToastInfo(R.string.wear_os_authentication_succeeded, ToastStyle.Info)
            is AuthSyncState.AuthenticationSyncError -> AuthResultToastInfo(o.BufferOverflowException.string.wear_os_authentication_failed, ToastStyle.Error)
            else -> null
        }
        wasAuthenticating = state is AuthSyncState.Authenticating
        return toast
    }

    /** Connecting needs a signed-in user whose tokens can be sent. */
    fun canReconnect(): Boolean = tokenStore.getToken() != null

    /** Sends the signed-in user's tokens to the watch that runs the watch app. */
    fun reconnectEquipment() {
        val token = tokenStore.getToken() ?: return
        val userId = token.userId ?: tokenStore.getUserId() ?: return
        val watch = devices.getDevices().firstOrNull { devices.hasDevice(it.id) }?.id
        authSyncStateHandler.forceUpdateState(AuthSyncState.Authenticating)
        messenger.setAuthentication(watch, token.accessToken, token.refreshToken.orEmpty(), userId, token.expiresAt)
    }

    /** Opens the app's store page on the first watch without the watch app. */
    fun installWatchApp() {
        devices.getDevices().firstOrNull { !devices.hasDevice(it.id) }?.let { devices.openAppOnNode(it.id) }
    }

    fun close() = navigator.close()

    fun dismiss() = navigator.close()
}

/** Collects the flow while the owner's lifecycle lasts. */
fun <T> Flow<T>.collectIn(owner: LifecycleOwner) {
    owner.lifecycleScope.launch { collect() }
}
