/*
 * Builds a firmware event for a companion device: the constructor recovers the value of name and
 * three property keys through decode, then stores the info type's event name, the device's
 * firmware version and the product name under those keys. decode maps each table character through
 * a reflectively loaded method, derives a seed the same way, and rebuilds a string from the input
 * bytes read back to front. Reflective Method objects are cached in ReflectionLoader.cache, so
 * each is resolved on first use and then reused. The companion's counters are shared by all
 * instances and change only through arithmetic beside the real work.
 */
package app

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.evvotra.dto.event.CompanionDeviceBaseEvent
import com.calmevan.firmware_update.dto.FirmwareInfoType
import java.lang.reflect.Method
import kotlin.math.sign
import runtime.ReflectionLoader

public class FirmwareEvent(
    device: CompanionDevice?,
    productName: String,
    firmwareInfoType: FirmwareInfoType,
) : CompanionDeviceBaseEvent(device) {

    /**
     * Set once in init from the first decode call; the name getter returns it.
     */
    private val decodedName: String

    init {
        // decode writes its result into slot 0 of this one-element array, which acts as an output
        // parameter.
        val nameResult = arrayOfNulls<Any>(1)
        decode(
            null,
            127 - Gravity.getAbsoluteGravity(0, 0),
            null,
            byteArrayOf(
                -114, -117, -113, -118, -114, -115, -116, -124, -117, -121, -118, -119, -120, -121, -122, -123,
                -124, -125, -126, -127,
            ),
            nameResult,
        )
        // The cast relies on decode having filled slot 0 with a String; intern returns the pooled
        // instance for equal strings.
        decodedName = (nameResult[0] as String).intern()

        // The length of the zero vector is 0, so the sign expression below yields 0 and the offset
        // is 127.
        val pointLength = PointF.length(0.0f, 0.0f)
        val typeKey = arrayOfNulls<Any>(1)
        decode(
            null,
            127 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
            null,
            byteArrayOf(
                -117, -115, -105, -106, -124, -117, -121, -118, -119, -120, -121, -122, -123, -124, -117, -109,
                -122, -107, -117, -108, -124, -114, -117, -113, -109, -117, -110, -110, -111, -112,
            ),
            typeKey,
        )
        // Stores the info type's eventName under the decoded, interned key.
        putProperty((typeKey[0] as String).intern(), firmwareInfoType.eventName)

        // Stays null when no device is given, and that null is passed on to putProperty as the
        // value.
        val firmwareVersion: String?
        if (device != null) {
            firmwareVersion = device.firmwareVersion
            val step = parityOdd + 103
            parityEven = step % 128
        } else {
            firmwareVersion = null
        }

        val versionKey = arrayOfNulls<Any>(1)
        // Color.blue(0) takes the low byte of 0, which is 0, so this call also uses offset 127.
        decode(
            null,
            Color.blue(0) + 127,
            null,
            byteArrayOf(
                -110, -111, -122, -101, -121, -117, -102, -124, -117, -121, -118, -119, -120, -121, -122, -123,
                -124, -114, -103, -104, -124, -117, -109, -122, -107, -117, -108, -124, -110, -111, -122, -110,
                -118, -115, -120, -111, -112,
            ),
            versionKey,
        )
        putProperty((versionKey[0] as String).intern(), firmwareVersion)

        val productKey = arrayOfNulls<Any>(1)
        decode(
            null,
            127 - TextUtils.indexOf("", "", 0, 0),
            null,
            byteArrayOf(
                -110, -111, -122, -101, -121, -117, -102, -124, -117, -121, -118, -119, -120, -121, -122, -123,
                -124, -119, -117, -100, -124, -117, -109, -122, -107, -117, -108, -124, -110, -111, -122, -110,
                -118, -115, -120, -111, -112,
            ),
            productKey,
        )
        // The product name is stored last, after the type and version entries.
        putProperty((productKey[0] as String).intern(), productName)

        val step = parityOdd + 91
        parityEven = step % 128
    }

    /**
     * Each check throws only when parityEven is odd; with it even, the getter returns decodedName.
     */
    override val name: String
        get() {
            val first = parityEven + 17
            parityOdd = first % 128
            if (first % 2 == 0) {
                throw NullPointerException()
            }
            val second = parityEven + 117
            parityOdd = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
            return decodedName
        }

    private companion object {
        // Parity counters: the odd ones stay odd and the even ones even,
        // so the throwing and alternate branches are never taken.
        var parityOdd = 1
        var parityEven = 0
        var decodeParityOdd = 1
        var decodeParityEven = 0

        /**
         * Input to decode: each entry is first mapped through the reflective method n, and output
         * characters are read from that mapped copy.
         */
        val keyTable: CharArray? = charArrayOf(
            '\uc22c', '\uc21a', '\uc217', '\uc244', '\uc22e', '\uc2f3', '\uc2fa', '\uc2f7',
            '\uc2fd', '\uc20b', '\uc20f', '\uc21f', '\uc2f4', '\uc208', '\uc2f8', '\uc229', '\uc2f5', '\uc2f6',
            '\uc209', '\uc228', '\uc2fe', '\uc218', '\uc2e3', '\uc215', '\uc2f0', '\uc21e', '\uc2f9', '\uc216',
        )
        /**
         * charMode and byteMode choose which input array decode reads; with byteMode true, decode
         * takes the bytes path.
         */
        val charMode = true
        val byteMode = true
        /**
         * Passed through the reflective method o to obtain the seed subtracted from each output
         * character.
         */
        val keySeed = 1295172196

        /**
         * Decodes one encoded string from [chars], [ints] or [bytes] into `out[0]`.
         */
        fun decode(chars: CharArray?, offset: Int, ints: IntArray?, bytes: ByteArray?, out: Array<Any?>) {
            // Holds length and index so the reflective l call can read and move the loop position.
            val state = DecodeState()
            var table = keyTable
            if (table != null) {
                val length = table.size
                // A fresh array, so keyTable itself stays unchanged between calls.
                val decoded = CharArray(length)
                for (position in 0 until length) {
                    val step = decodeParityOdd + 51
                    decodeParityEven = step % 128
                    val encoded = table[position]
                    val plain = try {
                        // The first lookup resolves the method through ReflectionLoader and stores
                        // it under this key; later iterations and calls reuse it.
                        var method = ReflectionLoader.cache[145842222]
                        if (method == null) {
                            val classId = 17 - Process.getElapsedCpuTime().sign
                            val kind = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                            val flag = Process.getElapsedCpuTime().sign - 1
                            method = (ReflectionLoader.loadClass(classId, kind, flag) as Class<*>)
                                .getMethod("n", Int::class.javaPrimitiveType)
                            ReflectionLoader.cache[145842222] = method
                        }
                        (method as Method).invoke(null, encoded.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps thrown exceptions in InvocationTargetException;
                        // rethrowing the cause surfaces the underlying error, or e itself when
                        // there is no cause.
                        throw e.cause ?: e
                    }
                    decoded[position] = plain
                }
                val step = decodeParityEven + 61
                decodeParityOdd = step % 128
                // From here on, lookups use the mapped table rather than keyTable.
                table = decoded
            }

            // Computed once per decode call and applied to every character of the result.
            val seed = try {
                var method = ReflectionLoader.cache[145872013]
                if (method == null) {
                    val classId = ExpandableListView.getPackedPositionChild(0L) + 17
                    val kind = TextUtils.getCapsMode("", 0, 0).toChar()
                    val flag = SystemClock.elapsedRealtime().sign - 1
                    method = (ReflectionLoader.loadClass(classId, kind, flag) as Class<*>)
                        .getMethod("o", Int::class.javaPrimitiveType)
                    ReflectionLoader.cache[145872013] = method
                }
                (method as Method).invoke(null, keySeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (!byteMode) {
                if (!charMode) {
                    state.length = ints!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] =
                            (table!![ints[state.length - 1 - state.index] - offset].code - seed).toChar()
                        state.index++
                    }
                    out[0] = String(result)
                    return
                }

                val entry = decodeParityOdd + 123
                decodeParityEven = entry % 128
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = decodeParityOdd + 51
                    decodeParityEven = step % 128
                    if (step % 2 == 0) {
                        result[state.index] =
                            (table!![chars[state.length - 1 - state.index].code - offset].code - seed).toChar()
                        try {
                            var method = ReflectionLoader.cache[-1673169035]
                            if (method == null) {
                                val classId = 15 - ExpandableListView.getPackedPositionForChild(0, 0).sign
                                val kind = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                                val flag = ViewConfiguration.getFadingEdgeLength() shr 16
                                method = (ReflectionLoader.loadClass(classId, kind, flag) as Class<*>)
                                    .getMethod("l", Any::class.java, Any::class.java)
                                ReflectionLoader.cache[-1673169035] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        continue
                    }
                    result[state.index] =
                        (table!![chars[(state.length ushr 0) shr state.index].code ushr offset].code - seed).toChar()
                    try {
                        var method = ReflectionLoader.cache[-1673169035]
                        if (method == null) {
                            val classId = KeyEvent.normalizeMetaState(0) + 16
                            val kind = Color.alpha(0).toChar()
                            val flag = TextUtils.getCapsMode("", 0, 0)
                            method = (ReflectionLoader.loadClass(classId, kind, flag) as Class<*>)
                                .getMethod("l", Any::class.java, Any::class.java)
                            ReflectionLoader.cache[-1673169035] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            // bytes must be non-null on this path; the !! throws NullPointerException otherwise.
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Output position i reads bytes[length - 1 - i], so a three-byte input fills
                // position 0 from bytes[2]; that byte plus offset must lie within the table's size
                // or the lookup throws. The seed is subtracted from the table character's code,
                // and toChar keeps the low 16 bits, so a negative difference wraps around.
                result[state.index] =
                    (table!![bytes[state.length - 1 - state.index] + offset].code - seed).toChar()
                // This loop does not increment state.index itself; the position advances only
                // through the l call on state, so that call must move it forward for the loop to
                // end.
                try {
                    var method = ReflectionLoader.cache[-1673169035]
                    if (method == null) {
                        val classId = Color.blue(0) + 16
                        val kind = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                        val flag = KeyEvent.normalizeMetaState(0)
                        method = (ReflectionLoader.loadClass(classId, kind, flag) as Class<*>)
                            .getMethod("l", Any::class.java, Any::class.java)
                        ReflectionLoader.cache[-1673169035] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The finished string goes into out[0], where each caller reads and casts it.
            out[0] = String(result)
        }
    }
}
