package app

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import timber.log.Timber

/**
 * Stand-in for the companion-device hub (heart rate monitors, cadence sensors, audio devices over
 * Bluetooth and ANT+): this build has no radio and no device, so it keeps the devices it is asked to
 * connect as linked, none of them ever connects, and a discovery finds nothing. DeviceManagerReceiver
 * hands it the broadcasts' requests.
 */
@Singleton
class DeviceManager @Inject constructor() {

    private val linked = MutableStateFlow<List<CompanionDevice>>(emptyList())

    private val discovering = MutableStateFlow<Set<Type>>(emptySet())

    private val discovered = MutableStateFlow<List<CompanionDevice>>(emptyList())

    private val connected = MutableStateFlow<List<CompanionDevice>>(emptyList())

    /** The devices asked to connect (none is connected: there is no device here). */
    fun linkedDevices(): StateFlow<List<CompanionDevice>> = linked

    /** The device types a discovery was asked for; with no radio it finds nothing. */
    fun discoveringTypes(): StateFlow<Set<Type>> = discovering

    /** The devices a discovery found: with no radio, none. */
    fun discoveredDevices(): StateFlow<List<CompanionDevice>> = discovered

    /** The devices connected now: with no radio, none ever connects. */
    fun connectedDevices(): StateFlow<List<CompanionDevice>> = connected

    /** The readings of the connected device of [type]: with no device, none comes. */
    fun readings(type: Type): Flow<Double> = emptyFlow()

    fun connectDevices(devices: List<CompanionDevice>) {
        linked.value = (linked.value.filter { old -> devices.none { it.id == old.id } } + devices)
        Timber.d("DeviceManager: no radio in this build, ${devices.size} device(s) stay unconnected")
    }

    /** Drops the heart rate monitor's connection; a forced clear also forgets the linked monitor. */
    fun disconnectHeartRateMonitor(forceClear: Boolean) {
        if (forceClear) linked.value = linked.value.filter { it.type != Type.HEARTRATEMONITOR }
    }

    fun startDiscoveryFor(type: Type) {
        discovering.value = discovering.value + type
    }

    fun stopDiscoveryFor(type: Type) {
        discovering.value = discovering.value - type
    }

    /** Drops the connection of the devices of [type] and forgets them. */
    fun disconnectDevices(type: Type) {
        linked.value = linked.value.filter { it.type != type }
    }

    fun startDiscovery() {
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
