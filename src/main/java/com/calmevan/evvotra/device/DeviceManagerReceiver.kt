/*
 * Handles broadcast intents that drive the injected DeviceManager. Boolean extras ask for a heart
 * rate monitor disconnect, audio discovery or general discovery, and a serializable list of string
 * maps is turned into CompanionDevice objects and passed to DeviceManager.connectDevices. These
 * requests are handled in a fixed order within one onReceive call, so a single intent can
 * disconnect, connect and start scans together. To parse devices, a companion decode routine
 * produces the string that marks a heart rate monitor entry. That routine runs a 16-round pairwise
 * mixing loop whose steps are static methods looked up reflectively and cached in ReflectionCache.
 */
package com.calmevan.evvotra.device

import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Protocol
import com.calmevan.common.dto.Type

import dagger.android.DaggerBroadcastReceiver

import java.lang.reflect.Method
import java.util.regex.Pattern

import o.DecodeState
import app.DeviceManager
import o.ReflectionCache
import javax.inject.Inject

import timber.log.Timber

class DeviceManagerReceiver : DaggerBroadcastReceiver() {
    @Inject
    lateinit var deviceManager: DeviceManager

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        // DaggerBroadcastReceiver performs injection in its onReceive, so this call must come
        // before deviceManager is used, or the lateinit field throws
        // UninitializedPropertyAccessException.
        super.onReceive(context, intent)
        if (intent == null) {
            return
        }

        // Disconnect the heart rate monitor
        if (intent.getBooleanExtra("com.raltabex.evvotra.device.DISCONNECT_HRM", false)) {
            // FORCE_CLEAR defaults to false when absent, so a plain disconnect request passes
            // false.
            deviceManager.disconnectHeartRateMonitor(
                intent.getBooleanExtra(
                    "com.raltabex.evvotra.device.FORCE_CLEAR",
                    false
                )
            )
        }

        // Connect the devices from the passed list
        intent.getSerializableExtra(
            "com.raltabex.evvotra.device.DEVICE_LIST"
        )?.also {
            val parseDevices = parseDevices(
                it as List<Map<String, String>>
            )
            // An empty result is not sent on, whether every entry was skipped or parsing failed on
            // the first entry.
            if (parseDevices.size > 0) {
                val manager = deviceManager
                // connectDevices is static and receives the manager and parsed list packed into
                // one array, two fixed integers, and the manager's identity hash code fetched by
                // reflection on System.identityHashCode.
                DeviceManager.connectDevices(
                    arrayOf(manager, parseDevices),
                    -979015789,
                    979015796,
                    Class.forName("java.lang.System")
                        .getMethod("identityHashCode", Any::class.java)
                        .invoke(null, manager) as Int
                )
            }
        }

        // Scan for audio devices
        if (intent.getBooleanExtra(
                "com.raltabex.evvotra.device.START_SYSTEM_AUDIO_DISCOVERY",
                false
            )
        ) {
            deviceManager.startDiscoveryFor(Type.AUDIO)
        }

