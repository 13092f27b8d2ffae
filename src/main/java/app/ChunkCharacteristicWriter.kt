/*
 * Writes a characteristic over its paired GATT connection, as a function object taking one pair.
 */
package app

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import kotlin.Pair
import kotlin.Unit

internal object ChunkCharacteristicWriter : (Pair<BluetoothGatt, BluetoothGattCharacteristic>) -> Unit {
    override fun invoke(pair: Pair<BluetoothGatt, BluetoothGattCharacteristic>) {
        // Sends whatever value was set on the characteristic beforehand.
        pair.first.writeCharacteristic(pair.second)
    }
}
