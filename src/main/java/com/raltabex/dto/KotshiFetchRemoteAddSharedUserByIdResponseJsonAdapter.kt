/*
 * Converts FetchRemoteAddSharedUserByIdResponse to and from JSON objects with two properties: a
 * string, remoteAddSharedUserId, and a boolean, hasSharedUserBeenAdded. None of the property
 * names, the adapter name or the error text appears as a literal. Each is rebuilt at run time by
 * decodeString from a shared byte table, using helper methods looked up by reflection and cached.
 * The init block must finish building the name options before fromJson runs, since fromJson
 * matches keys against them. Reading fails with JsonDataException when either property is absent
 * or null.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import se.ansman.kotshi.NamedJsonAdapter as BaseAdapter
import o.DecodeState
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import o.MissingFieldHelper as MissingProperties
import o.Reflect

/**
 * The name passed to the base adapter comes from the companion's adapterName(). It is therefore
 * computed once, when the companion is first initialized, before any instance exists.
 */
class KotshiFetchRemoteAddSharedUserByIdResponseJsonAdapter : BaseAdapter<FetchRemoteAddSharedUserByIdResponse>(adapterName()) {

    companion object {
        /**
         * Only decodeString writes sequenceA, always modulo 128. sequenceB is never assigned in
         * this class, so it stays 1.
         */
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1
        /**
         * decodeSeed is passed as the second argument to the reflected "a" method when
         * decodeString recomputes a length from the table. It is also XORed with DECODE_MASK to
         * shift the start position.
         */
        private var decodeSeed: Int = -556139418
        /**
         * Only read when the byte table is null. No code in this class assigns it.
         */
        private var encodedShorts: ShortArray? = null
        /**
         * tickA and tickB are updated modulo 128 during toJson and fromJson. tickA + 91 decides
         * which null branch toJson takes.
         */
        private var tickA: Int = 1
        private var decodeKey: Int = -1950037792
        private var tickB: Int = 0
        /**
         * Every decoded string is assembled from entries of this table. Each entry is XORed with
         * DECODE_MASK and truncated, then read backwards starting from a computed position.
         */
        private var encodedBytes: ByteArray? = byteArrayOf(22, 32, -41, 45, 45, 47, -36, -63, 60, -55, 2, -27, 2, -33, 32, -52,
            35, 45, 33, -61, 43, -57, 61, -46, -15, 14, 35, -41, -48, -38, -63, 56, -41, 61, -35, -51, -52, 100, -33,
            35, -42, -35, 47, -15, 1, 45, 46, -5, 51, -45, 39, 45, -41, -10, -83, -24, 22, 23, 20, 21, -26, 30, 23, 20,
            20, -6, 26, -27, -23, 1, -20, -24, -28, 6, -18, -30, 3, -5, 5, -18, -7, 53, -17, 16, -4, 19, 29, 17, -13,
            27, -9, 13, -30, -63, 62, 19, -25, -32, -22, 17, 12, -14, -13, -48, 32, -6, -13, -48, 35, -2, 1, -19, 2, 12,
            0, -30, 10, -26, 19, -31, 10, -10, -70, 93, -65, 30, -30, 93, 119, 70, -85, -85, -85, -85, -85, -85)
        /**
         * Passed unchanged as the third argument of the reflected "d" method that produces the
         * first decoded character.
         */
        private var sizeSeed: Int = -1154729189

        // Same bits as 0xa134251a8bc4c8ab
        private const val DECODE_MASK: Long = -0x5ecbdae5743b3755L

        /**
         * decodeString returns its text through a one-element array. The string is read from slot
         * 0 and interned. The arguments mix literal constants with results of platform calls on
         * zero or empty inputs.
         */
        private fun adapterName(): String {
            val name = arrayOfNulls<Any>(1)
            decodeString((ViewConfiguration.getPressedStateDuration() shr 16).toShort(), TextUtils.lastIndexOf("", '0') - 19, -1427977421 + KeyEvent.getDeadChar(0, 0), (121 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toByte(), -820573029 - PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }, name)
            return (name[0] as String).intern()
        }

        // Decodes an obfuscated string and stores it in result[0].
        private fun decodeString(addend: Short, lengthIndex: Int, startIndex: Int, xorMask: Byte, seed: Int, result: Array<Any?>) {
            // state carries the read position, the current and previous characters, and the loop
            // count between this method and the reflected "d" helper.
            val state = DecodeState()
            val builder = StringBuilder()
            val key = decodeKey
            // The length comes from the static method "a"(lengthIndex, decodeKey). A result of -1
            // means the length must be recomputed from the table.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = lengthIndex
                var method = Reflect.methodCache.get(2040570922)
                if (method == null) {
                    method = (Reflect.loadClass(Process.myTid() shr 22, 16 - Color.alpha(0), ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()) as Class<*>)
                        .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    Reflect.methodCache.put(2040570922, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException.
                // Rethrowing the cause makes callers see the helper's own exception.
                throw e.cause ?: e
            }
            val fromTable: Int
            if (length == -1) {
                sequenceA = (sequenceB + 105) % 128
                fromTable = 1
            } else {
                fromTable = 0
            }
            if (fromTable != 0) {
                // Each table byte is passed through the reflected "e" method. The converted array
                // is consulted only to decide, by null check, whether the table or encodedShorts
                // supplies the length.
                var bytes: ByteArray? = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val convertedValue: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = Reflect.methodCache.get(1950518935)
                            if (method == null) {
                                method = (Reflect.loadClass(ViewConfiguration.getKeyRepeatTimeout() shr 16, 15 - TextUtils.indexOf("", '0', 0), (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()) as Class<*>)
                                    .getMethod("e", Int::class.javaPrimitiveType)
                                Reflect.methodCache.put(1950518935, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[index] = convertedValue
                    }
                    bytes = converted
                }
                if (bytes != null) {
                    val table = encodedBytes
                    val seedValue = decodeSeed
                    val tableIndex: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = seedValue
                        args[0] = startIndex
                        var method = Reflect.methodCache.get(2040570922)
                        if (method == null) {
                            method = (Reflect.loadClass(ViewConfiguration.getJumpTapTimeout() shr 16, (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16, ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            Reflect.methodCache.put(2040570922, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The recomputed length is the table entry XORed with the mask and cut to a
                    // byte, plus decodeKey XORed with the mask. The sum is cut to a byte again, so
                    // it always lies between -128 and 127.
                    length = ((table!![tableIndex].toLong() xor DECODE_MASK).toInt().toByte() + (decodeKey.toLong() xor DECODE_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![startIndex + (decodeSeed.toLong() xor DECODE_MASK).toInt()].toLong() xor DECODE_MASK).toInt().toShort() + (decodeKey.toLong() xor DECODE_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or below skips decoding entirely, and result[0] receives an empty
            // string.
            if (length > 0) {
                val check = sequenceB + 61
                sequenceA = check % 128
                val base: Int
                val extra: Int
                if (check % 2 != 0) {
                    base = (startIndex shr length) % 5 + (decodeSeed / -6830793938869892949L).toInt()
                    extra = if (fromTable == 0) 0 else 1
                } else {
                    base = startIndex + length - 2 + (decodeSeed.toLong() xor DECODE_MASK).toInt()
                    extra = if (fromTable == 0) 0 else 1
                }
                // extra adds one when the length came from the table, so the position starts one
                // entry further along in that case.
                state.position = base + extra
                val size = sizeSeed
                // The reflected "d"(state, seed, sizeSeed, builder) must return a StringBuilder,
                // otherwise the cast below fails. state.current is appended to it as the first
                // character.
                val target: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = size
                    args[1] = seed
                    args[0] = state
                    var method = Reflect.methodCache.get(1987908045)
                    if (method == null) {
                        method = (Reflect.loadClass(View.resolveSize(0, 0), TextUtils.indexOf("", '0', 0, 0) + 17, (View.resolveSize(0, 0) + 58394).toChar()) as Class<*>)
                            .getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        Reflect.methodCache.put(1987908045, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                // This masked copy is also used only for its null check, which selects the byte
                // table over encodedShorts in the loop.
                var bytes: ByteArray? = encodedBytes
                if (bytes != null) {
                    val count = bytes.size
                    val copy = ByteArray(count)
                    for (index in 0 until count) {
                        sequenceA = (sequenceB + 79) % 128
                        copy[index] = (bytes[index].toLong() xor DECODE_MASK).toInt().toByte()
                    }
                    bytes = copy
                }
                val useBytes: Int
                if (bytes != null) {
                    sequenceA = (sequenceB + 85) % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                // count starts at 1 because the first character is already in the builder. The
                // loop adds length - 1 more, and position moves down one entry per character. The
                // starting position must therefore be at least length - 2, or the table read goes
                // out of bounds.
                state.count = 1
                while (state.count < length) {
                    if (useBytes != 0) {
                        val value = (encodedBytes!![state.position--].toLong() xor DECODE_MASK).toInt().toByte()
                        // Each character is the previous character's code plus ((entry + addend)
                        // cut to a byte, XOR xorMask); the sum is wrapped to a 16-bit char. For
                        // example, with entry 3, addend 1 and xorMask 2, the offset is 4 XOR 2 =
                        // 6, so a previous 'A' (65) becomes 'G' (71).
                        state.current = (state.previous.code + ((value + addend).toByte().toInt() xor xorMask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.position--].toLong() xor DECODE_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + addend).toShort().toInt() xor xorMask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            result[0] = builder.toString()
        }
    }

    /**
     * Holds the two decoded property names in a fixed order. fromJson's selectName relies on index
     * 0 being remoteAddSharedUserId and index 1 being hasSharedUserBeenAdded.
     */
    private val options: JsonInput.Options

    init {
        val names = arrayOfNulls<String>(2)
        val first = arrayOfNulls<Any>(1)
        decodeString((ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 1).toShort(), ExpandableListView.getPackedPositionForGroup(0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 73, View.MeasureSpec.makeMeasureSpec(0, 0) - 1427977367, (MotionEvent.axisFromString("") - 2).toByte(), -820572999 - (ViewConfiguration.getTouchSlop() shr 8), first)
        names[0] = (first[0] as String).intern()
        val second = arrayOfNulls<Any>(1)
        decodeString((-1 - TextUtils.lastIndexOf("", '0', 0)).toShort(), -50 - ExpandableListView.getPackedPositionForChild(0, 0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }, (ViewConfiguration.getLongPressTimeout() shr 16) - 1427977366, (-68 - View.getDefaultSize(0, 0)).toByte(), ExpandableListView.getPackedPositionGroup(0L) - 820573000, second)
        names[1] = (second[0] as String).intern()
        // Options.of prepares the names once per adapter, so selectName can match keys without
        // decoding strings on every read.
        options = JsonInput.Options.of(*names)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonOutput, value: FetchRemoteAddSharedUserByIdResponse?) {
        // When value is null, the parity of tickA + 91 picks the branch. With tickA at its initial
        // 1 the sum is 92, which is even, so a JSON null is written and the method returns. An odd
        // sum writes null and then throws NullPointerException.
        tickB = (tickA + 11) % 128
        if (value == null) {
            val check = tickA + 91
            tickB = check % 128
            if (check % 2 != 0) {
                writer.nullValue()
                throw NullPointerException()
            }
            writer.nullValue()
            return
        }
        // The two keys are decoded again on every call rather than cached. They are written in a
        // fixed order, with the id first and the boolean second.
        writer.beginObject()
        val firstKey = arrayOfNulls<Any>(1)
        decodeString((1 - ViewConfiguration.getGlobalActionKeyTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).toShort(), Process.getGidForName("") - 72, -1427977367 - (ViewConfiguration.getWindowTouchSlop() shr 8), (-3 - TextUtils.getOffsetAfter("", 0)).toByte(), (ViewConfiguration.getTapTimeout() shr 16) - 820572999, firstKey)
        writer.name((firstKey[0] as String).intern())
        writer.value(value.remoteAddSharedUserId)
        val secondKey = arrayOfNulls<Any>(1)
        decodeString((-1 - TextUtils.lastIndexOf("", '0', 0)).toShort(), TextUtils.lastIndexOf("", '0', 0, 0) - 48, TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 1427977366, (-68 - (ViewConfiguration.getScrollBarSize() shr 8)).toByte(), (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 820573000, secondKey)
        writer.name((secondKey[0] as String).intern())
        writer.value(value.hasSharedUserBeenAdded)
        writer.endObject()
        tickB = (tickA + 9) % 128
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonInput): FetchRemoteAddSharedUserByIdResponse? {
        // A JSON null at the top level is consumed and yields a null result rather than an error.
        if (reader.peek() == JsonInput.Token.NULL) {
            return reader.nextNull<FetchRemoteAddSharedUserByIdResponse>()
        }

        reader.beginObject()
        var missingProperties: StringBuilder? = null
        var remoteAddSharedUserId: String? = null
        // A boolean has no spare value to mark "not seen", so this flag separates an absent
        // property from one read as false.
        var hasSharedUserBeenAddedIsSet: Int = 0b0
        var hasSharedUserBeenAdded = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is skipped and leaves the variable unset. It is then
                    // reported as missing, the same as an absent key.
                    if (reader.peek() == JsonInput.Token.NULL) {
                        reader.skipValue()
                    } else {
                        remoteAddSharedUserId = reader.nextString()
                        tickA = (tickB + 65) % 128
                    }
                }
                1 -> {
                    if (reader.peek() == JsonInput.Token.NULL) {
                        tickB = (tickA + 87) % 128
                        reader.skipValue()
                    } else {
                        hasSharedUserBeenAdded = reader.nextBoolean()
                        hasSharedUserBeenAddedIsSet = 0b1
                    }
                }

                -1 -> {
                    // Unknown keys return -1 from selectName. Both the name and its value are
                    // skipped, so extra properties do not cause failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id starts the error text. The decoded label and detail are appended to a
        // builder begun from null.
        if (remoteAddSharedUserId == null) {
            tickB = (tickA + 73) % 128
            val label = arrayOfNulls<Any>(1)
            decodeString((ViewConfiguration.getTapTimeout() shr 16).toShort(), TextUtils.getOffsetBefore("", 0) - 54, ExpandableListView.getPackedPositionType(0L) - 1427977341, (74 - Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).toByte(), View.MeasureSpec.makeMeasureSpec(0, 0) - 820572990, label)
            val labelText = (label[0] as String).intern()
            val detail = arrayOfNulls<Any>(1)
            decodeString(Color.blue(0).toShort(), -74 - TextUtils.indexOf("", '0', 0), -1427977367 - View.MeasureSpec.getMode(0), ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 3).toByte(), -820572999 - (ViewConfiguration.getFadingEdgeLength() shr 16), detail)
            missingProperties = MissingProperties.append(null, labelText, (detail[0] as String).intern())
        }
        // A missing boolean appends its own label and detail. The builder may be the one started
        // for the id or, when the id was present, a new one.
        if (hasSharedUserBeenAddedIsSet == 0) {
            tickB = (tickA + 121) % 128
            val label = arrayOfNulls<Any>(1)
            decodeString((ViewConfiguration.getTapTimeout() shr 16).toShort(), -54 - TextUtils.indexOf("", '0', 0), (ViewConfiguration.getJumpTapTimeout() shr 16) - 1427977321, (TextUtils.lastIndexOf("", '0', 0) + 89).toByte(), KeyEvent.normalizeMetaState(0) - 820573000, label)
            val labelText = (label[0] as String).intern()
            val detail = arrayOfNulls<Any>(1)
            decodeString(TextUtils.indexOf("", "", 0).toShort(), TextUtils.indexOf("", '0', 0, 0) - 48, Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 1427977367, (TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 68).toByte(), View.MeasureSpec.getSize(0) - 820573000, detail)
            missingProperties = MissingProperties.append(missingProperties, labelText, (detail[0] as String).intern())
        }
        // With no missing properties, the response is built from the collected id and boolean.
        if (missingProperties == null) {
            return FetchRemoteAddSharedUserByIdResponse(remoteAddSharedUserId!!, hasSharedUserBeenAdded)
        }
        val suffix = arrayOfNulls<Any>(1)
        decodeString((TextUtils.lastIndexOf("", '0') + 1).toShort(), -66 - TextUtils.indexOf("", '0', 0, 0), -1427977300 - TextUtils.indexOf("", ""), (TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 27).toByte(), View.MeasureSpec.getMode(0) - 820573072, suffix)
        // The message is the accumulated missing-property text, then a decoded suffix, then the
        // reader's current JSON path and a closing ')'.
        throw JsonDataException(missingProperties.append((suffix[0] as String).intern()).append(reader.path).append(')').toString())
    }
}
