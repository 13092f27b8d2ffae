/*
 * Calls a BluetoothProfile's connect, disconnect and getActiveDevice functions through Kotlin
 * reflection, picking each by name from the functions declared on the profile's runtime class.
 * fetchActiveDevice reaches its lookup through dispatch and returns null when nothing matches.
 * Every step also rewrites two object-wide counters modulo 128, and several steps throw when a sum
 * has the wrong parity, so outcomes depend on the order of earlier calls.
 */
package common

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.os.Build
import kotlin.reflect.KFunction
import kotlin.reflect.full.declaredMemberFunctions
import timber.log.Timber

@Suppress("UNCHECKED_CAST")
object BluetoothProfileReflection {

    // Looks up the profile's getActiveDevice function; only the first argument is used.
    @JvmStatic
    fun dispatch(
        args: Array<Any?>,
        key: Int,
        inverseKey: Int,
        timestamp: Int
    ): Any? {
        return findActiveDeviceFunction(args)
    }

    /**
     * Shared by all methods here; after each update both hold values in 0..127.
     */
    private var callCounter = 1
    private var stateCounter = 0

    /**
     * Returns true once a function named connect is found and called, whatever the call returns;
     * exceptions from the reflective call propagate. From the initial counters the lookup leaves
     * callCounter at 75, so stateCounter becomes (75+67)%128 = 14 and callCounter ends at 93.
     */
    @JvmStatic
    fun invokeConnect(profile: BluetoothProfile, device: BluetoothDevice): Boolean {
        val dispachedFunction = findConnectFunction(profile)
        if (dispachedFunction != null) {
            val next = callCounter + 67
            stateCounter = next % 128
            dispachedFunction.call(profile, device)
            val after = stateCounter + 79
            callCounter = after % 128
            return true
        }
        return false
    }

    @JvmStatic
    fun invokeDisconnect(profile: BluetoothProfile, device: BluetoothDevice): Boolean {
        callCounter = (stateCounter + 9) % 128
        val function = findDisconnectFunction(profile)
        if (function != null) {
            function.call(profile, device)
            callCounter = (stateCounter + 111) % 128
            return true
        }
        callCounter = (stateCounter + 111) % 128
        return false
    }

    /**
     * From the initial counters 0+41 = 41 is odd, so this guard passes, and the lookup inside
     * dispatch then sees 41+109 = 150, which is even and passes too.
     */
    @JvmStatic
    fun fetchActiveDevice(profile: BluetoothProfile): BluetoothDevice? {
        val next = stateCounter + 41
        callCounter = next % 128
        // Counter parity guard: an even value aborts the lookup.
        if (next % 2 == 0) {
            // The lookup still runs here and changes the counters before the exception is thrown.
            dispatch(
                arrayOf<Any?>(profile),
                -727630504,
                727630504,
                (System.currentTimeMillis() % 4294967296).toInt()
            )
            throw NullPointerException()
        }
        val dispachedFunction = dispatch(
            arrayOf<Any?>(profile),
            -727630504,
            727630504,
            (System.currentTimeMillis() % 4294967296).toInt()
        ) as KFunction<BluetoothDevice?>?
        if (dispachedFunction != null) {
            Timber.d("API: " + Build.VERSION.SDK_INT + " can use this method")
            val device = dispachedFunction.call(profile)
            if (device != null) {
                return device
            }
        }
        Timber.d("API: " + Build.VERSION.SDK_INT + " cannot use this method")
        callCounter = (stateCounter + 115) % 128
        return null
    }

    /**
     * Takes the first function named connect, whatever its parameters; declaredMemberFunctions
     * omits inherited members. Throws when stateCounter+99 is even.
     */
    private fun findConnectFunction(profile: BluetoothProfile): KFunction<Void>? {
        var function: KFunction<Void>? = null
        for (nextFunction in profile::class.declaredMemberFunctions) {
            stateCounter = (callCounter + 103) % 128
            if (nextFunction.name == "connect") {
                function = nextFunction as KFunction<Void>
                break
            }
        }
        if (function != null) {
            val next = stateCounter + 99
            callCounter = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return function
        }
        return null
    }

    /**
     * Unlike findConnectFunction there is no parity check, so a match is returned as found.
     */
    private fun findDisconnectFunction(profile: BluetoothProfile): KFunction<Void>? {
        var function: KFunction<Void>? = null
        for (nextFunction in profile::class.declaredMemberFunctions) {
            callCounter = (stateCounter + 45) % 128
            if (nextFunction.name == "disconnect") {
                function = nextFunction as KFunction<Void>
                break
            }
        }
        if (function != null) {
            stateCounter = (callCounter + 109) % 128
            return function
        }
        return null
    }

    /**
     * args must hold a BluetoothProfile at index 0, or indexing or the cast throws. Because the
     * loop never changes stateCounter, every pass sees the same stateCounter+5 parity.
     */
    private fun findActiveDeviceFunction(args: Array<Any?>): KFunction<*>? {
        val profile = args[0] as BluetoothProfile
        val next = callCounter + 109
        stateCounter = next % 128
        val iterator = profile::class.declaredMemberFunctions.iterator()
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        callCounter = (stateCounter + 39) % 128
        var function: KFunction<*>? = null
        while (iterator.hasNext()) {
            val step = stateCounter + 5
            callCounter = step % 128
            if (step % 2 == 0) {
                iterator.next()
                throw NullPointerException()
            }
            val nextFunction = iterator.next()
            if (nextFunction.name == "getActiveDevice") {
                function = nextFunction
                break
            }
        }
        return function
    }

    private fun getActiveDeviceFunction(profile: BluetoothProfile): KFunction<BluetoothDevice>? {
        return dispatch(
            arrayOf<Any?>(profile),
            -727630504,
            727630504,
            (System.currentTimeMillis() % 4294967296).toInt()
        ) as KFunction<BluetoothDevice>?
    }
}
