/*
 * Two ways to read a GATT connection state: reflection on a hidden field of the gatt object, or
 * the per-device GATT profile state reported by BluetoothManager.
 */
package app

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.jvm.isAccessible
import timber.log.Timber

// Reads the hidden mConnState field through reflection; -1 when the field is not present.
val BluetoothGatt.mConnStateValue: Int
    get() {
        val clazz = this::class
        // Only properties declared on the runtime class itself are searched, so a field inherited
        // from a superclass yields -1.
        return clazz.declaredMemberProperties
            .firstOrNull { it.name == "mConnState" }?.let {
                it.isAccessible = true
                (it.getter.call(this) ?: throw IllegalStateException((-1).toString())) as Int
            } ?: -1
    }

fun BluetoothGatt.connectionState(context: Context): Int {
    val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        ?: run {
            Timber.e("Failed to get BluetoothManager")
            throw RuntimeException("Failed to get the BluetoothManager system service")
        }

    return bluetoothManager.getConnectionState(device, BluetoothProfile.GATT)
}
