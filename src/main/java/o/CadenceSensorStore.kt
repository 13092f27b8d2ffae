package o

import app.DeviceManager
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/** Whether a cadence sensor discovery runs (the dev screen shows its name). */
enum class DiscoveryStatus { IDLE, SCANNING }

/** The last connection event of the cadence sensor that the dev screen picked. */
sealed class ConnectionStateEvent {
    data class Connecting(val device: CompanionDevice) : ConnectionStateEvent()
    data class Connected(val device: CompanionDevice) : ConnectionStateEvent()
    object Disconnected : ConnectionStateEvent()
}

/**
 * The cadence sensor dev screen's state over the companion-device hub (app.DeviceManager): the
 * cadence sensor discovery and what it found, the picked sensor's connection, the connected sensor
 * and heart rate monitor and their readings; and the scan, select, connect and disconnect requests.
 */
class CadenceSensorStore @Inject constructor(private val deviceManager: DeviceManager) {

    private val events = MutableStateFlow<ConnectionStateEvent?>(null)

    fun discoveryStatus(): Flow<DiscoveryStatus> = deviceManager.discoveringTypes()
        .map { if (Type.CADENCESENSOR in it) DiscoveryStatus.SCANNING else DiscoveryStatus.IDLE }

    /** The found cadence sensors by id. */
    fun discoveredSensors(): Flow<Map<String, CompanionDevice>> = deviceManager.discoveredDevices()
        .map { devices -> devices.filter { it.type == Type.CADENCESENSOR }.associateBy { it.id } }

    /** Null until a sensor is picked; a picked sensor is connecting until the hub connects it. */
    fun connectionStatus(): Flow<ConnectionStateEvent?> = combine(events, deviceManager.connectedDevices()) { event, connected ->
        if (event is ConnectionStateEvent.Connecting && connected.any { it.id == event.device.id }) {
            ConnectionStateEvent.Connected(event.device)
        } else {
            event
        }
    }

    fun connectedDevice(): Flow<CompanionDevice?> = deviceManager.connectedDevices()
        .map { devices -> devices.firstOrNull { it.type == Type.CADENCESENSOR } }

    fun sensorReading(): Flow<Double?> = deviceManager.readings(Type.CADENCESENSOR)
        .map<Double, Double?> { it }
        .onStart { emit(null) }

    fun hrmDevice(): Flow<CompanionDevice?> = deviceManager.connectedDevices()
        .map { devices -> devices.firstOrNull { it.type in HRM_TYPES } }

    fun hrmReadings(): Flow<Double> = deviceManager.readings(Type.HEARTRATEMONITOR)

    fun startScan() = deviceManager.startDiscoveryFor(Type.CADENCESENSOR)

    fun stopScan() = deviceManager.stopDiscoveryFor(Type.CADENCESENSOR)

    fun selectDevice(device: CompanionDevice) {
        deviceManager.connectDevices(listOf(device))
        events.value = ConnectionStateEvent.Connecting(device)
    }

    fun disconnectCadenceSensor() {
        deviceManager.disconnectDevices(Type.CADENCESENSOR)
        events.value = ConnectionStateEvent.Disconnected
    }

    /** Connects the heart rate monitors the member linked before. */
    fun connectHrm() {
        val monitors = deviceManager.linkedDevices().value.filter { it.type in HRM_TYPES }
        if (monitors.isNotEmpty()) deviceManager.connectDevices(monitors)
    }

    fun disconnectHrm() = deviceManager.disconnectHeartRateMonitor(false)

    private companion object {
        val HRM_TYPES = setOf(Type.HEARTRATEMONITOR, Type.HEARTRATEMONITOR_BLE, Type.HEARTRATEMONITOR_ANT)
    }
}
