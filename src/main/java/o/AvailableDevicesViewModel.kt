/*
 * Drives the available-devices pairing modal on handsets and tablets, sending each user action to
 * the heart-rate-monitor or the cadence-sensor pairing controller according to the current state's
 * pixelCounter. On initialize, the flow of the matching controller is collected in viewModelScope.
 * Every emission goes through updateState, and all but the first also go through
 * handleConnectionStatusUpdates. Both write stateFlow, which the UI reads through modalState. When
 * a Found update shows a device that has newly connected, the modal is dismissed after a
 * one-second pause.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.AvailableDevicesModalParameter
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AvailableDevicesViewModel @InjectConstructor constructor(
    private val hrmPairingController: HeartRateMonitorPairingController,
    private val cadencePairingController: CadenceSensorPairingController,
    private val deviceFormFactorProvider: Provider<DeviceFormFactor>,
    private val bleDismisser: ModalDismisser,
    private val bleTracker: DeviceTracker,
    private val companionDeviceRepository: DeviceStateSource
) : BaseViewModel<AvailableDevicesModalParameter>(), Initializable {
    /**
     * ensureMobile runs first, so a desktop form factor fails before any collection starts. The
     * flow is picked once here, so a later pixelCounter change does not switch which controller is
     * observed.
     */
    override fun initialize() {
        ensureMobile()
        // drop(1) keeps the first emission away from handleConnectionStatusUpdates, leaving it to
        // updateState alone.
        currentFlow().onEachValue(::updateState)
            .drop(1)
            .onEach(::handleConnectionStatusUpdates).launchIn(viewModelScope)
    }

    fun ensureMobile() {
        val deviceFormFactor = deviceFormFactorProvider.get()
        // check throws IllegalStateException with this message when the provided form factor is a
        // desktop.
        check(!FormFactorChecker.isDesktop(deviceFormFactor)) { "AvailableDevicesModal should only be displayed on mobile (handset or tablet)" }
    }

    fun onSelectionChanged() {
        bleTracker.track(currentState().pixelCounter)
        when (currentState().pixelCounter) {
            PixelCounter.HEART_RATE_MONITOR -> hrmPairingController.startPairing(
                PairingType.HRM_PAIRING
            )
            PixelCounter.CADENCE_SENSOR -> cadencePairingController.startPairing(
                PairingType.CADENCE_SENSOR_PAIRING
            )
        }
    }

    fun notifyReady() {
        when (currentState().pixelCounter) {
            PixelCounter.HEART_RATE_MONITOR -> hrmPairingController.onReady()
            PixelCounter.CADENCE_SENSOR -> cadencePairingController.onReady()
        }
    }

    fun notifyIdle() {
        when (currentState().pixelCounter) {
            PixelCounter.HEART_RATE_MONITOR -> hrmPairingController.onIdle()
            PixelCounter.CADENCE_SENSOR -> cadencePairingController.onIdle()
        }
    }

    fun stopPairing() {
        when (currentState().pixelCounter) {
            PixelCounter.HEART_RATE_MONITOR -> hrmPairingController.stopPairing(
                PairingType.HRM_PAIRING
            )
            PixelCounter.CADENCE_SENSOR -> cadencePairingController.stopPairing(
                PairingType.CADENCE_SENSOR_PAIRING
            )
        }
    }

    fun refresh() {
        fireAction()
    }

    /**
     * Picks the action by comparing against the repository's current selected and connected
     * devices. The selected device and the connected one go to connectOrDisconnect; any other
     * device goes to connectOrPairDevice. Example: tapping a device that is neither selected nor
     * connected pairs it.
     */
    fun selectDevice(device: CompanionDevice) {
        val selected = selectedDevice.value
        val connected = connectedDevice.value
        when {
            device == selected -> connectOrDisconnect(device)
            device != connected -> connectOrPairDevice(device)
            else -> connectOrDisconnect(device)
        }
    }

    //region internals

    private val hrmState: Flow<ModalState> = hrmPairingController.states()

    private val cadenceState: Flow<ModalState> = cadencePairingController.states()

    private val selectedDevice = companionDeviceRepository.selectedDevice()

    private val connectedDevice = companionDeviceRepository.connectedDevice()

    /**
     * Starts in Selecting for the heart-rate monitor until the first controller emission replaces
     * it.
     */
    private val stateFlow = MutableStateFlow<ModalState>(ModalState.Pairing.Selecting(PixelCounter.HEART_RATE_MONITOR))

    val modalState: StateFlow<ModalState> = stateFlow.asStateFlow()

    private fun currentFlow(): Flow<ModalState> = when (currentState().pixelCounter) {
        PixelCounter.HEART_RATE_MONITOR -> hrmState
        PixelCounter.CADENCE_SENSOR -> cadenceState
    }

    /**
     * Shared by refresh, updateState and the Selecting branch below. The heart-rate controller is
     * told onSearching and the cadence controller onDone.
     */
    private fun fireAction() = when (currentState().pixelCounter) {
        PixelCounter.HEART_RATE_MONITOR -> hrmPairingController.onSearching()
        PixelCounter.CADENCE_SENSOR -> cadencePairingController.onDone()
    }

    private fun connectOrPairDevice(device: CompanionDevice) = when (currentState().pixelCounter) {
        PixelCounter.HEART_RATE_MONITOR -> hrmPairingController.pair(device)
        PixelCounter.CADENCE_SENSOR -> cadencePairingController.pair(device)
    }

    private fun connectOrDisconnect(device: CompanionDevice) = when (currentState().pixelCounter) {
        PixelCounter.HEART_RATE_MONITOR -> hrmPairingController.unpair(device)
        PixelCounter.CADENCE_SENSOR -> cadencePairingController.connect(device)
    }

    private suspend fun updateState(state: ModalState) {
        // Found states are left to handleConnectionStatusUpdates, which compares them with the
        // stored state. Otherwise resets to Selecting for the current PixelCounter before
        // deciding. Only Start is passed on; anything else triggers fireAction.
        if (state is ModalState.Pairing.Found) return
        stateFlow.value = ModalState.Pairing.Selecting(currentState().pixelCounter)
        if (state is ModalState.Start) handleConnectionStatusUpdates(state)
        else fireAction()
    }

    private suspend fun handleConnectionStatusUpdates(newState: ModalState) {
        val oldState = stateFlow.value
        // The new state is stored before the Found comparison, so oldState is the only record of
        // the previous emission.
        stateFlow.value = newState
        when (newState) {
            is ModalState.Pairing.Selecting -> fireAction()
            is ModalState.Pairing.Found -> {
                // Dismissal needs two Found states in a row, so a first Found after Selecting or
                // Start never dismisses.
                if (oldState !is ModalState.Pairing.Found) {
                    return
                }
                // Only the first connected device in the new list is compared, and with none
                // connected nothing happens.
                val newDevice =
                    newState.devices.firstOrNull { it.state() == ConnectionState.CONNECTED }
                        ?: return
                // Matching is by address, so a connected device that was absent from the previous
                // list is ignored. Example: old [A disconnected] and new [A connected] dismisses,
                // but old [A connected] and new [A connected] does not.
                val oldDevice = oldState.devices.find { it.address() == newDevice.address() }
                    ?: return
                if (oldDevice.state() != ConnectionState.CONNECTED) {
                    // We automatically connected to a device that we weren't connected to before.
                    // Dismiss the modal.
                    dismissAfterDelay()
                }
            }
            else -> Unit
        }
    }

    /**
     * It is suspending and is called from the flow's onEach, so it holds this collector for
     * CONNECTED_STATE_DURATION (1000 ms) before asking bleDismisser to dismiss.
     */
    private suspend fun dismissAfterDelay() {
        delay(CONNECTED_STATE_DURATION)
        bleDismisser.dismiss()
    }
    //endregion

    companion object {
        private const val CONNECTED_STATE_DURATION = 1000L
    }
}
