/*
 * Builds one analytics Properties map of device build values in the constructor and hands that
 * same map out from getProperties. Every map key, and one value, comes from the companion decode
 * routine. decode writes its string into a one-element array, which the caller then casts to
 * String and interns. decode uses reflected helpers looked up through DecoderRuntime and cached by
 * integer id. The companion counters it and the public methods update are static, so every
 * instance shares them.
 */
package app

import android.graphics.Color
import android.graphics.PointF
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.segment.analytics.Properties
import java.lang.reflect.Method

// Collects build details of the device as analytics properties.
internal class DeviceProperties {
    /**
     * Assigned only in init and never replaced, so every getProperties call returns the same map
     * object.
     */
    private val deviceProperties: Properties

    init {
        val properties = Properties()
        // A mutable-map view of the same object, so the put calls below fill properties itself.
        val map: MutableMap<String, Any> = properties
        // decode returns nothing and stores its string in slot 0 of this array. The cast to String
        // below fails if that slot is still null.
        val displayKey = arrayOfNulls<Any>(1)
        decode(
            TextUtils.getCapsMode("", 0, 0) + 127, null, null,
            byteArrayOf(-117, -118, -124, -119, -120, -125, -121, -122, -123, -124, -125, -126, -127), displayKey
        )
        map.put((displayKey[0] as String).intern(), Build.DISPLAY)
        val fingerprintKey = arrayOfNulls<Any>(1)
        decode(
            127 - ExpandableListView.getPackedPositionGroup(0L), null, null,
            byteArrayOf(
                -111, -115, -125, -112, -119, -112, -113, -114, -115, -125, -116, -122, -123, -124, -125, -126,
                -127
            ), fingerprintKey
        )
        map.put((fingerprintKey[0] as String).intern(), Build.FINGERPRINT)
        val idKey = arrayOfNulls<Any>(1)
        decode(
            TextUtils.lastIndexOf("", '0', 0, 0) + 128, null, null,
            byteArrayOf(-123, -110, -122, -123, -124, -125, -126, -127), idKey
        )
        map.put((idKey[0] as String).intern(), Build.ID)
        // The zero vector has length 0, so the sign term below is 0 and the offset is 127.
        val length = PointF.length(0.0f, 0.0f)
        val tagsKey = arrayOfNulls<Any>(1)
        decode(
            127 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), null, null,
            byteArrayOf(-120, -114, -118, -109, -122, -123, -124, -125, -126, -127), tagsKey
        )
        map.put((tagsKey[0] as String).intern(), Build.TAGS)
        val serial: String
        // From API 26, Build.getSerial() throws SecurityException when the app lacks the required
        // phone-state permission. The catch records Build.UNKNOWN instead, so construction still
        // succeeds.
        if (Build.VERSION.SDK_INT >= 26) {
            serial = try {
                Build.getSerial()
            } catch (e: SecurityException) {
                Build.UNKNOWN
            }
        } else {
            // Older releases expose the serial as the static Build.SERIAL field, which involves no
            // permission check.
            serial = Build.SERIAL
            val step = callCounter + 33
            callState = step % 128
        }
        // The sign of the scroll friction moves the offset away from 126: a positive friction
        // gives 127.
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val serialKey = arrayOfNulls<Any>(1)
        decode(
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 126, null, null,
            byteArrayOf(-124, -118, -125, -112, -113, -108, -122, -123, -124, -125, -126, -127), serialKey
        )
        map.put((serialKey[0] as String).intern(), serial)
        // Both the key and the value of this pair come from decode rather than from Build, so the
        // pair is the same on every device.
        val extraKey = arrayOfNulls<Any>(1)
        decode(
            126 - TextUtils.lastIndexOf("", '0'), null, null,
            byteArrayOf(-115, -104, -125, -120, -112, -113, -105, -122, -117, -112, -118, -112, -106, -125, -107),
            extraKey
        )
        val key = (extraKey[0] as String).intern()
        val extraValue = arrayOfNulls<Any>(1)
        // Color.blue(0) is 0, so this call uses an offset of 127.
        decode(127 - Color.blue(0), null, null, byteArrayOf(-100, -102, -101, -102, -103), extraValue)
        map.put(key, (extraValue[0] as String).intern())
        deviceProperties = properties
        // Advances the shared counters. If the resulting sum is odd, the constructor throws and no
        // instance is produced.
        val step = callCounter + 45
        callState = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Returns the map built in init without copying it. Changes one caller makes to it are seen by
     * every later caller of this instance.
     */
    fun getProperties(): Properties {
        val first = callState + 69
        callCounter = first % 128
        val properties = deviceProperties
        val second = callCounter + 59
        callState = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return properties
    }

