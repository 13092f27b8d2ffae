package shared

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Opens and closes the GATT connections of BLE companion devices (heart rate monitors, cadence sensors,
 * treadmills) through Android's Bluetooth adapter, and keeps those whose link is up in [connectedDevices].
 */
class DeviceConnector(
    private val context: Context,
    private val connectedDevices: MutableStateFlow<List<CompanionDevice>>
) : HrmStateProvider {

    private val gatts = HashMap<String, BluetoothGatt>()

    private val pendingDevices = MutableStateFlow<List<CompanionDevice>>(emptyList())

    /** The devices whose connection was asked for and isn't closed. */
    val pending: StateFlow<List<CompanionDevice>> = pendingDevices

    override val isHrmConnected: Boolean
        get() = connectedDevices.value.any { it.type == Type.HEARTRATEMONITOR || it.type == Type.HEARTRATEMONITOR_BLE }

    fun connect(device: CompanionDevice) {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
        if (adapter == null || !adapter.isEnabled) {
            Timber.w("Bluetooth is off or missing, cannot connect to device id %s", device.id)
            return
        }
        val remote: BluetoothDevice = try {
            adapter.getRemoteDevice(device.id)
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "Invalid Bluetooth address for device id %s", device.id)
            return
        }
        disconnect(device)
        val gatt = remote.connectGatt(context, true, object : BluetoothGattCallback() {
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                connectedDevices.update { list ->
                    val others = list.filter { it.id != device.id }
                    if (newState == BluetoothProfile.STATE_CONNECTED) others + device else others
                }
            }
        }) ?: return
        gatts[device.id] = gatt
        pendingDevices.value = pendingDevices.value.filter { it.id != device.id } + device
    }

    fun disconnect(device: CompanionDevice) {
        gatts.remove(device.id)?.let {
            it.disconnect()
            it.close()
        }
        pendingDevices.value = pendingDevices.value.filter { it.id != device.id }
        connectedDevices.update { list -> list.filter { it.id != device.id } }
    }

    fun disconnectAll() {
        pendingDevices.value.forEach(::disconnect)
    }
}
