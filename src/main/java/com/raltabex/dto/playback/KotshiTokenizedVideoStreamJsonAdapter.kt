/*
 * Converts TokenizedVideoStream values to and from a JSON object with a single string property,
 * read into and written from url, using Moshi's JsonReader and JsonWriter through a Kotshi named
 * adapter. The adapter's name, the property key and part of the error message are not written as
 * literals but rebuilt at run time by the companion's decode. decode combines an embedded byte
 * table with helper methods that are loaded reflectively and cached in ReflectionCache. fromJson
 * and toJson are thin entry points that advance shared counters and hand off to fromJson2 and
 * writeJson. Those counters and the key fields live in the companion object, so every adapter
 * instance and thread reads and writes the same values.
 */
package com.raltabex.dto.playback

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.lang.reflect.Method

import o.DecodeState
import o.ReflectionCache
import o.MissingFieldHelper as AdapterErrors
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter
import com.squareup.moshi.JsonReader as TokenReader
import com.squareup.moshi.JsonWriter as TokenWriter

/**
 * The name passed to the Kotshi base class is produced by decode and interned, so equal results
 * share one String instance; the platform calls in the argument list only feed numbers into
 * decode.
 */
class KotshiTokenizedVideoStreamJsonAdapter : NamedAdapter<TokenizedVideoStream>(
        decode(
                (48 - AndroidCharacter.getMirror('0').code).toShort(),
                -76 - Color.green(0),
                254100028 + View.resolveSizeAndState(0, 0, 0),
                (Process.getGidForName("") + 1).toByte(),
                664000901 - TextUtils.indexOf("", "", 0, 0)
        ).intern()
) {
    /**
     * Holds exactly one name, so selectName in fromJson2 can only answer 0 for that key or -1 for
     * anything else; building Options once per adapter avoids encoding the name again on every
     * read.
     */
    private val options = TokenReader.Options.of(
            decode(
                    (Process.myTid() shr 22).toShort(),
                    TextUtils.lastIndexOf("", '0', 0) - 75,
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 254100067,
                    (-1 - Process.getGidForName("")).toByte(),
                    TextUtils.indexOf("", "", 0) + 664000943
            ).intern()
    )

    /**
     * Each call adds to sequenceState and stores the sum modulo 128 in cursorState before
     * delegating; the actual parsing is done in fromJson2.
     */
    override fun fromJson(type: TokenReader): TokenizedVideoStream? {
        val step = sequenceState + 93
        cursorState = step % 128
        if (step % 2 == 0) {
            fromJson2(type)
            throw NullPointerException()
        }
        return fromJson2(type)
    }

    /**
     * Serialisation is done by writeJson; the counter updates around it change only the shared
     * companion state, not the written output.
     */
    override fun toJson(writer: TokenWriter, value: TokenizedVideoStream?) {
        val step = sequenceState + 97
        cursorState = step % 128
        val parity = step % 2
        writeJson(writer, value)
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
        val endStep = sequenceState + 121
        cursorState = endStep % 128
    }

    private fun writeJson(writer: TokenWriter, value: TokenizedVideoStream?) {
        val step = cursorState + 67
        sequenceState = step % 128
        // A null value is written as JSON null rather than as an empty object, which matches
        // fromJson2 returning null for a null token.
        if (value == null) {
            val nullStep = cursorState + 81
            sequenceState = nullStep % 128
            writer.nullValue()
            if (nullStep % 2 != 0) {
                throw NullPointerException()
            }
            return
        }

        // The key is decoded again on every write instead of being taken from options, so it must
        // decode to the same text the reader selects on, or a written object would not read back.
        writer.beginObject()
        writer.name(decode(
                KeyEvent.keyCodeFromString("").toShort(),
                -16777292 - Color.rgb(0, 0, 0),
                254100067 - KeyEvent.keyCodeFromString(""),
                (Process.myTid() shr 22).toByte(),
                ((Process.getThreadPriority(0) + 20) shr 6) + 664000943
        ).intern())
        // Only url is written, as the value of the decoded key.
        writer.value(value.url)
        writer.endObject()
        val endStep = sequenceState + 53
        cursorState = endStep % 128
    }

    /**
     * Reads one JSON object: a null token yields null, a missing or null url raises
     * JsonDataException naming the property and the reader's path, and otherwise the object is
     * built from url.
     */
    fun fromJson2(reader: TokenReader): TokenizedVideoStream? {
        val step = cursorState + 47
        sequenceState = step % 128
        if (reader.peek() == TokenReader.Token.NULL) {
            return reader.nextNull() as TokenizedVideoStream?
        }
        reader.beginObject()

        var url: String? = null
        // Unknown names are skipped together with their values, so extra properties are tolerated;
        // if the key appears twice, the last non-null string wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is consumed with skipValue and leaves url unset, so it is
                    // reported the same way as an absent property.
                    if (reader.peek() == TokenReader.Token.NULL) {
                        val skipStep = sequenceState + 9
                        cursorState = skipStep % 128
                        reader.skipValue()
                        val afterSkip = cursorState + 119
                        sequenceState = afterSkip % 128
                    } else {
                        url = reader.nextString()
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader sits past the closing brace before an error
        // is raised or a value is returned.
        reader.endObject()

        // When url is missing, appendNullableError starts the error message with the property name
        // given by decode; when url is present no message is built.
        val missingProperties = if (url == null) {
            val scale = TypedValue.complexToFloat(0)
            AdapterErrors.appendNullableError(null, decode(
                    (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1).toShort(),
                    -76 - (Process.myPid() shr 22),
                    254100068 + TextUtils.indexOf("", '0'),
                    Color.blue(0).toByte(),
                    TextUtils.getTrimmedLength("") + 664000943
            ).intern())
        } else null

        if (missingProperties != null) {
            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val suffix = decode(
                    (ViewConfiguration.getTapTimeout() shr 16).toShort(),
                    -76 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 254100070,
                    ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toByte(),
                    664000857 - KeyEvent.getModifierMetaStateMask().toByte()
            ).intern()
            // The message is the property part, a decoded suffix, the reader path as it stands
            // after endObject, and a closing parenthesis.
            throw JsonDataException(missingProperties.append(suffix).append(reader.getPath()).append(')').toString())
        }

        // Reached only after the check above; the !! depends on appendNullableError returning a
        // non-null builder whenever url is null.
        return TokenizedVideoStream(
                url!!)
    }

    companion object {
        /**
         * Each use XORs a value with this constant and then converts it with toInt, so only its
         * low 32 bits affect any result.
         */
        private const val MASK = -0x5ecbdae5743b3755L

        /**
         * toggle and toggleB, like sequenceState and cursorState, are counters kept in the range 0
         * to 127 by the % 128 updates.
         */
        private var toggle = 0
        private var toggleB = 1
        private var sequenceState = 0
        private var encodedShorts: ShortArray? = null
        private var toggleA = 2065593711
        private var cursorState = 1
        /**
         * keyPartC, toggleA and keyPartD are passed to the reflective helpers as keys and, XORed
         * with MASK, used as offsets; decode reads them but never changes them.
         */
        private var keyPartC = -1950037792
        /**
         * Source table for every decoded string; decode never writes to it and works on copies
         * whenever it transforms bytes.
         */
        private val encodedBytes = byteArrayOf(
            0x77, 0x17, 0xA7.toByte(), 0x57, 0x58, 0x55, 0x8A.toByte(),
            0x4F, 0xA1.toByte(), 0xAA.toByte(), 0x50, 0xB8.toByte(), 0x59, 0x54, 0x40, 0xBA.toByte(),
            0x50, 0xA2.toByte(), 0x51, 0x57, 0xB0.toByte(), 0x87.toByte(), 0x1D, 0xA6.toByte(),
            0x5A, 0xAF.toByte(), 0xA4.toByte(), 0x56, 0x88.toByte(), 0x78, 0x54, 0x57, 0x82.toByte(),
            0x4A, 0xAA.toByte(), 0x5E, 0x54, 0xAE.toByte(), 0x8F.toByte(), 0x13, 0x51, 0x56,
            0x14, 0x13, 0x5F, 0xB8.toByte(), 0x5A, 0xFB.toByte(), 0x07, 0xB8.toByte(), 0x92.toByte(), 0xA3.toByte()
        )
        private var keyPartD = 1403580013

        // Rebuilds an encoded string constant; helper methods are looked up reflectively and cached.
        private fun decode(s: Short, i: Int, i1: Int, b: Byte, i2: Int): String {
            // state carries the cursor between helper d and the loop below: index is the next
            // table slot, and currentChar and previousChar hold the last two characters.
            val state = DecodeState()
            val builder = StringBuilder()
            val keyC = keyPartC
            // Helper a, given i and keyPartC, returns the character count; -1 selects the
            // byte-table path below, which recomputes the count.
            var length: Int = try {
                // Method handles are cached under fixed integer keys, so each class is loaded and
                // searched only on first use; the same key serves the second lookup of a further
                // down.
                var method = ReflectionCache.methods.get(2040570922)
                if (method == null) {
                    val opacity = Drawable.resolveOpacity(0, 0)
                    val classArg = (Process.myPid() shr 22) + 16
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionCache.loadClass(opacity, classArg,
                            (58394 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()) as Class<*>)
                            .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2040570922, method)
                }
                (method as Method).invoke(null, i, keyC) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the helper in
                // InvocationTargetException; rethrowing the cause passes the helper's own
                // exception to the caller.
                throw e.cause ?: e
            }

            val useBytes = if (length == -1) {
                val step = toggle + 31
                toggleB = step % 128
                1
            } else 0

            if (useBytes == 1) {
                var bytes: ByteArray? = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    // Each byte is passed through helper e into a new array, leaving encodedBytes
                    // itself untouched.
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val step = toggleB + 35
                        toggle = step % 128
                        val raw = bytes[index]
                        decoded[index] = try {
                            var method = ReflectionCache.methods.get(1950518935)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                        16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                        (View.resolveSizeAndState(0, 0, 0) + 58394).toChar()) as Class<*>)
                                        .getMethod("e", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1950518935, method)
                            }
                            (method as Method).invoke(null, raw.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = encodedBytes
                    val keyA = toggleA
                    // Helper a is called again, now with i1 and toggleA, to choose the slot of
                    // encodedBytes that holds the count.
                    val offset: Int = try {
                        var method = ReflectionCache.methods.get(2040570922)
                        if (method == null) {
                            val classStart = ViewConfiguration.getPressedStateDuration() shr 16
                            val classArg = Color.red(0) + 16
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.loadClass(classStart, classArg,
                                    (58394 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()) as Class<*>)
                                    .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2040570922, method)
                        }
                        (method as Method).invoke(null, i1, keyA) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The count comes from the original table byte, not the transformed copy,
                    // combined with keyPartC and truncated to a byte, so it lies between -128 and
                    // 127.
                    length = ((source[offset].toLong() xor MASK).toInt().toByte()
                            + (keyPartC.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![i1 + (toggleA.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort()
                            + (keyPartC.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }

            // A count of zero or less skips all character work, so decode then returns an empty
            // string.
            if (length > 0) {
                // Start slot: for example, with i1 = 10, length = 3 and the masked toggleA
                // contributing 0, start is 10 + 3 - 2 = 11, plus 1 more when the byte-table path
                // was taken.
                val start = i1 + length - 2 + (toggleA.toLong() xor MASK).toInt()
                val adjust = if ((useBytes xor 1) != 1) {
                    val step = toggle + 31
                    toggleB = step % 128
                    1
                } else 0
                state.index = start + adjust
                val keyD = keyPartD
                // Helper d receives state, i2, keyPartD and the builder and returns a
                // StringBuilder; the first output character is whatever state.currentChar holds
                // after this call, and it becomes the base for the next one.
                val output = try {
                    var method = ReflectionCache.methods.get(1987908045)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0),
                                Color.argb(0, 0, 0, 0) + 16,
                                (58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()) as Class<*>)
                                .getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(1987908045, method)
                    }
                    (method as Method).invoke(null, state, i2, keyD, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (output as StringBuilder).append(state.currentChar)
                state.previousChar = state.currentChar

                var bytes: ByteArray? = encodedBytes
                if (bytes != null) {
                    val step = toggleB + 31
                    toggle = step % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val hasBytes = if (bytes != null) {
                    val step = toggle + 87
                    toggleB = step % 128
                    1
                } else 0

                // Positions 1 through length - 1 each add one character, so with length = 3 the
                // loop runs twice and, with the character from d, the result has three characters.
                state.position = 1
                while (state.position < length) {
                    // Whichever table is read, the new character is previousChar plus a table
                    // value combined with s and b, so each character depends on every one before
                    // it.
                    if ((hasBytes xor 1) != 0) {
                        val value = (encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.currentChar = (state.previousChar.code + ((value + s).toShort().toInt() xor b.toInt())).toChar()
                    } else {
                        val step = toggleB + 109
                        toggle = step % 128
                        if (step % 2 != 0) {
                            val source = encodedBytes
                            val position = state.index
                            state.index = position shr 1
                            val value = (source[position].toLong() - -6830793938869892949L).toInt().toByte()
                            state.currentChar = (state.previousChar.code + ((value.toInt() shr s.toInt()).toByte().toInt() xor b.toInt())).toChar()
                        } else {
                            // On this path index moves down one slot per character, so the table
                            // is read backwards from the start slot.
                            val value = (encodedBytes[state.index--].toLong() xor MASK).toInt().toByte()
                            state.currentChar = (state.previousChar.code + ((value + s).toByte().toInt() xor b.toInt())).toChar()
                        }
                    }
                    builder.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.position++
                }
            }

            // The counter update after building does not affect the result; callers intern the
            // returned text.
            val result = builder.toString()
            val step = toggleB + 47
            toggle = step % 128
            return result
        }
    }
}