        // Scan for devices
        if (intent.getBooleanExtra("com.raltabex.evvotra.device.START_DISCOVERY", false)) {
            deviceManager.startDiscovery()
        }
    }

    /** Converts the device maps from the intent extra into a list of devices. */
    private fun parseDevices(input: List<Map<String, String>>?): List<CompanionDevice> {
        // Null input yields this empty list, and the same list is returned even when parsing stops
        // early.
        val peripheralList = mutableListOf<CompanionDevice>()
        if (input == null) return peripheralList

        // Any exception while reading an entry ends the loop but keeps what was already added, so
        // a failing third entry still returns the first two.
        try {
            for (eachPeripheral in input) {
                // Entries without a serialNumber are skipped before any other field is read.
                val serialNumber = eachPeripheral["serialNumber"] ?: continue
                // A serial accepted by isValidSerial is treated as Bluetooth, and any other serial
                // falls to ANT+.
                val protocol =
                    if (isValidSerial(eachPeripheral["serialNumber"])) Protocol.BLUETOOTH else Protocol.ANTPLUS

                val pairedDeviceType = eachPeripheral["pairedDeviceType"]
                val decodedType = arrayOfNulls<Any>(1)
                // decode writes its result into decodedType[0], and its first argument is how many
                // decoded characters are kept.
                decode(17 - Process.getGidForName(""), charArrayOf(), decodedType)
                // Only an exact match with the decoded string gives HEARTRATEMONITOR, and any
                // other value, including a missing pairedDeviceType, becomes AUDIO.
                val type = when (pairedDeviceType) {
                    (decodedType[0] as String).intern() -> Type.HEARTRATEMONITOR

                    else -> Type.AUDIO
                }
                // Checked after protocol and type are computed, so an entry without a name is
                // dropped only here.
                val name = eachPeripheral["name"] ?: continue
                peripheralList.add(
                    CompanionDevice(
                        serialNumber,
                        name,
                        protocol,
                        type,
                        "",
                        ""
                    )
                )
            }
        } catch (exception: Exception) {
            Timber.w(
                exception,
                "getLinkedDeviceList(): Exception caught parsing paired devices"
            )
        }
        return peripheralList
    }

    private fun isValidSerial(deviceId: String?): Boolean {
        // Null gives false, and find() accepts a match anywhere in the id rather than requiring
        // the whole id to match.
        return deviceId?.let {
            Pattern.compile("").matcher(it).find()
        } ?: false
    }

    companion object {
        /**
         * Round keys for the reflected step methods. The two add keys are XORed with a 64-bit
         * constant and cut to 16 bits by toInt().toChar() before use.
         */
        private var secondCallKey = '\u5dbd'
        private var secondAddKey = '\u1e81'
        private var firstAddKey = '\u2448'
        private var firstCallKey = '\u1242'

        /** Decodes an obfuscated string of the given length and stores it in out[0]. */
        private fun decode(length: Int, encoded: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            // Reads index and index + 1 on each pass, so encoded must have even length, and length
            // must not exceed encoded.size or the final String constructor throws.
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // sum starts at 58224 and drops by 40503 each round, giving 17721 after round one
                // and -22782 after round two.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // Computes (left + sum) xor ((left shl 4) + key). The reflected method
                    // combines it with the right character, left ushr 5 and firstCallKey to yield
                    // the new right character.
                    val firstMix = (left.code + sum) xor
                        ((left.code shl 4) +
                            (firstAddKey.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val firstShift = left.code ushr 5
                    val firstKey = firstCallKey
                    val firstResult = try {
                        // Both half-rounds share cache key 1975772193, so whichever resolves first
                        // supplies the method for the other.
                        var method = ReflectionCache.methods[1975772193]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                ViewConfiguration.getDoubleTapTimeout() shr 16,
                                16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods[1975772193] = method
                        }
                        (method as Method).invoke(null, right.code, firstMix, firstShift, firstKey.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException, and rethrowing
                        // the cause surfaces the underlying exception instead.
                        throw e.cause ?: e
                    }
                    block[1] = firstResult
                    val currentLeft = block[0]
                    // The second half-round feeds the freshly updated right character into the mix
                    // to yield the new left character.
                    val secondMix = (firstResult.code + sum) xor
                        ((firstResult.code shl 4) +
                            (secondAddKey.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val secondShift = firstResult.code ushr 5
                    val secondKey = secondCallKey
                    val secondResult = try {
                        var method = ReflectionCache.methods[1975772193]
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionCache.resolveClass(
                                if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1,
                                16 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                ((ViewConfiguration.getPressedStateDuration() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods[1975772193] = method
                        }
                        (method as Method).invoke(null, currentLeft.code, secondMix, secondShift, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = secondResult
                    sum -= 40503
                    round++
                }
                // After 16 rounds the mixed pair is stored at the same two positions it was read
                // from.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                // Moves the state on to the next block
                try {
                    // The step method gets the same DecodeState twice and is what moves
                    // state.index, which the outer loop depends on to finish.
                    val args = arrayOf<Any>(state, state)
                    var method = ReflectionCache.methods[-1608582974]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            ViewConfiguration.getEdgeSlop() shr 16,
                            ExpandableListView.getPackedPositionType(0L) + 16,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1608582974] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters of the decoded buffer become the result.
            out[0] = String(decoded, 0, length)
        }
    }
}
