/*
 * Classifies a CompanionDevice by its type and id. typeName maps each Type to a fixed label; the
 * one exception is UNKNOWN, whose label is built by decodeString from a byte array, a mapped
 * character table and a key. The other functions answer yes/no questions: isKnownRemote checks
 * MAC-style id prefixes, isSupportedId delegates to DeviceIdMatcher.Companion, and the remaining
 * two compare the type. The treadmill test goes from isThirdPartyTreadmill through
 * dispatchIsThirdPartyTreadmill to thirdPartyTreadmillCheck as an argument array. Most functions
 * also advance the file-level counters counterA and counterB, always keeping them below 128.
 */
package o

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type

import java.lang.reflect.Method

/**
 * Advanced only inside decodeString; the parity of decodeCounterA plus a constant picks the start
 * index on the byte path and the index formula on the char path.
 */
private var decodeCounterA: Int = 0
private var decodeCounterB: Int = 1
/**
 * Shared by the extension functions. Each update adds a constant and reduces modulo 128; for
 * example, counterA = 1 plus 111 gives counterB = 112.
 */
private var counterB: Int = 0
private var counterA: Int = 1

/**
 * Each entry is passed through reflective method z before use, and characters are then looked up
 * in that mapped copy rather than in this array.
 */
private val decodeTable: CharArray? = charArrayOf('\u18cf', '\u18d6', '\u18d1', '\u18d5', '\u182d')

/**
 * With its initial value true, decodeString takes the byte-array path; only when it is false does
 * useCharInput choose chars over ints.
 */
private var useByteInput: Boolean = true

/**
 * Passed to reflective method A; the returned int is subtracted from, or on one char branch
 * divided into, every looked-up character code.
 */
private var decodeKey: Int = 42539172

private var useCharInput: Boolean = true

/**
 * Ignores i, i1 and i2 and returns the boxed Boolean from thirdPartyTreadmillCheck. args[0] must
 * be a CompanionDevice.
 */
fun dispatchIsThirdPartyTreadmill(args: Array<Any?>, i: Int, i1: Int, i2: Int): Any {
    return thirdPartyTreadmillCheck(args)
}

fun CompanionDevice.typeName(): String {
    val i = 2 % 2
    // The when covers every listed Type entry, so each type gets exactly one label.
    val str: String = when (type) {
        Type.AUDIO -> "Audio"
        Type.HEARTRATEMONITOR -> "HRM"
        Type.HEARTRATEMONITOR_BLE -> {
            val i1 = counterA + 111
            counterB = i1 % 128
            val i2 = i1 % 2
            "HRM_BLE"
        }
        Type.HEARTRATEMONITOR_ANT -> "HRM_ANT"
        Type.MIRACAST -> "Miracast"
        Type.REMOTECONTROL -> "RemoteControl"
        Type.CADENCESENSOR -> "CadenceSensor"
        Type.THIRD_PARTY_TREADMILL -> "ThirdPartyTreadmill"
        Type.UNKNOWN -> {
            val bytes = byteArrayOf(-126, -123, -124, -126, -125, -126, -127)
            val i1 = TextUtils.indexOf("", '0', 0) + 128
            val objArr = arrayOfNulls<Any>(1)
            // decodeString returns nothing; it writes the decoded String into objArr[0], which is
            // why a one-slot array is passed.
            decodeString(null, bytes, i1, null, objArr)
            // intern returns the canonical String instance, so repeated UNKNOWN lookups yield the
            // same object.
            val decoded = (objArr[0] as String).intern()
            val i2 = counterB + 111
            counterA = i2 % 128
            val i3 = i2 % 2
            decoded
        }
    }
    val i1 = counterA + 83
    counterB = i1 % 128
    val i2 = i1 % 2
    return str
}

fun CompanionDevice.isKnownRemote(): Boolean {
    val i = 2 % 2
    // For REMOTECONTROL, true if the id starts, ignoring case, with either prefix. For any other
    // type, only the first prefix counts. For example, AUDIO with "ac:04:0b:11" gives true, and
    // AUDIO with "54:49:df:11" gives false.
    var z = true
    // Computed before the type check because both branches use it.
    val startsWith = id.startsWith("AC:04:0B", true)
    if (Type.REMOTECONTROL == type) {
        val i1 = counterB + 123
        counterA = i1 % 128
        val i2 = i1 % 2
        if (!startsWith) {
            if (!id.startsWith("54:49:DF", true)) {
                z = false
            } else {
                val i3 = counterB + 3
                counterA = i3 % 128
                val i4 = i3 % 2
            }
        }
    } else {
        z = startsWith
    }
    return z
}

fun CompanionDevice.isSupportedId(): Boolean {
    val i = 2 % 2
    val i1 = counterB + 69
    counterA = i1 % 128
    if (i1 % 2 == 0) {
        DeviceIdMatcher.Companion.isSupported(id)
        throw NullPointerException()
    }
    // The Boolean returned is whatever DeviceIdMatcher.Companion.isSupported reports for the id.
    val z = DeviceIdMatcher.Companion.isSupported(id)
    val i2 = counterA + 67
    counterB = i2 % 128
    if (i2 % 2 != 0) {
        throw NullPointerException()
    }
    return z
}

fun CompanionDevice.isCadenceSensor(): Boolean {
    val i = 2 % 2
    val i1 = counterB + 105
    counterA = i1 % 128
    val i2 = i1 % 2
    // Plain equality with CADENCESENSOR; no id check is made.
    val z = type == Type.CADENCESENSOR
    val i3 = counterB + 7
    counterA = i3 % 128
    if (i3 % 2 == 0) {
        throw NullPointerException()
    }
    return z
}

