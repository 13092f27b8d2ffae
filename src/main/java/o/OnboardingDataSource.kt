package o

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The monitor pairing onboarding's data (o.OnboardingFragment, view logic o.OnboardingFragmentDelegate and
 * o.OnboardingEpoxyController): the state shown, one card at a time, and where the onboarding goes when it
 * ends. [start] looks for the monitors paired with the phone over Bluetooth: a phone without Bluetooth, a
 * missing Bluetooth permission, Bluetooth turned off and no monitor found are its errors; a monitor chosen is
 * confirmed or declined, and a confirmed one completes the onboarding.
 */
class OnboardingDataSource @Inject constructor(private val context: Context) {

    private val state = MutableStateFlow<OnboardingState>(OnboardingState.Start)
    private val events = Channel<OnboardingNavigationEvent>(Channel.BUFFERED)

    fun states(): StateFlow<OnboardingState> = state

    fun navigationEvents(): Flow<OnboardingNavigationEvent> = events.receiveAsFlow()

    fun start() {
        state.value = OnboardingState.Loading
        val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter
        state.value = when {
            adapter == null -> OnboardingState.Error.Unsupported()
            !hasBluetoothPermission() -> OnboardingState.Error.Permission()
            !adapter.isEnabled -> OnboardingState.Error.Connection()
            else -> {
                state.value = OnboardingState.Searching
                @SuppressLint("MissingPermission")
                val found = adapter.bondedDevices.orEmpty().map { it.name ?: it.address }
                if (found.isEmpty()) OnboardingState.Error.Timeout() else OnboardingState.Selection(found, 0)
            }
        }
    }

    /** Looks again, as when the onboarding comes back after an error that left nothing to show. */
    fun restart() = start()

    fun select(device: String) {
        val devices = (state.value as? OnboardingState.Selection)?.devices ?: listOf(device)
        state.value = OnboardingState.Confirmation(device, devices)
    }

    fun confirm() {
        val confirmation = state.value as? OnboardingState.Confirmation ?: return
        val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter
        // Bluetooth turned off since the search: the monitors found stay, to choose again once it is on.
        state.value = if (adapter?.isEnabled == true) OnboardingState.Complete(confirmation.device)
        else OnboardingState.Error.Connection(confirmation.devices)
    }

    fun decline() {
        val confirmation = state.value as? OnboardingState.Confirmation ?: return
        state.value = OnboardingState.Selection(confirmation.devices, confirmation.devices.indexOf(confirmation.device).coerceAtLeast(0))
    }

    /** Moves on: an error goes back to the monitors found, or to the start when none were; a selection is skipped and a completed onboarding closes. */
    fun advance() {
        when (val current = state.value) {
            is OnboardingState.Error ->
                state.value = if (current.hasContent()) OnboardingState.Selection(current.devices, 0) else OnboardingState.Start
            is OnboardingState.Selection, is OnboardingState.Complete -> events.trySend(OnboardingNavigationEvent(OnboardingDestination.CLOSE))
            else -> Unit
        }
    }

    fun close() {
        events.close()
    }

    private fun hasBluetoothPermission(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT).all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }
}

/** What the pairing onboarding shows: one card for each state. */
sealed class OnboardingState {
    object Start : OnboardingState()
    object Loading : OnboardingState()
    object Searching : OnboardingState()

    data class Selection(val devices: List<String>, val selectedIndex: Int) : OnboardingState() {
        fun hasContent() = devices.isNotEmpty()

        fun selected() = devices[selectedIndex]
    }

    data class Confirmation(val device: String, val devices: List<String>) : OnboardingState()

    data class Complete(val device: String) : OnboardingState()

    /** An error, with the monitors found before it (its content), if any. */
    sealed class Error(val devices: List<String>) : OnboardingState() {
        fun hasContent() = devices.isNotEmpty()

        class Connection(devices: List<String> = emptyList()) : Error(devices)
        class Permission(devices: List<String> = emptyList()) : Error(devices)
        class Unsupported(devices: List<String> = emptyList()) : Error(devices)
        class Timeout(devices: List<String> = emptyList()) : Error(devices)
    }
}

enum class OnboardingDestination { CLOSE }

class OnboardingNavigationEvent(private val destination: OnboardingDestination) {
    fun destination() = destination
}

/** Takes the pairing onboarding where its data source sends it: closing it returns to the screen below. */
class OnboardingNavigator @Inject constructor(private val fragment: OnboardingFragment) {
    fun navigate(destination: OnboardingDestination) {
        when (destination) {
            OnboardingDestination.CLOSE -> fragment.parentFragmentManager.popBackStack()
        }
    }
}

/** The lifecycle scopes under the name the pairing onboarding's delegate calls them by. */
typealias ViewLifecycles = LifecycleScopes
