/*
 * Holds the observable state of companion devices and passes user commands on to the device
 * service, bound to one activity's lifecycle. At construction it registers itself as a lifecycle
 * observer and starts background coroutines on the activity's lifecycle scope, which copy
 * repository streams (messages, sensor data, connection states) into private state flows. Callers
 * read only the read-only views and the flows derived from them. Command methods call the device
 * service directly, and some also update state or emit events from a launched coroutine, so those
 * updates may land after the service call. On stop, the device and zone maps are emptied.
 */
package com.calmevan.evvotra.core

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeout
import shared.CompanionDeviceService
import shared.CompanionRepository
import shared.ConnectionManager
import o.ConnectionState
import shared.ConnectionStatus
import o.DeviceEvent
import shared.DeviceScanner
import shared.DeviceSummary
import shared.DispatcherProvider
import shared.HeartRateScan
import shared.SensorData
import o.WriteResult
import shared.describeResult
import timber.log.Timber
import kotlin.time.Duration.Companion.seconds

/**
 * Keeps the state of companion devices (heart rate monitors, cadence sensors)
 * and forwards device commands to the device service.
 */
class EvvoTraManager @Inject constructor(
    private val deviceService: CompanionDeviceService,
    private val activity: FragmentActivity,
    private val dispatchers: DispatcherProvider,
    private val connectionManager: ConnectionManager,
    private val scanner: DeviceScanner,
    private val companionRepository: CompanionRepository
) : DefaultLifecycleObserver {

    //region state
    private val devicesMap = MutableStateFlow<Map<String, CompanionDevice>>(emptyMap())
    /**
     * Cleared in onStop; disconnectAndAwait waits for a given name to appear as a key here.
     */
    val devicesMapState: StateFlow<Map<String, CompanionDevice>> = devicesMap.asStateFlow()

    /**
     * Starts as IDLE until the first message from deviceMessages arrives, then mirrors that
     * message's status.
     */
    private val connectionStateFlow = MutableStateFlow(ConnectionStatus.IDLE)
    val connectionStateState: StateFlow<ConnectionStatus> = connectionStateFlow.asStateFlow()

    /**
     * Set by connect. Whenever it becomes null, writeStatus is reset to null by a collector in
     * init.
     */
    internal val connectedDevice = MutableStateFlow<CompanionDevice?>(null)
    val disconnectState: StateFlow<CompanionDevice?> = connectedDevice.asStateFlow()

    /**
     * Emits true while a device is connected and false otherwise, recomputed on each new value of
     * connectedDevice.
     */
    val connectedFlow: Flow<Boolean> = connectedDevice.map { it != null }

    /**
     * Set by selectDevice. Every non-null value is republished as a ForDevice event on eventFlow.
     */
    private val selectedDevice = MutableStateFlow<CompanionDevice?>(null)
    val selectedState: StateFlow<CompanionDevice?> = selectedDevice.asStateFlow()

    val selectedFlow: Flow<Boolean> = selectedDevice.map { it != null }

    /**
     * Holds the latest value from companionRepository.connectionStates.
     */
    private val renamedDevice = MutableStateFlow<ConnectionState?>(null)
    val renamedState: StateFlow<ConnectionState?> = renamedDevice.asStateFlow()

    private val secondaryConnection = MutableStateFlow<ConnectionState?>(null)
    val secondaryConnectionState: StateFlow<ConnectionState?> = secondaryConnection.asStateFlow()

    /**
     * Created with no replay and no buffer, so emit suspends until every current subscriber has
     * taken the event, and an event emitted with no subscribers is lost.
     */
    private val eventBus = MutableSharedFlow<DeviceEvent>()
    val eventFlow: SharedFlow<DeviceEvent> = eventBus.asSharedFlow()
    /**
     * Fed by publishDevice and reconnect, kept apart from eventBus so selection events and
     * commands reach different subscribers.
     */
    private val commandBus = MutableSharedFlow<DeviceEvent>()
    /**
     * Exposed as a plain field to Java callers, with no getter.
     */
    @JvmField
    val commandFlow: SharedFlow<DeviceEvent> = commandBus.asSharedFlow()

    private val zonesMap: MutableStateFlow<Map<String, ConnectionState>> = MutableStateFlow(emptyMap())
    val zonesState: StateFlow<Map<String, ConnectionState>> = zonesMap.asStateFlow()

    /**
     * Holds the latest value from companionRepository.sensorData, starting as null.
     */
    private val writeResultFlow: MutableStateFlow<SensorData?> = MutableStateFlow(null)
    val writeResultState: StateFlow<SensorData?> = writeResultFlow.asStateFlow()

    private val writeStatus: MutableStateFlow<WriteResult?> = MutableStateFlow(null)
    val writeStatusState: StateFlow<WriteResult?> = writeStatus.asStateFlow()

    /**
     * Skips the initial null and emits the numeric value of each sensor reading.
     */
    val doubleFlow: Flow<Double> =
        writeResultState.filterNotNull().map { it.value }

    val writeStatusDoubleFlow: Flow<Double> =
        writeStatusState.filterNotNull().map { it.value }

    val stringFlow: Flow<String> = companionRepository.deviceName()

    /**
     * combineTransform reruns on a change to either input but emits only when both are present.
     * For example, connecting while the data is still null emits nothing, and the first reading
     * after that emits one summary.
     */
    val lowestFlow: Flow<DeviceSummary> =
        combineTransform(disconnectState, writeResultState) { device, data ->
            if (device != null && data != null) {
                emit(DeviceSummary(device, data))
            }
        }
    //endregion

    init {
        // Registration is what makes onStop run for this activity.
        activity.lifecycle.addObserver(this)
        // The activity's type is non-null, so this scope is never null. Coroutines launched on it
        // are cancelled when the lifecycle is destroyed.
        val scope = activity?.let { it.lifecycleScope }

        // Each stream gets its own coroutine, so a slow or stalled stream does not hold up the
        // others.
        scope?.launch(dispatchers.background()) {
            companionRepository.deviceMessages()
                .collect { connection ->
                    connectionStateFlow.value = connection.status
                }
        }

        scope?.launch(dispatchers.background()) {
            companionRepository.sensorData()
                .collect { result ->
                    writeResultFlow.value = result
                }
        }

        scope?.launch(dispatchers.background()) {
            connectedDevice
                .collect { device ->
                    if (device == null) {
                        // Clears the last write status on disconnect, so writeStatusDoubleFlow
                        // does not go on reporting a value from the previous device.
                        writeStatus.value = null
                    }
                }
        }

        scope?.launch(dispatchers.background()) {
            // Runs in the same coroutine before collection, so connection states are read only
            // after start returns.
            connectionManager.start()
            companionRepository.connectionStates()
                .collect { state ->
                    renamedDevice.value = state
                }
        }

        scope?.launch(dispatchers.background()) {
            // Skips the initial null, so an event is emitted only after a real selection.
            selectedDevice.filterNotNull()
                .collect { device ->
                    eventBus.emit(DeviceEvent.ForDevice(device))
                }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        devicesMap.value = emptyMap()
        zonesMap.value = emptyMap()
    }

    // region functions for interaction
    fun applyScanSettings(hrmScanner: HeartRateScan) {
        deviceService.applyScanSettings(hrmScanner.settings())
    }

    fun sendZones(data: SensorData.Zones) {
        deviceService.sendZones(data).also {
            Timber.d("Sent zones to HRM device: result=${it.describeResult()}, zones=$data")
        }
    }

    fun factoryReset(): Boolean {
        // describeResult logs the raw service code first; the method returns true only when that
        // code is 0.
        return deviceService.factoryReset().also {
            Timber.d("Factory reset device: result=${it.describeResult()}")
        } == 0
    }

    fun rename(name: String): Boolean {
        // Waits up to two seconds for the device to report the new name
        activity.lifecycleScope.launch(dispatchers.background()) {
            // If the name is not reported within two seconds, withTimeout throws inside this
            // separate coroutine. The Boolean returned below depends only on deviceService.rename.
            withTimeout(2.seconds) {
                companionRepository.deviceName().first { it == name }
            }
        }
        return deviceService.rename(name).also {
            Timber.d("Rename device: result=${it.describeResult()}")
        } == 0
    }

    fun selectDevice(device: CompanionDevice) {
        // The service is attached at once, while selectedState updates later from the launched
        // coroutine.
        deviceService.attach(device)

        activity.lifecycleScope.launch(dispatchers.background()) {
            selectedDevice.value = device
        }
    }

    fun connect(device: CompanionDevice) {
        // The state update is launched, so it may run after the disconnect and connect calls below
        // have already been made.
        activity.lifecycleScope.launch(dispatchers.background()) {
            withTimeout(10.seconds) {
                connectedDevice.value = device
            }
        }
        // Drops any current connection before connecting to the new device.
        deviceService.disconnect()
        deviceService.connect(device)
    }

    fun publishDevice(device: CompanionDevice) {
        deviceService.attach(device)

        activity.lifecycleScope.launch(dispatchers.background()) {
            // Goes on commandBus, so eventFlow subscribers do not see it.
            commandBus.emit(DeviceEvent.ForDevice(device))
        }
    }

    fun reconnect(device: CompanionDevice) {
        // Unlike connect, this leaves connectedDevice unchanged and only announces the device on
        // commandFlow before cycling the connection.
        activity.lifecycleScope.launch(dispatchers.background()) {
            commandBus.emit(DeviceEvent.ForDevice(device))
        }
        deviceService.disconnect()
        deviceService.connect(device)
    }

    fun stopScan() {
        deviceService.stopScan()
    }

    fun disconnectAndAwait(name: String) {
        activity.lifecycleScope.launch(dispatchers.background()) {
            withTimeout(10.seconds) {
                // Waits up to ten seconds for the name to appear as a key in devicesMap, and
                // throws on timeout. The disconnect below is issued without waiting for this.
                devicesMap.first { it.containsKey(name) }
            }
        }
        deviceService.disconnect()
    }

    fun scanHeartRateMonitors() {
        deviceService.scan(Type.HEARTRATEMONITOR, false)
    }

    fun scanCadenceSensors() {
        deviceService.scan(Type.CADENCESENSOR, false)
    }

    fun clearHeartRateMonitor() {
        deviceService.clear(Type.HEARTRATEMONITOR)
    }

    fun clearCadenceSensor() {
        deviceService.clear(Type.CADENCESENSOR)
    }

    fun disconnect() {
        deviceService.disconnect()
    }
    //endregion

    // region device registration
    fun registerDevices(devices: List<CompanionDevice>) {
        // Devices are registered before sync, so the sync covers the list just passed in.
        deviceService.register(devices)
        deviceService.sync()
    }
    //endregion

    companion object
}
