package app

import android.content.Context
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Protocol
import com.calmevan.common.dto.Type
import com.calmevan.evvotra.controllers.bluetooth.BluetoothController
import com.calmevan.evvotra.controllers.bluetooth.audio.BTAudioManager
import com.calmevan.evvotra.controllers.bluetooth.remotecontrol.BTRCManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update
import o.AttachDetachRegistry
import o.BluetoothHelper
import o.ConnectingStateChecker
import o.DeviceEvent
import o.DiscoveryScheduler
import o.PermissionChecker
import o.RemoteControlState
import shared.CadenceSensorController
import shared.ConnectionState
import shared.DeviceConnector
import shared.FtmsTreadmillController
import shared.HrmController
import shared.ManagedDeviceStore
import timber.log.Timber

/**
 * Stand-in for the companion-device hub (heart rate monitors, cadence sensors, audio devices over
 * Bluetooth and ANT+): it keeps the devices it is asked to connect as linked, and hands the Bluetooth
 * requests to BluetoothController, whose managers discover and connect them through Android's Bluetooth
 * adapter: audio devices (BTAudioManager), remote controls (BTRCManager) and the BLE heart rate
 * monitors, cadence sensors and treadmills. ANT+ has no radio here: those devices never connect.
 * DeviceManagerReceiver hands it the broadcasts' requests.
 */
@Singleton
class DeviceManager @Inject constructor(context: Context) {

    private val linked = MutableStateFlow<List<CompanionDevice>>(emptyList())

    private val discovering = MutableStateFlow<Set<Type>>(emptySet())

    private val discovered = MutableStateFlow<List<CompanionDevice>>(emptyList())

    private val foundRegistry = AttachDetachRegistry(discovered)

    private val connected = MutableStateFlow<List<CompanionDevice>>(emptyList())

    private val audioConnection = ConnectingStateChecker().apply {
        onEmit = { event ->
            when (event) {
                is DeviceEvent.Connected -> connected.update { list -> list.filter { it.id != event.device.id } + event.device }
                is DeviceEvent.Disconnected -> connected.update { list -> list.filter { it.id != event.device.id } }
                else -> Unit
            }
        }
    }

    private val remoteConnection = ConnectionState().apply {
        onEmit = { state ->
            when (state) {
                is RemoteControlState.ConnectedState -> connected.update { list -> list.filter { it.id != state.device.id } + state.device }
                is RemoteControlState.DisconnectedEvent -> connected.update { list -> list.filter { it.id != state.device.id } }
                else -> Unit
            }
        }
    }

    private val bluetooth = BluetoothHelper(permissionChecker = PermissionChecker(), context = context)

    private val remoteControl = BTRCManager(context.applicationContext, foundRegistry::register,
        bluetooth, remoteConnection, ManagedDeviceStore()).apply {
        listener = shared.RemoteControlListener { Timber.d("DeviceManager: remote control %s asked from %s", it.device.id, it.source) }
        register()
    }

    private val audio = BTAudioManager().apply {
        initialize(context, { Timber.d("DeviceManager: audio event %s", it) }, foundRegistry,
            bluetooth, audioConnection,
            object : DiscoveryScheduler {
                // The BLE scans of the other types: with no radio for them, never on.
                override fun isScheduled() = discovering.value.any { it != Type.AUDIO }

                override fun stopScan() {
                    discovering.value = discovering.value.filter { it == Type.AUDIO }.toSet()
                }
            })
    }

    private val sensors = DeviceConnector(context, connected)

    private val bluetoothController = BluetoothController(context, sensors, sensors, ServiceLocator.instance, audio,
        remoteControl, HrmController(context, sensors, foundRegistry), CadenceSensorController(context, sensors, foundRegistry),
        FtmsTreadmillController(context, sensors, foundRegistry))

    /** The devices asked to connect (none is connected: there is no device here). */
    fun linkedDevices(): StateFlow<List<CompanionDevice>> = linked

    /** The device types a discovery was asked for; with no radio it finds nothing. */
    fun discoveringTypes(): StateFlow<Set<Type>> = discovering

    /** The devices a discovery found (audio devices, through the Bluetooth adapter). */
    fun discoveredDevices(): StateFlow<List<CompanionDevice>> = discovered

    /** The devices connected now (Bluetooth devices whose link is up). */
    fun connectedDevices(): StateFlow<List<CompanionDevice>> = connected

    /** The readings of the connected device of [type]: with no device, none comes. */
    fun readings(type: Type): Flow<Double> = emptyFlow()

    fun connectDevices(devices: List<CompanionDevice>) {
        linked.value = (linked.value.filter { old -> devices.none { it.id == old.id } } + devices)
        devices.filter { it.protocol == Protocol.BLUETOOTH }.forEach(bluetoothController::handleConnectionRequest)
        Timber.d("DeviceManager: no radio in this build, ${devices.size} device(s) stay unconnected")
    }

    /** Drops the heart rate monitor's connection; a forced clear also forgets the linked monitor. */
    fun disconnectHeartRateMonitor(forceClear: Boolean) {
        bluetoothController.disconnectByType(Type.HEARTRATEMONITOR)
        if (forceClear) linked.value = linked.value.filter { it.type != Type.HEARTRATEMONITOR }
    }

    fun startDiscoveryFor(type: Type) {
        discovering.value = discovering.value + type
        bluetoothController.startFocusedScan(type)
    }

    fun stopDiscoveryFor(type: Type) {
        discovering.value = discovering.value - type
        bluetoothController.cancelDiscovery(type == Type.REMOTECONTROL)
    }

    /** Drops the connection of the devices of [type] and forgets them. */
    fun disconnectDevices(type: Type) {
        linked.value = linked.value.filter { it.type != type }
        bluetoothController.disconnectByType(type)
    }

    /** Audio discovery starts first, so the broad discovery's other scans aren't stopped by it. */
    fun startDiscovery() {
        bluetoothController.startFocusedScan(Type.AUDIO)
        bluetoothController.startDiscovery(true)
        discovering.value = Type.values().toSet()
    }

    companion object {
        /** DeviceManagerReceiver's call: args[0] is the manager, args[1] the devices to connect. */
        @JvmStatic
        fun connectDevices(args: Array<Any>, vararg keys: Int): Any? {
            @Suppress("UNCHECKED_CAST")
            (args[0] as DeviceManager).connectDevices(args[1] as List<CompanionDevice>)
            return null
        }
    }
}
