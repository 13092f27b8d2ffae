/*
 * Builds a companion-device event that carries three properties, each stored through putProperty
 * under a key produced by the companion's decode: the firmware info's eventName, the device's
 * firmware version (null when no device is given), and the caller's propertyValue. The event's own
 * name is decoded once in init and returned by the name getter. decode turns a reversed input
 * array into text through a character table and a numeric key, both obtained from static methods
 * looked up by reflection and cached in ReflectionCache.methodCache. The companion also holds step
 * counters, shared by every instance, that several steps advance modulo 128.
 */
package app

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.evvotra.dto.event.CompanionDeviceBaseEvent
import com.calmevan.firmware_update.dto.FirmwareInfoType

class FirmwareUpdateEvent constructor(device: CompanionDevice?, propertyValue: String, firmwareInfo: FirmwareInfoType) : CompanionDeviceBaseEvent(device) {
    /**
     * Set once in init from decoded text and interned, so equal names share one String instance.
     */
    private val eventName: String

    init {
        // decode adds this offset to every byte to index its table, so each byte plus the offset
        // must land inside the table or an ArrayIndexOutOfBoundsException is thrown.
        val nameOffset = MotionEvent.axisFromString("") + 128
        val nameBytes = byteArrayOf(-114, -117, -113, -118, -114, -115, -116, -124, -117, -121, -118, -119, -120,
                -121, -122, -123, -124, -125, -126, -127)
        val nameResult = arrayOfNulls<Any>(1)
        // decode writes its output into result[0] instead of returning it; the String cast on the
        // next line depends on that slot being filled.
        decode(nameOffset, null, nameBytes, null, nameResult)
        eventName = (nameResult[0] as String).intern()

        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // The sign of fraction, mapped to -1, 0 or 1, is subtracted from 127 to form this key's
        // offset.
        val infoKeyOffset = 127 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
        val infoKeyBytes = byteArrayOf(-117, -115, -105, -106, -124, -117, -121, -118, -119, -120, -121, -122, -123,
                -124, -117, -109, -122, -107, -117, -108, -124, -114, -117, -113, -109, -117, -110, -110, -111, -112)
        val infoKeyResult = arrayOfNulls<Any>(1)
        decode(infoKeyOffset, null, infoKeyBytes, null, infoKeyResult)
        // Stores firmwareInfo.eventName under the first decoded key; the keys are decoded again on
        // each construction, not cached.
        putProperty((infoKeyResult[0] as String).intern(), firmwareInfo.eventName)

        // Left null when no device is given; putProperty is still called for the version key, with
        // that null value.
        val firmwareVersion: String?
        if (device != null) {
            firmwareVersion = device.firmwareVersion
            // Advances the shared counter modulo 128; none of these values reach the stored
            // properties.
            val step = counterNext + 125
            counter = step % 128
            val parity = step % 2
            val zero = 2 % 2
        } else {
            firmwareVersion = null
        }

        // Each key gets its own offset, a platform call on a constant argument plus a base, paired
        // with its own byte array.
        val versionKeyOffset = View.MeasureSpec.getMode(0) + 127
        val versionKeyBytes = byteArrayOf(-110, -111, -122, -101, -121, -117, -102, -124, -117, -121, -118, -119,
                -120, -121, -122, -123, -124, -114, -103, -104, -124, -117, -109, -122, -107, -117, -108, -124, -110,
                -111, -122, -110, -118, -115, -120, -111, -112)
        val versionKeyResult = arrayOfNulls<Any>(1)
        decode(versionKeyOffset, null, versionKeyBytes, null, versionKeyResult)
        putProperty((versionKeyResult[0] as String).intern(), firmwareVersion)

        val valueKeyOffset = ExpandableListView.getPackedPositionChild(0L) + 128
        val valueKeyBytes = byteArrayOf(-110, -111, -122, -101, -121, -117, -102, -124, -117, -121, -118, -119,
                -120, -121, -122, -123, -124, -119, -117, -100, -124, -117, -109, -122, -107, -117, -108, -124, -110,
                -111, -122, -110, -118, -115, -120, -111, -112)
        val valueKeyResult = arrayOfNulls<Any>(1)
        decode(valueKeyOffset, null, valueKeyBytes, null, valueKeyResult)
        // propertyValue is stored as given, under the third decoded key.
        putProperty((valueKeyResult[0] as String).intern(), propertyValue)

        // Last counter step of construction; like the earlier one it changes only companion state.
        val endStep = counterNext + 117
        counter = endStep % 128
        val endParity = endStep % 2
    }

    /**
     * Returns the eventName decoded in init; the counter work around it updates counterNext, which
     * every instance shares.
     */
    override val name: String get() {
        val zero = 2 % 2
        var current = counter
        val step = current + 47
        counterNext = step % 128
        val name: String
        if (step % 2 == 0) {
            name = this.eventName
            val unreachable = 95 / 0
        } else {
            name = this.eventName
        }
        current += 49
        counterNext = current % 128
        val parity = current % 2
        return name
    }

