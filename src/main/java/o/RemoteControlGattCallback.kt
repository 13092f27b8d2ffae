package o

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothProfile
import com.calmevan.common.dto.CompanionDevice
import java.util.concurrent.CopyOnWriteArrayList
import timber.log.Timber

/** The remote control's GATT callback: a link that drops with an error status tells the timeout listeners. */
class RemoteControlGattCallback(private val device: CompanionDevice) : BluetoothGattCallback() {
    private val listeners = CopyOnWriteArrayList<GattTimeoutListener>()

    fun addTimeoutListener(listener: GattTimeoutListener) {
        listeners.addIfAbsent(listener)
    }

    fun disconnect(listener: GattTimeoutListener) {
        listeners.remove(listener)
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        Timber.d("GATT state %d (status %d) for remote control %s", newState, status, device.id)
        if (newState == BluetoothProfile.STATE_DISCONNECTED && status != BluetoothGatt.GATT_SUCCESS) {
            listeners.forEach { it.onTimeout() }
        }
    }
}
