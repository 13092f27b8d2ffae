/*
 * Builds an analytics event whose properties describe a companion device: its type and protocol,
 * whichever of its identifying strings are non-empty, and an optional source. When the device
 * passes the PPG attribute check, decodeEncodedString produces two attribute-map keys at runtime,
 * and their values become the PPG model and firmware properties. decodeEncodedString calls
 * reflective helpers, each looked up once and then kept in ReflectionCache.methodCache. It derives
 * a length and start position from the static keys, then walks the shared byte table backwards,
 * building each character from the previous one. The companion's counters are shared mutable state
 * that both the constructor and the decoder read and rewrite on every call.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.calmevan.common.dto.CompanionDevice
import java.lang.reflect.Method

abstract class ConnectedDeviceProperties constructor(companionDevice: CompanionDevice, str: String?) : AnalyticsEvent() {
    init {
        putProperty("Connected Device Type", companionDevice.type)
        putProperty("Connected Device Protocol", DeviceProtocols.protocolOf(companionDevice))
        // Type and protocol are always put, while these six device fields and the source go
        // through the if-not-empty variant.
        putStringPropertyIfNotEmpty("Connected Device Name", companionDevice.name)
        putStringPropertyIfNotEmpty("Connected Device Mac ID", companionDevice.id)
        putStringPropertyIfNotEmpty("Connected Device Manufacturer", companionDevice.manufacturer)
        putStringPropertyIfNotEmpty("Connected Device Model", companionDevice.model)
        putStringPropertyIfNotEmpty("Connected Device Firmware Version", companionDevice.firmwareVersion)
        putStringPropertyIfNotEmpty("Connected Device Serial Number", companionDevice.serialNumber)
        // A null source is skipped here, so the if-not-empty call only ever sees a real string.
        if (str != null) {
            putStringPropertyIfNotEmpty("Source", str)
        }
        if (CompanionDeviceChecks.hasPpgAttributes(companionDevice)) {
            // The counter is stepped by 97 modulo 128; from the starting initCounter of 1 this
            // stores 98 in initCounterAlt, which the update after this block then reads.
            val ppgCounter = initCounter + 97
            initCounterAlt = ppgCounter % 128
            val attributeMap = companionDevice.attributeMap
            // Each argument below is a fixed offset added to a platform call's result, and the
            // volume sign contributes +1, 0 or -1 to the first one.
            val maxVolume = AudioTrack.getMaxVolume()
            val modelKey = arrayOfNulls<Any>(1)
            decodeEncodedString(
                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 121).toShort(),
                View.getDefaultSize(0, 0) + 12,
                TextUtils.getOffsetBefore("", 0) + 276643073,
                (AndroidCharacter.getMirror('0').code + 64).toByte(),
                1839288453 - TextUtils.indexOf("", "", 0, 0),
                modelKey
            )
            // decodeEncodedString always writes builder.toString() into slot 0, so the String cast
            // holds, and the decoded text is used as the attribute-map key.
            putPropertyIfNotNull("Connected Device PPG Model", attributeMap[(modelKey[0] as String).intern()])
            val attributeMap2 = companionDevice.attributeMap
            val firmwareKey = arrayOfNulls<Any>(1)
            decodeEncodedString(
                (View.combineMeasuredStates(0, 0) - 68).toShort(),
                Gravity.getAbsoluteGravity(0, 0) + 20,
                View.MeasureSpec.getSize(0) + 276643088,
                (16 - ImageFormat.getBitsPerPixel(0)).toByte(),
                Process.getGidForName("") + 1839288454,
                firmwareKey
            )
            // The firmware key is decoded into its own one-slot array with different seeds, in the
            // same way as the model key.
            putPropertyIfNotNull("Connected Device PPG Firmware Version", attributeMap2[(firmwareKey[0] as String).intern()])
        }
        // initCounterAlt plus 107 modulo 128 becomes the new initCounter; after the PPG branch has
        // set initCounterAlt to 98, this gives 205 % 128 = 77.
        val counter = initCounterAlt + 107
        initCounter = counter % 128
        if (counter % 2 == 0) {
            76 / 0
        }
    }

    companion object {
        // Mask applied to table entries and keys (0xa134251a8bc4c8ab as a signed long)
        private const val XOR_MASK = -0x5ecbdae5743b3755L

        // Opaque-predicate counters
        private var decodeCounter = 0
        private var decodeCounterAlt = 1
        private var initCounter = 1
        private var initCounterAlt = 0

        /**
         * These three keys are passed with the seeds to the reflective helpers, and are also
         * XOR-masked directly to get offsets and lengths.
         */
        private var lengthKey = -1950037841
        private var indexKey = 1682311764
        private var charKey = 429549402
        /**
         * Characters are read from this table at positions counting down from state.position;
         * nothing in this object reassigns it.
         */
        private var tableBytes: ByteArray? = byteArrayOf(
            -82,
            67,
            -78,
            86,
            92,
            112,
            -122,
            93,
            86,
            83,
            -96,
            84,
            -92,
            -86,
            -118,
            -103,
            -16,
            -128,
            -1,
            -53,
            -55,
            -113,
            -115,
            -17,
            -108,
            -12,
            -123,
            -9,
            -35,
            -92,
            -2,
            -15,
            -4,
            -125,
            -9,
            -121,
            -11,
            -107,
            -85,
            -85
        )
        /**
         * Read only on the paths taken when tableBytes is null.
         */
        private var tableShorts : ShortArray? = null

        // Decodes a string from the encoded tables and stores it in out[0]
        @JvmStatic
        private fun  decodeEncodedString(charOffset: Short, lengthSeed: Int, startIndex: Int, xorKey: Byte, charSeed: Int, out: Array<Any?>) {
            // state carries position, count, currentChar and previousChar between this method and
            // the reflective helper "d".
            val state = DecoderState()
            val builder = StringBuilder()
            val currentLengthKey = lengthKey
            var length: Int
            try {
                // On a cache miss the class is loaded and its method "a" resolved once and stored,
                // so later calls skip reflection lookup.
                var method = ReflectionCache.methodCache.get(2040570922)
                if (method == null) {
                    val edgeSlop = ViewConfiguration.getEdgeSlop() shr 16
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionCache.loadClass(
                        edgeSlop,
                        16 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                        (58393 - Process.getGidForName("")).toChar()
                    ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(2040570922, method)
                }
                // The initial length comes from helper "a" applied to lengthSeed and the current
                // lengthKey.
                length = (method as Method).invoke(null, lengthSeed, currentLengthKey) as Int
            } catch (e: Throwable) {
                // Unwrapping the cause lets callers see the helper's own exception rather than the
                // reflection wrapper around it.
                throw e.cause ?: e
            }
            val flag: Int
            // flag becomes 1 only when the helper returned -1 and the stepped counter is odd;
            // otherwise the helper's length is kept as is.
            if (length == -1) {
                val counter = decodeCounter + 21
                decodeCounterAlt = counter % 128
                flag = if (counter % 2 != 0) 1 else 0
            } else {
                flag = 0
            }
            // With flag set, the length is recomputed from the table, and flag later adds one to
            // the start position.
            if (flag != 0) {
                var bytes = tableBytes
                if (bytes != null) {
                    val counter = decodeCounterAlt + 89
                    decodeCounter = counter % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    // Each byte goes through helper "e" into a fresh array, leaving tableBytes
                    // itself unchanged.
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val decodedByte: Byte
                        try {
                            var method = ReflectionCache.methodCache.get(1950518935)
                            if (method == null) {
                                val start = TextUtils.indexOf("", '0', 0) + 1
                                val cpuTime = Process.getElapsedCpuTime()
                                method = (ReflectionCache.loadClass(
                                    start,
                                    (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 15,
                                    (58394 - TextUtils.getTrimmedLength("")).toChar()
                                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1950518935, method)
                            }
                            decodedByte = (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedByte
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val counter = decodeCounter + 75
                    decodeCounterAlt = counter % 128
                    val keyByte: Byte
                    val keyLong: Long
                    // Both branches get the table index from helper "a" on startIndex and
                    // indexKey, and differ only in how the entry and lengthKey are combined with
                    // the mask.
                    if (counter % 2 == 0) {
                        val table = tableBytes
                        val currentIndexKey = indexKey
                        val tableIndex: Int
                        try {
                            var method = ReflectionCache.methodCache.get(2040570922)
                            if (method == null) {
                                val axis = MotionEvent.axisFromString("") + 1
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(
                                    axis,
                                    16 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                    ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 58394).toChar()
                                ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(2040570922, method)
                            }
                            tableIndex = (method as Method).invoke(null, startIndex, currentIndexKey) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        keyByte = (table!![tableIndex].toLong() and XOR_MASK).toInt().toByte()
                        keyLong = lengthKey / -6830793938869892949L
                    } else {
                        val table = tableBytes
                        val currentIndexKey = indexKey
                        val tableIndex: Int
                        try {
                            var method = ReflectionCache.methodCache.get(2040570922)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    View.resolveSize(0, 0),
                                    ImageFormat.getBitsPerPixel(0) + 17,
                                    (View.getDefaultSize(0, 0) + 58394).toChar()
                                ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(2040570922, method)
                            }
                            tableIndex = (method as Method).invoke(null, startIndex, currentIndexKey) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        keyByte = (table!![tableIndex].toLong() xor XOR_MASK).toInt().toByte()
                        keyLong = lengthKey.toLong() xor XOR_MASK
                    }
                    // The key byte plus the low 32 bits of keyLong is cut to a byte, so this
                    // length always lies in -128..127.
                    length = (keyByte + keyLong.toInt()).toByte().toInt()
                } else {
                    // When no byte table exists, the length comes from the short table at
                    // startIndex offset by the masked indexKey, plus the masked lengthKey, cut to
                    // a short.
                    length = ((tableShorts!![startIndex + (indexKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK).toInt().toShort()
                            + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, so out[0] receives the still-empty builder.
            if (length > 0) {
                val counter = decodeCounter + 81
                decodeCounterAlt = counter % 128
                // Reading runs backwards from here; for example, if startIndex plus the masked
                // indexKey came to 10, length were 4 and flag 0, position starts at 12 and the
                // loop reads 12, 11, 10.
                state.position = startIndex + length - 2 + (indexKey.toLong() xor XOR_MASK).toInt() + flag
                val currentCharKey = charKey
                val result: Any?
                try {
                    var method = ReflectionCache.methodCache.get(1987908045)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1,
                            Drawable.resolveOpacity(0, 0) + 16,
                            (Color.argb(0, 0, 0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(1987908045, method)
                    }
                    // Helper "d" receives the state, charSeed, charKey and the builder, and its
                    // result, cast to StringBuilder, gets the first character appended.
                    result = (method as Method).invoke(null, state, charSeed, currentCharKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.currentChar)
                // Seeding previousChar makes the loop's running sum start from the first
                // character.
                state.previousChar = state.currentChar
                // This masked copy only decides hasBytes; the loop below reads tableBytes directly
                // and masks each entry itself.
                var bytes = tableBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val loopCounter = decodeCounterAlt + 41
                        decodeCounter = loopCounter % 128
                        decoded[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val hasBytes: Int
                if (bytes != null) {
                    hasBytes = 1
                } else {
                    val nullCounter = decodeCounter + 95
                    decodeCounterAlt = nullCounter % 128
                    hasBytes = 0
                }
                // count starts at 1 because the first character is already in the builder, so the
                // loop appends length minus one more.
                state.count = 1
                while (state.count < length) {
                    if (hasBytes != 0) {
                        // Each character is the previous code plus ((masked entry + charOffset)
                        // cut to a byte, XOR xorKey), converted to Char; the post-decrement moves
                        // position one entry down.
                        val value = (tableBytes!![state.position--].toLong() xor XOR_MASK).toInt().toByte()
                        state.currentChar = (state.previousChar.code + ((value + charOffset).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (tableShorts!![state.position--].toLong() xor XOR_MASK).toInt().toShort()
                        // The short-table path is the same, except that the sum with charOffset is
                        // cut to a short rather than a byte.
                        state.currentChar = (state.previousChar.code + ((value + charOffset).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.count++
                    val loopCounter = decodeCounter + 71
                    decodeCounterAlt = loopCounter % 128
                }
            }
            // out is a one-slot array acting as the return value, which is why callers pass
            // arrayOfNulls(1) and cast slot 0.
            out[0] = builder.toString()
        }
    }
}
