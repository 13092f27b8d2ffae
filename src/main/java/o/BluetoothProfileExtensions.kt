/*
 * Calls connect, disconnect and getActiveDevice on a Bluetooth profile through Kotlin reflection,
 * finding each by name on the runtime class. The public extensions return false or null when the
 * lookup finds nothing.
 */
package o

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.os.Build
import kotlin.reflect.KFunction
import kotlin.reflect.full.declaredMemberFunctions
import timber.log.Timber

internal fun BluetoothProfile.connect(device: BluetoothDevice): Boolean {
    findConnect()?.let {
        // The call's result is ignored, so true only means the method was found and returned
        // without throwing.
        it.call(this, device)
        return true
    }
    return false
}

internal fun BluetoothProfile.disconnect(device: BluetoothDevice): Boolean {
    findDisconnect()?.let {
        it.call(this, device)
        return true
    }
    return false
}

internal fun BluetoothProfile.getActiveDevice(): BluetoothDevice? {
    findGetActiveDevice()?.let {
        Timber.d("API: ${Build.VERSION.SDK_INT} can use this method")
        // The profile itself is passed as the receiver; no other argument is given.
        val device = it.call(this)
        if (device != null) {
            return device
        }
    }
    // Reached when the method is missing or returned no device
    Timber.d("API: ${Build.VERSION.SDK_INT} cannot use this method")
    return null
}

// The methods below look up members that are not part of the public BluetoothProfile API by name
private fun BluetoothProfile.findConnect(): KFunction<Void>? {
    // Only functions declared on the runtime class are searched, not inherited ones, and the first
    // name match wins whatever its parameters.
    return this::class.declaredMemberFunctions.find {
        it.name == "connect"
    } as KFunction<Void>?
}

private fun BluetoothProfile.findDisconnect(): KFunction<Void>? {
    return this::class.declaredMemberFunctions.find {
        it.name == "disconnect"
    } as KFunction<Void>?
}

private fun BluetoothProfile.findGetActiveDevice(): KFunction<BluetoothDevice?>? {
    return this::class.declaredMemberFunctions.find {
        it.name == "getActiveDevice"
    } as KFunction<BluetoothDevice?>?
}
