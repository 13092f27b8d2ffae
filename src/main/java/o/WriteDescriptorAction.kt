/*
 * Ignores its Unit argument, logs a debug line, then asks the given BluetoothGatt to write the
 * given descriptor, discarding the boolean the write returns.
 */
package o

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor
import timber.log.Timber

internal class WriteDescriptorAction(
        private val gatt: BluetoothGatt,
        private val descriptor: BluetoothGattDescriptor
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        Timber.d("trying to set write characteristic")
        gatt.writeDescriptor(descriptor)
    }
}
