/*
 * Adds a BluetoothAdapter extension that sets the scan mode by calling a setScanMode(int): boolean
 * member found through Kotlin reflection. When no such function exists, it logs a warning and
 * returns false.
 */
package o

import android.bluetooth.BluetoothAdapter
import kotlin.reflect.KFunction
import kotlin.reflect.full.declaredMemberFunctions
import kotlin.reflect.jvm.javaType
import timber.log.Timber

fun BluetoothAdapter.setScanMode(scanMode: Int): Boolean {
    val kFunction: KFunction<Boolean>? = findSetScanMode(this)

    return if (kFunction == null) {
        Timber.Forest.w("Could not set scan mode to $scanMode")
        false
    } else {
        kFunction.call(this, scanMode)
    }
}

// Looks up setScanMode(int): boolean among the adapter's declared functions by reflection
@Suppress("UNCHECKED_CAST")
private fun findSetScanMode(bluetoothAdapter: BluetoothAdapter): KFunction<Boolean>? {
    // Only the runtime class's own members are searched, and the parameter list includes the
    // receiver, so the Int must sit at index 1 of two.
    return bluetoothAdapter::class.declaredMemberFunctions
        .firstOrNull { kFunction ->
            kFunction.name == "setScanMode" &&
                    kFunction.parameters.size == 2 &&
                    kFunction.parameters[1].type.javaType == Int::class.javaPrimitiveType &&
                    kFunction.returnType.javaType == Boolean::class.javaPrimitiveType
        } as KFunction<Boolean>?
}