    companion object {
        private var decodeStep = 0
        private var decodeCounter = 1
        private var callCounter = 1
        private var callState = 0
        /**
         * A fixed alphabet of 28 entries. decode passes each entry through the reflected n helper
         * before indexing, so a byte plus the offset must land in 0..27.
         */
        private val charTable = charArrayOf(
            '\uc251', '\uc226', '\uc23a', '\uc23f', '\uc237', '\uc273', '\uc257', '\uc220',
            '\uc223', '\uc232', '\uc22a', '\uc255', '\uc23d', '\uc234', '\uc236', '\uc221', '\uc227', '\uc25a',
            '\uc247', '\uc240', '\uc25f', '\uc231', '\uc245', '\uc23c', '\uc267', '\uc27d', '\uc26b', '\uc263'
        )
        private val useCharInput = true
        private val useByteInput = true
        /**
         * Argument passed to the reflected o helper. decode subtracts that helper's result, not
         * this raw value, from each translated character.
         */
        private val tableKey = 1295172499

        // Decodes an obfuscated string into out[0].
        private fun decode(
            offset: Int,
            charInput: CharArray?,
            intInput: IntArray?,
            byteInput: ByteArray?,
            out: Array<Any?>
        ) {
            // Holds the current index and length. It is passed to the reflected l helper, the only
            // step in the byte loop that can move the index forward.
            val state = DecodeState()
            var table = charTable
            val tableLength = table.size
            // A fresh translated copy of charTable is built on every call, so the static table is
            // never modified.
            val decodedTable = CharArray(tableLength)
            for (i in 0 until tableLength) {
                val character = table[i]
                val charValue = try {
                    val args = arrayOf<Any?>(character.code)
                    // Looks up the Method once and stores it in DecoderRuntime.methodCache under a
                    // fixed id. Later calls then skip loadClass and getMethod.
                    var method: Any? = DecoderRuntime.methodCache.get(145842222)
                    if (method == null) {
                        method = (DecoderRuntime.loadClass(
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 16,
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            ViewConfiguration.getTapTimeout() shr 16
                        ) as Class<*>).getMethod("n", Int::class.javaPrimitiveType)
                        DecoderRuntime.methodCache.put(145842222, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException.
                    // Rethrowing the cause lets callers see the helper's own exception, and a
                    // throwable without a cause is rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decodedTable[i] = charValue
            }
            val tableStep = decodeCounter + 125
            decodeStep = tableStep % 128
            table = decodedTable

            // The subtraction key is fetched per call through the cached o helper, using the same
            // cache pattern as the table translation.
            val key = try {
                val args = arrayOf<Any?>(tableKey)
                var method: Any? = DecoderRuntime.methodCache.get(145872013)
                if (method == null) {
                    method = (DecoderRuntime.loadClass(
                        15 - TextUtils.lastIndexOf("", '0', 0, 0),
                        Color.argb(0, 0, 0, 0).toChar(),
                        ViewConfiguration.getTapTimeout() shr 16
                    ) as Class<*>).getMethod("o", Int::class.javaPrimitiveType)
                    DecoderRuntime.methodCache.put(145872013, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            // useByteInput is true, so control passes over this block to the byte-array branch.
            if (!useByteInput) {
                if (useCharInput) {
                    state.length = charInput!!.size
                    val decoded = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        decoded[state.index] =
                            (table[charInput[state.length - 1 - state.index].code - offset].code - key).toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method: Any? = DecoderRuntime.methodCache.get(-1673169035)
                            if (method == null) {
                                method = (DecoderRuntime.loadClass(
                                    16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                    MotionEvent.axisFromString("") + 1
                                ) as Class<*>).getMethod("l", Any::class.java, Any::class.java)
                                DecoderRuntime.methodCache.put(-1673169035, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    out[0] = String(decoded)
                    return
                }
                state.length = intInput!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] =
                        (table[intInput[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                out[0] = String(decoded)
                return
            }

            val step = decodeCounter + 83
            decodeStep = step % 128
            val decoded: CharArray
            // The parity of the shared counter picks the start index. Starting at 1 leaves
            // decoded[0] as the zero character.
            if (step % 2 != 0) {
                state.length = byteInput!!.size
                decoded = CharArray(state.length)
                state.index = 1
            } else {
                state.length = byteInput!!.size
                decoded = CharArray(state.length)
                state.index = 0
            }
            while (state.index < state.length) {
                val loopStep = decodeStep + 115
                decodeCounter = loopStep % 128
                if (loopStep % 2 != 0) {
                    // Reads bytes from the end backward, so decoded[i] comes from byteInput[length
                    // - 1 - i]. With an offset of 127, only bytes from -127 to -100 index inside
                    // the table.
                    decoded[state.index] =
                        (table[byteInput[state.length - 1 - state.index] + offset].code - key).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = DecoderRuntime.methodCache.get(-1673169035)
                        if (method == null) {
                            method = (DecoderRuntime.loadClass(
                                16 - TextUtils.getTrimmedLength(""),
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                TextUtils.getCapsMode("", 0, 0)
                            ) as Class<*>).getMethod("l", Any::class.java, Any::class.java)
                            DecoderRuntime.methodCache.put(-1673169035, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    continue
                }
                decoded[state.index] =
                    (table[byteInput[(state.length shr 1) shr state.index] * offset].code shr key).toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = DecoderRuntime.methodCache.get(-1673169035)
                    if (method == null) {
                        method = (DecoderRuntime.loadClass(
                            15 - MotionEvent.axisFromString(""),
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>).getMethod("l", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(-1673169035, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Wraps the filled array in a new String and stores it in slot 0 for the caller to
            // cast and intern.
            out[0] = String(decoded)
        }
    }
}
