/*
 * Presents the heart rate monitor connection modal and turns user actions into calls on the
 * repository, device settings, session and view. `start` launches several flows in the presenter's
 * scope: device changes, reset events, connection info and Bluetooth being enabled. Device changes
 * are watched only when the connection state is `Idle`. Connection info is collapsed before it is
 * stored in `deviceSettings`. `connectionState` is fixed at construction, so both `start` and
 * `onDeviceClicked` pick their branch once per instance.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.inclass.common.evvotra.heartrate.connection.HeartRateMonitorConnectionModalParameter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan

class HeartRateConnectionPresenter @InjectConstructor constructor(
    featureToggles: FeatureToggles,
    private val repository: HeartRateRepository,
    private val connectionState: ConnectionState,
    private val deviceSettings: DeviceSettings,
    private val monitorConnector: HeartRateSession,
    private val deviceController: DeviceController,
    private val deviceStore: DeviceStore,
    private val bluetoothState: BluetoothState,
    private val view: HeartRateConnectionView,
) : BasePresenter<HeartRateMonitorConnectionModalParameter>(),
    Startable {

    private val privacyPolicyFlag: Flow<Boolean> =
        featureToggles.isEnabled("heart_rate_privacy_policy")
    private val connectionInfoFlow: Flow<ConnectionInfo> = repository.connectionInfo()
    /**
     * Emits only for location permission requests and maps each one to a string resource. For
     * example, `isPrecise = true` gives the precise-location description.
     */
    private val locationDescriptionFlow: Flow<Int> = repository.connectionInfo()
        .filterIsInstance<ConnectionInfo.PermissionRequired.Location>()
        .map {
            if (it.isPrecise) {
                R.string.heart_rate_connection_dialog_precise_location_permissions_description
            } else {
                R.string.heart_rate_connection_dialog_location_permissions_description
            }
        }

    override fun start() {
        // In the idle state, react to devices added after the current one
        if (connectionState == ConnectionState.Idle) {
            // `drop(1)` skips the first device value, so only later changes react. Because of
            // `combine`, a change to the privacy toggle also re-emits the latest pair. Each
            // emission refreshes the session, but the privacy policy is shown only for a non-null
            // device with the toggle on.
            repository.devices()
                .drop(1)
                .distinctUntilChanged()
                .combine(privacyPolicyFlag) { device, privacyPolicyToggle -> device to privacyPolicyToggle }
                .onEach { (device, privacyPolicyToggle) ->
                    if (device != null && privacyPolicyToggle) {
                        deviceController.showPrivacyPolicy()
                    }
                    monitorConnector.refresh()
                }
                .launchIn(PresenterScopes.scopeOf(this))
        }

        repository.events()
            .filterIsInstance<HeartRateEvent.Reset>()
            .onEach { repository.reset() }
            .launchIn(PresenterScopes.scopeOf(this))

        repository.connectionInfo()
            // Keeps the first pending state while further pending states follow
            .scan<ConnectionInfo, ConnectionInfo?>(null) { accumulatedConnectionInfo, newConnectionInfo ->
                if (accumulatedConnectionInfo is ConnectionInfo.Connecting.Pending &&
                    newConnectionInfo is ConnectionInfo.Connecting.Pending
                ) {
                    accumulatedConnectionInfo
                } else {
                    newConnectionInfo
                }
            }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { deviceSettings.update(it) }
            .launchIn(PresenterScopes.scopeOf(this))

        // Only `true` values pass, so disabling Bluetooth triggers nothing.
        bluetoothState.enabled()
            .filter { it }
            .onEach { monitorConnector.refresh() }
            .launchIn(PresenterScopes.scopeOf(this))
    }

    fun reset() {
        repository.reset()
        deviceSettings.reset()
    }

    fun showPairing() {
        view.show(HeartRateScreen.HRM_PAIRING)
    }

    fun dismiss() {
        view.dismiss()
    }

    fun openPairing() {
        deviceSettings.select(
            DeviceType.HEART_RATE_MONITOR,
        )
        view.open(HeartRateScreen.HRM_PAIRING)
    }

    fun back() {
        view.back()
    }

    fun disconnect(device: CompanionDevice) {
        repository.disconnect(device)
    }

    fun clearSelectedDevice() {
        repository.selectDevice(null)
    }

    fun retryConnection() {
        monitorConnector.refresh()
    }

    fun refreshConnection() {
        monitorConnector.refresh()
    }

    /**
     * In `Idle`, clicking a connected device selects it. In any other state the same click
     * disconnects it. An `IDLE` device connects in both cases, and other states are ignored.
     */
    fun onDeviceClicked(item: DeviceItem) {
        if (connectionState == ConnectionState.Idle) {
            when (item.state) {
                DeviceState.IDLE -> connect(item.device)
                DeviceState.CONNECTED -> repository.selectDevice(item.device)
                else -> Unit
            }
        } else {
            when (item.state) {
                DeviceState.IDLE -> connect(item.device)
                DeviceState.CONNECTED -> repository.disconnect(item.device)
                else -> Unit
            }
        }
    }

    fun locationPermissionsDescription(): Flow<Int> = locationDescriptionFlow

    fun connectionInfo(): Flow<ConnectionInfo> = connectionInfoFlow

    private fun connect(device: CompanionDevice) {
        // The origin from the modal parameter is saved before the repository starts connecting.
        deviceStore.saveOrigin(modalParameter().origin)
        repository.connect(device)
    }
}
