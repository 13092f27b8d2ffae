/*
 * A bound one-argument function reference with the same reflection name, signature and target as
 * GattValuesReference: the stored receiver is cast to RoundPostprocessor and the BluetoothGatt
 * goes to handleGatt.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import android.bluetooth.BluetoothGatt
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GattWriteReference(
        receiver: Any?
) : FunctionReferenceImpl(1, receiver, RoundPostprocessor::class.java, "values", "values(Landroid/bluetooth/BluetoothGatt;)V", 0), (BluetoothGatt) -> Unit {

    override fun invoke(gatt: BluetoothGatt) {
        RoundPostprocessor.handleGatt(receiver as RoundPostprocessor, gatt)
    }
}
