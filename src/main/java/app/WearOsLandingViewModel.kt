/*
 * Keeps the landing screen's state by merging the device list and the auth-sync state into one
 * LandingState, and sends one-off Toast events when an authentication attempt ends. Both upstream
 * flows are collected in init for the view model's lifetime. Those collectors are the only writers
 * of connectionStatus, authState, firstDeviceId and wasAuthenticating. refresh, selectDevice and
 * the navigation methods read parameter().mode(), so they rely on the parameter being set before
 * they are called. Onboarding mode completes onboarding instead of proceeding.
 */
package app

import com.calmevan.wearos.common.auth.AuthSyncState
import com.calmevan.wearos.landing.WearOSLandingFragment
import com.calmevan.wearos.landing.WearOsLandingViewModelParameter
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Landing view model for the app.
 * Includes authentication and connection status tracking for the dynamic landing screen.
 */
class WearOsLandingViewModel @Injectable constructor(
    private val dispatchers: DispatcherProvider,
    private val navigator: LandingNavigator,
    private val refreshTask: RefreshTask,
    private val authProvider: WearDeviceRepository,
    private val analytics: LandingAnalytics,
    private val authSync: AuthSyncController,
    private val connectionObserver: ConnectionObserver,
) : BaseViewModel<WearOsLandingViewModelParameter>(), LandingActions {

    /**
     * Combined state for the landing screen
     */
    data class LandingState(
        val isOnboarding: Boolean,
        val connectionStatus: ConnectionStatus,
        val authState: AuthSyncState,
    ) {
        /**
         * Prints the three fields in declaration order: isOnboarding, connectionStatus, authState.
         */
        override fun toString(): String =
            "findIgnoreUnknownProperties(ProtoBufTypeBuilder=" + isOnboarding +
                ", BuiltInFictitiousFunctionClassFactory=" + connectionStatus +
                ", setIconSize=" + authState + ")"
    }

    // Set while authenticating so that the result can be shown as a Toast
    private var wasAuthenticating = false

    /**
     * Starts as not onboarding, Idle and Unauthorized until the collectors and refresh overwrite
     * each field.
     */
    private val stateFlow = MutableStateFlow(
        LandingState(
            isOnboarding = false,
            connectionStatus = ConnectionStatus.Idle,
            authState = AuthSyncState.Unauthorized,
        )
    )

    /**
     * State flow for the landing screen
     */
    val landingState: StateFlow<LandingState> = stateFlow.asStateFlow()

    // Event flow for showing Toasts
    private val eventFlow = MutableSharedFlow<ToastEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * With replay 0, a collector that subscribes late misses earlier Toasts, and an emission with
     * no subscriber is dropped. The one-slot buffer with DROP_OLDEST means tryEmit never has to
     * suspend.
     */
    val events: SharedFlow<ToastEvent> = eventFlow.asSharedFlow()

    /**
     * Toast event with a string resource and type
     */
    data class ToastEvent(
        val message: Int,
        val type: ToastType
    ) {
        override fun toString(): String =
            "BuiltInFictitiousFunctionClassFactory(findIgnoreUnknownProperties=" + message +
                ", BuiltInFictitiousFunctionClassFactory=" + type + ")"
    }

    /**
     * Stays null until the device flow emits a non-empty list, and is reset to null when the list
     * becomes empty.
     */
    private var firstDeviceId: String? = null

    init {
        // Monitor phone connection state
        authProvider.devicesFlow()
            .onEach { devices ->
            firstDeviceId = devices.firstOrNull()?.id
            // Check whether any of the devices reports as connected
            val phoneConnected = devices.any { authProvider.isConnected(it.id) }
            
            // The empty check must come first, because any() on an empty list is false and would
            // otherwise report Disconnected. For example, two devices with neither connected gives
            // Disconnected.
            val newStatus = when {
                devices.isEmpty() -> ConnectionStatus.Idle
                !phoneConnected -> ConnectionStatus.Disconnected
                else -> ConnectionStatus.Connected
            }
            
            // Copies the current state so the auth and onboarding fields written elsewhere are
            // kept.
            stateFlow.update { it.copy(
                connectionStatus = newStatus
            )}
        }.launchIn(viewModelScope)
        
        // Monitor auth state
        authSync.authState()
            .onEach { authState ->
                stateFlow.update { it.copy(
                    authState = authState
                )}
                
                // Handle auth success/failure Toast
                handleAuthState(authState)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Works as a two-step latch. Authenticating sets the flag, and the next state clears it. A
     * Toast is shown only if that next state is success or error. For example, Authenticating then
     * Authenticated emits the success Toast. Authenticating then Unauthorized clears the flag with
     * no Toast.
     */
    private fun handleAuthState(state: AuthSyncState) {
        if (wasAuthenticating) {
            when (state) {
                is AuthSyncState.Authenticated -> {
                    eventFlow.tryEmit(ToastEvent(
                        R.string.wear_os_authentication_succeeded,
                        ToastType.INFO
                    ))
                }
                is AuthSyncState.AuthenticationSyncError -> {
                    eventFlow.tryEmit(ToastEvent(
                        R.string.wear_os_authentication_failed,
                        ToastType.ERROR
                    ))
                }
                else -> {}
            }
            // Cleared for every state after Authenticating, so a second Authenticating in a row
            // also ends the latch without a Toast.
            wasAuthenticating = false
        } else {
            wasAuthenticating = state is AuthSyncState.Authenticating
        }
    }

    override fun refresh() {
        // Runs the refresh task in its own coroutine. The steps below do not wait for it to
        // finish.
        viewModelScope.launch(dispatchers.refreshContext()) {
            refreshTask.run()
        }
        stateFlow.update { it.copy(
            isOnboarding = parameter().mode() == WearOSLandingFragment.Mode.Onboarding,
        )}
        // Reads onboarding mode from the parameter, not from the state flow.
        startAuthenticationIfNeeded()
        // Log the screen together with whether any device is known
        analytics.logScreen(
            LandingScreens.from(parameter().mode()),
            authProvider.devices().isNotEmpty()
        )
    }

    private fun startAuthenticationIfNeeded() {
        // Both conditions are needed: the parameter must allow auto-authentication and the
        // controller must report that authentication is needed.
        if (parameter().autoAuthenticate() && authSync.needsAuthentication()) {
            startAuthentication()
        }
    }

    fun selectDevice() {
        // Does nothing, including no analytics, until a device has been seen.
        val deviceId = firstDeviceId ?: return
        authProvider.select(deviceId)
        analytics.logDeviceSelected(LandingScreens.from(parameter().mode()), true)
    }

    fun next() {
        // Onboarding completes asynchronously on the onboarding context. Every other mode proceeds
        // at once on the calling thread.
        when (parameter().mode()) {
            WearOSLandingFragment.Mode.Onboarding -> {
                viewModelScope.launch(dispatchers.onboardingContext()) {
                    navigator.completeOnboarding()
                }
            }
            else -> navigator.proceed()
        }
    }

    fun proceedUnlessOnboarding() {
        // Does nothing in onboarding mode, so onboarding can only be finished through next().
        if (parameter().mode() != WearOSLandingFragment.Mode.Onboarding) {
            navigator.proceed()
        }
    }

    /**
     * Unlike refresh, this skips the autoAuthenticate and needsAuthentication checks.
     */
    fun startAuthentication() {
        authSync.authenticate(viewModelScope)
    }

    fun needsAuthentication(): Boolean {
        return authSync.needsAuthentication()
    }

}
