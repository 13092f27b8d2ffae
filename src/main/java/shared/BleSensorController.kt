package shared

import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Protocol
import com.calmevan.common.dto.Type
import o.AttachDetachRegistry
import o.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

/**
 * A BLE sensor of one device type: scans with the adapter's LE scanner for devices (the registry keeps
 * those found), and connects and disconnects them through the DeviceConnector.
 */
open class BleSensorController(
    private val context: Context,
    private val connector: DeviceConnector,
    private val deviceType: Type,
    private val registry: AttachDetachRegistry
) {
    private val scanningState = MutableStateFlow(false)

    /** The scanner the running scan was started on. */
    private var activeScanner: BluetoothLeScanner? = null

    val scanning: StateFlow<Boolean> = scanningState

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val address = result.device.address
            val name = result.scanRecord?.deviceName ?: address
            registry.register(Event.DeviceFound("Found a $deviceType through BluetoothLeScanner", CompanionDevice(address, name, Protocol.BLUETOOTH, deviceType)))
        }

        override fun onScanFailed(errorCode: Int) {
            Timber.e("BLE scan for %s failed with %d", deviceType, errorCode)
            if (errorCode != SCAN_FAILED_ALREADY_STARTED) scanningState.value = false
        }
    }

    fun startFocusedScan(type: Type) {
        val scanner = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
            ?.takeIf { it.isEnabled }?.bluetoothLeScanner
        if (scanner == null) {
            Timber.w("Bluetooth is off or missing, cannot scan for %s", type)
            return
        }
        scanner.startScan(scanCallback)
        activeScanner = scanner
        scanningState.value = true
    }

    fun cancelDiscovery() {
        if (!scanningState.value) return
        scanningState.value = false
        try {
            activeScanner?.stopScan(scanCallback)
        } catch (e: IllegalStateException) {
            Timber.d("The adapter is off: the %s scan has ended with it", deviceType)
        }
        activeScanner = null
    }

    fun connect(device: CompanionDevice) = connector.connect(device)

    /** Drops every connection of this controller's device type. */
    fun disconnect() {
        connector.pending.value.filter { it.type == deviceType }.forEach(connector::disconnect)
    }

    fun disconnectDevice(device: CompanionDevice) = connector.disconnect(device)
}
