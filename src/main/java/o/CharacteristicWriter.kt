/*
 * Adapts a characteristic write into a function value that takes the connection and the
 * characteristic as one pair.
 */
package o

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

internal object CharacteristicWriter : (Pair<BluetoothGatt, BluetoothGattCharacteristic>) -> Unit {
    override fun invoke(pair: Pair<BluetoothGatt, BluetoothGattCharacteristic>) {
        pair.first.writeCharacteristic(pair.second)
    }
}