private fun thirdPartyTreadmillCheck(args: Array<Any?>): Any {
    // Throws ClassCastException if args[0] is not a CompanionDevice. The function returns false on
    // a type mismatch and true otherwise.
    val device = args[0] as CompanionDevice
    val i = 2 % 2
    val i1 = counterB + 83
    counterA = i1 % 128
    if (i1 % 2 == 0) {
        val type = device.type
        val type1 = Type.THIRD_PARTY_TREADMILL
        val i2 = 38 / 0
        if (type != type1) {
            return false
        }
    } else {
        if (device.type != Type.THIRD_PARTY_TREADMILL) {
            return false
        }
    }
    val i2 = counterB + 7
    counterA = i2 % 128
    if (i2 % 2 == 0) {
        val i3 = 3 % 2
    }
    return true
}

// Decodes an obfuscated string from chars, bytes or ints into out[0].
private fun decodeString(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
    // First maps decodeTable through z, then gets a key value from A. Then it fills the result
    // from the last input element back to the first: result[i] comes from the table entry at
    // input[length-1-i] shifted by offset, minus that key value.
    val i1 = 2 % 2
    val state = DecodeCursor()
    var table = decodeTable
    if (table != null) {
        val length = table.size
        val mapped = CharArray(length)
        for (i2 in 0 until length) {
            val c = table[i2]
            val charValue: Char
            try {
                val args = arrayOf<Any?>(c.code)
                // Methods are cached under fixed int keys. On a miss, the class comes from
                // ReflectionCache.loadClass with arguments computed from platform values, and
                // getMethod runs only once per key.
                var method = ReflectionCache.methodCache.get(1951144546)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ViewConfiguration.getEdgeSlop() shr 16,
                        View.getDefaultSize(0, 0) + 16,
                        (KeyEvent.getModifierMetaStateMask().toByte() + 58395).toChar()
                    ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1951144546, method)
                }
                charValue = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Unwraps the wrapper exception from Method.invoke, so the callee's own exception
                // reaches the caller.
                throw e.cause ?: e
            }
            mapped[i2] = charValue
        }
        // Only the local reference changes; decodeTable itself keeps its original entries.
        table = mapped
    }
    val key = decodeKey
    val intValue: Int
    try {
        val args = arrayOf<Any?>(key)
        var method = ReflectionCache.methodCache.get(1949446459)
        if (method == null) {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            method = (ReflectionCache.loadClass(
                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1,
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16,
                (58394 - View.MeasureSpec.getMode(0)).toChar()
            ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(1949446459, method)
        }
        intValue = (method as Method).invoke(null, *args) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    if (!useByteInput) {
        if (useCharInput) {
            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            // state.index is not incremented in this loop; it moves on only through what B does to
            // the shared state object.
            while (state.index < state.length) {
                val i2 = decodeCounterA + 19
                decodeCounterB = i2 % 128
                if (i2 % 2 == 0) {
                    result[state.index] =
                        (table!![chars[state.length / state.index].code * offset].code / intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(1773517707)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getWindowTouchSlop() shr 8,
                                16 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                (KeyEvent.normalizeMetaState(0) + 58394).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    result[state.index] =
                        (table!![chars[state.length - 1 - state.index].code - offset].code - intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(1773517707)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0),
                                16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            out[0] = String(result)
            return
        }
        // On the int path the index advances directly. With 3 ints, index 0 reads ints[2], index 2
        // reads ints[0], and offset is subtracted before the table lookup.
        state.length = ints!!.size
        val result = CharArray(state.length)
        state.index = 0
        val i2 = decodeCounterB + 49
        decodeCounterA = i2 % 128
        val i3 = i2 % 2
        while (state.index < state.length) {
            result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - intValue).toChar()
            state.index++
        }
        out[0] = String(result)
        return
    }
    val i2 = decodeCounterA + 51
    decodeCounterB = i2 % 128
    val result: CharArray
    // decodeCounterA changes only on the int path. At its initial 0, 51 is odd, so the byte walk
    // starts at index 0.
    if (i2 % 2 == 0) {
        state.length = bytes!!.size
        result = CharArray(state.length)
        state.index = 1
    } else {
        state.length = bytes!!.size
        result = CharArray(state.length)
        state.index = 0
    }
    while (true) {
        // The loop exits only here, once B has moved state.index past the last byte.
        if (state.index >= state.length) {
            out[0] = String(result)
            return
        }
        val i3 = decodeCounterA + 1
        decodeCounterB = i3 % 128
        val i4 = i3 % 2
        // Bytes are signed, -128..127, and offset is added to form the table index. With 7 bytes,
        // index 0 reads bytes[6].
        result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - intValue).toChar()
        try {
            val args = arrayOf<Any?>(state, state)
            var method = ReflectionCache.methodCache.get(1773517707)
            if (method == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                method = (ReflectionCache.loadClass(
                    1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                    17 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                    (android.os.Process.getGidForName("") + 58395).toChar()
                ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(1773517707, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}

fun CompanionDevice.isThirdPartyTreadmill(): Boolean {
    // Wraps the receiver in an argument array. The three int arguments are not read by
    // dispatchIsThirdPartyTreadmill, and the result is cast back to Boolean.
    return dispatchIsThirdPartyTreadmill(
        arrayOf<Any?>(this), -74441796, 74441796,
        System.currentTimeMillis().toInt()
    ) as Boolean
}
