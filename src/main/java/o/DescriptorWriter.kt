/*
 * Adapts a descriptor write into a function value that takes the connection and the descriptor
 * together.
 */
package o

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor

internal object DescriptorWriter : (Pair<BluetoothGatt, BluetoothGattDescriptor>) -> Unit {
    override fun invoke(pair: Pair<BluetoothGatt, BluetoothGattDescriptor>) {
        pair.first.writeDescriptor(pair.second)
    }
}