    private companion object {
        /**
         * Step counters advanced by decode and by construction; each write keeps them within 0 to
         * 127 through modulo 128.
         */
        private var decodeCounter: Int = 0
        private var decodeCounterNext: Int = 1
        private var counter: Int = 0
        private var counterNext: Int = 1
        /**
         * Source table for decode; each character is passed through the reflected method z on
         * every call before use, and this stored array itself is never replaced.
         */
        private var alphabet: CharArray? = charArrayOf('\u18e1', '\u18ff', '\u18e4', '\u1889', '\u18e3', '\u18c0',
                '\u18df', '\u18c4', '\u18d2', '\u18c8', '\u18cc', '\u18fc', '\u18d9', '\u18cd', '\u18dd', '\u18ee',
                '\u18da', '\u18db', '\u18ce', '\u18ed', '\u18d3', '\u18fd', '\u18d0', '\u18fa', '\u18c5', '\u18f3',
                '\u18de', '\u18fb')
        /**
         * With useByteInput true, decode takes the byte branch and ignores chars and ints;
         * useCharInput matters only when useByteInput is false.
         */
        private var useByteInput: Boolean = true
        /**
         * Seed passed to the reflected method A to obtain the key subtracted from every decoded
         * character.
         */
        private var alphabetKey: Int = 42539177
        private var useCharInput: Boolean = true

        // Decodes the given encoded characters, ints or bytes into result[0].
        private fun decode(offset: Int, chars: CharArray?, bytes: ByteArray?, ints: IntArray?, result: Array<Any?>) {
            val zero = 2 % 2
            // state carries index and length so that the reflected method B can receive and change
            // them.
            val state = DecodeState()
            var table = alphabet
            if (table != null) {
                // Both branches allocate an equally sized empty table, so the counter parity does
                // not change the result.
                val tableStep = decodeCounterNext + 67
                decodeCounter = tableStep % 128
                val length: Int
                val decodedTable: CharArray
                if (tableStep % 2 != 0) {
                    length = table.size
                    decodedTable = CharArray(length)
                } else {
                    length = table.size
                    decodedTable = CharArray(length)
                }
                // Each entry becomes z applied to the original char code; the result replaces only
                // the local table, so this work repeats on every decode call.
                for (position in 0 until length) {
                    val loopStep = decodeCounterNext + 41
                    decodeCounter = loopStep % 128
                    val loopParity = loopStep % 2
                    val original = table[position]
                    val decodedChar = try {
                        val args = arrayOf<Any?>(original.code)
                        // The Method is looked up once per id and then reused from methodCache.
                        var method = ReflectionCache.methodCache.get(1951144546)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 1,
                                    16 - TextUtils.indexOf("", "", 0, 0),
                                    (58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()) as Class<*>)
                                    .getMethod("z", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1951144546, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown inside the target in an
                        // InvocationTargetException; rethrowing its cause gives callers the
                        // original exception, or the caught one when there is no cause.
                        throw e.cause ?: e
                    }
                    decodedTable[position] = decodedChar
                }
                table = decodedTable
            }

            val keySeed = alphabetKey
            // The key is recomputed on each call from alphabetKey through method A, looked up and
            // cached the same way as z.
            val key = try {
                val args = arrayOf<Any?>(keySeed)
                var method = ReflectionCache.methodCache.get(1949446459)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionCache.loadClass(if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                            Drawable.resolveOpacity(0, 0) + 16,
                            (58393 - MotionEvent.axisFromString("")).toChar()) as Class<*>)
                            .getMethod("A", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1949446459, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Branch choice: bytes unless useByteInput is false, then chars if useCharInput, else
            // ints; the matching array must be non-null or !! throws.
            if (!useByteInput) {
                if (useCharInput) {
                    val charStep = decodeCounter + 49
                    decodeCounterNext = charStep % 128
                    val charParity = charStep % 2
                    state.length = chars!!.size
                    val decoded = CharArray(state.length)
                    state.index = 0
                    // This loop never increments state.index itself; it moves forward only if
                    // method B, which receives state twice, advances it.
                    while (state.index < state.length) {
                        // Characters are read back to front and their codes minus offset index the
                        // table; the key is then subtracted from the table character.
                        decoded[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code
                                - key).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methodCache.get(1773517707)
                            if (method == null) {
                                val pressShift = ViewConfiguration.getLongPressTimeout() shr 16
                                val friction = ViewConfiguration.getScrollFriction()
                                method = (ReflectionCache.loadClass(pressShift,
                                        (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 15,
                                        (58393 - TextUtils.indexOf("", '0', 0)).toChar()) as Class<*>)
                                        .getMethod("B", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1773517707, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val text = String(decoded)
                    val doneStep = decodeCounter + 15
                    decodeCounterNext = doneStep % 128
                    val doneParity = doneStep % 2
                    result[0] = text
                    return
                }
                state.length = ints!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                val intStep = decodeCounterNext + 3
                decodeCounter = intStep % 128
                if (intStep % 2 != 0) {
                    val one = 4 / 4
                }
                while (state.index < state.length) {
                    // Ints are read back to front, each minus offset indexing the table; unlike
                    // the char branch, this loop advances its own index.
                    decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                result[0] = String(decoded)
                return
            }

            state.length = bytes!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (true) {
                // The loop exits only here, once state.index has reached state.length through B;
                // the text is then stored and decode returns.
                if (state.index >= state.length) {
                    result[0] = String(decoded)
                    return
                }
                val byteStep = decodeCounter + 61
                decodeCounterNext = byteStep % 128
                val byteParity = byteStep % 2
                // Bytes are read in reverse and the offset is added, not subtracted: with three
                // bytes, decoded[0] comes from bytes[2] and decoded[2] from bytes[0].
                decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Shares the cached B id with the char branch, so whichever branch runs first
                    // performs the lookup.
                    var method = ReflectionCache.methodCache.get(1773517707)
                    if (method == null) {
                        val packedOffset = -1 - ExpandableListView.getPackedPositionChild(0L)
                        val tapLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass(packedOffset, tapLength,
                                ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 58393).toChar())
                                as Class<*>)
                                .getMethod("B", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1773517707, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }
}
