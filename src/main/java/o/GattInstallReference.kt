/*
 * A bound one-argument function reference that casts its stored receiver to RoundPostprocessor and
 * passes the BluetoothGatt to RoundPostprocessor.processGatt.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import android.bluetooth.BluetoothGatt
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GattInstallReference(
        receiver: Any?
) : FunctionReferenceImpl(1, receiver, RoundPostprocessor::class.java, "INotificationSideChannel", "INotificationSideChannel(Landroid/bluetooth/BluetoothGatt;)V", 0), (BluetoothGatt) -> Unit {

    override fun invoke(gatt: BluetoothGatt) {
        RoundPostprocessor.processGatt(receiver as RoundPostprocessor, gatt)
    }
}
