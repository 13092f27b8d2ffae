/*
 * Reads the connection state of a BluetoothGatt link in one of two ways. One way reflects on a
 * declared property named mConnState. The other asks the BluetoothManager system service about the
 * link's device. Each function advances the file-level counters, storing a counter plus a
 * constant, modulo 128.
 */
package app

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.content.Context
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.jvm.isAccessible
import timber.log.Timber

// Counters that decide the guarded throws in this file.
private var branchSeed = 0
private var branchState = 1

// Reads the hidden mConnState field through reflection; -1 when the field is absent.
fun BluetoothGatt.reflectedConnState(): Int {
    // Starting from a seed of 0, step is 15, which is odd, so the first call does not take this
    // branch.
    val step = branchSeed + 15
    branchState = step % 128
    if (step % 2 == 0) {
        this::class.declaredMemberProperties.iterator()
        throw NullPointerException()
    }
    var property: KProperty1<out BluetoothGatt, *>? = null
    // Takes the first declared property named exactly mConnState; declaredMemberProperties does
    // not list inherited members.
    for (candidate in this::class.declaredMemberProperties) {
        val loopStep = branchState + 83
        branchSeed = loopStep % 128
        if (candidate.name == "mConnState") {
            property = candidate
            break
        }
    }
    if (property != null) {
        val next = branchSeed + 71
        branchState = next % 128
        val value: Any?
        if (next % 2 == 0) {
            property.isAccessible = false
            val args = arrayOfNulls<Any>(0)
            args[0] = this
            value = property.getter.call(*args)
        } else {
            // Access is opened before the getter is called with this instance as the receiver.
            property.isAccessible = true
            value = property.getter.call(this)
        }
        // A non-null value that is not an Int fails the cast with ClassCastException, and a null
        // value ends in IllegalStateException.
        if (value != null) {
            return value as Int
        }
        throw IllegalStateException((-1).toString())
    }
    return -1
}

fun BluetoothGatt.connectionState(context: Context): Int {
    val step = branchSeed + 71
    branchState = step % 128
    if (step % 2 == 0) {
        context.getSystemService("bluetooth") as BluetoothManager?
        throw NullPointerException()
    }
    // The string "bluetooth" is the key for the Bluetooth system service, and the result is cast
    // to a nullable type.
    val bluetoothManager = context.getSystemService("bluetooth") as BluetoothManager?
    if (bluetoothManager == null) {
        Timber.e("Failed to get BluetoothManager")
        throw RuntimeException("Failed to get the BluetoothManager system service")
    }
    // Asks about this link's remote device using profile 7.
    val state = bluetoothManager.getConnectionState(device, 7)
    val next = branchSeed + 41
    branchState = next % 128
    return state
}
