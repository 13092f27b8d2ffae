/*
 * Takes a connection and characteristic pair and starts a GATT write of that characteristic.
 */
package app

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import kotlin.Pair
import kotlin.Unit

internal object DelayedCharacteristicWriter : (Pair<BluetoothGatt, BluetoothGattCharacteristic>) -> Unit {
    override fun invoke(pair: Pair<BluetoothGatt, BluetoothGattCharacteristic>) {
        // The value written is the one already stored on the characteristic.
        pair.first.writeCharacteristic(pair.second)
    }
}
