/*
 * Converts PerformanceDataDifference values to and from JSON objects with two properties: a
 * direction handled by a nested Moshi adapter and a string value. No property name is written as a
 * literal. Each one, like the adapter's own name, is produced at runtime by the companion's decode
 * routine, which fills the first slot of a one-element array. The constructor resolves the
 * direction adapter and a selection Options from two decoded names, and fromJson and toJson then
 * delegate to readDifference and writeDifference. Companion counters flowState and flowIndex are
 * shared by every instance and are stepped modulo 128 on each pass.
 */
package com.raltabex.dto.leaderboard

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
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
import java.lang.reflect.Type
import o.DecodeState
import o.DecoderLoader
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import com.squareup.moshi.JsonAdapter as JsonTypeAdapter
import se.ansman.kotshi.NamedJsonAdapter as NamedTypeAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingProperty

/**
 * The name handed to NamedJsonAdapter is computed inside the super-constructor argument, before
 * any instance field exists. This works only because decode and all of its state live in the
 * companion object. Each decode argument mixes a constant with a platform call on fixed input, so
 * the result depends on both.
 */
@Suppress("DIVISION_BY_ZERO")
class KotshiPerformanceDataDifferenceJsonAdapter(moshi: AdapterRegistry) : NamedTypeAdapter<PerformanceDataDifference>(
    (arrayOfNulls<Any>(1).also { out ->
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        /**
         * decode writes its result into out[0]; the also block returns the same array, so indexing
         * [0] and casting to String reads that result, which is then interned.
         */
        decode(
            (127 - TextUtils.indexOf("", "")).toShort(),
            (ViewConfiguration.getJumpTapTimeout() shr 16) - 101,
            -158838444 - View.MeasureSpec.makeMeasureSpec(0, 0),
            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toByte(),
            -1813769912 - Color.argb(0, 0, 0, 0),
            out
        )
    }[0] as String).intern()
) {
    // Adapter for the direction type, resolved once at construction and reused for both reading
    // and writing, so the direction's JSON form is decided entirely by it.
    private val directionAdapter: JsonTypeAdapter<PerformanceDataDifferenceDirection>
    // Holds the two decoded property names in order: selectName returns 0 for the first, 1 for the
    // second and -1 for anything else, and readDifference maps these to direction, value and skip.
    private val options: JsonStreamReader.Options

    // Both vals must be assigned here; directionAdapter comes first, then the two names are
    // decoded and packed into options.
    init {
        val type: Type = PerformanceDataDifferenceDirection::class.java
        val annotations = emptySet<Annotation>()
        // The sign of the maximum volume, minus one, becomes the mask argument, so decode's input
        // depends on this platform value.
        val maxVolume = AudioTrack.getMaxVolume()
        val adapterName = arrayOfNulls<Any>(1)
        decode(
            ((ViewConfiguration.getTouchSlop() shr 8) + 83).toShort(),
            (ViewConfiguration.getKeyRepeatDelay() shr 16) - 101,
            ExpandableListView.getPackedPositionType(0L) - 158838400,
            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toByte(),
            MotionEvent.axisFromString("") - 1813769886,
            adapterName
        )
        // The third argument to Moshi.adapter is a field name that Moshi uses when reporting
        // errors from the nested adapter; no qualifier annotations are requested.
        directionAdapter = moshi.adapter(type, annotations, (adapterName[0] as String).intern())

        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val firstName = arrayOfNulls<Any>(1)
        decode(
            (131 - AndroidCharacter.getMirror('0').code).toShort(),
            TextUtils.getTrimmedLength("") - 101,
            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 158838401,
            View.getDefaultSize(0, 0).toByte(),
            -1813769888 - Process.getGidForName(""),
            firstName
        )
        // The first decoded name becomes index 0 of options, which readDifference treats as the
        // direction property.
        val first = (firstName[0] as String).intern()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val secondName = arrayOfNulls<Any>(1)
        decode(
            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 118).toShort(),
            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 102,
            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 158838392,
            (ViewConfiguration.getJumpTapTimeout() shr 16).toByte(),
            (ViewConfiguration.getWindowTouchSlop() shr 8) - 1813769869,
            secondName
        )
        // The second decoded name becomes index 1 of options, the string value property.
        val second = (secondName[0] as String).intern()
        // Options.of prepares the names once so selectName can match them during every read
        // without rebuilding strings.
        options = JsonStreamReader.Options.of(first, second)
    }

    // Advances the shared counter and returns readDifference's result; for example, with flowIndex
    // 0 the step is 51, flowState becomes 51 and the odd step takes the plain return path.
    @Throws(IOException::class)
    override fun fromJson(reader: JsonStreamReader): PerformanceDataDifference? {
        val step = flowIndex + 51
        flowState = step % 128
        if (step % 2 == 0) {
            readDifference(reader)
            throw NullPointerException()
        }
        return readDifference(reader)
    }

    // Sets flowIndex from flowState before and after writing; writeDifference itself changes
    // flowState, so the second update sees the value it left behind.
    @Throws(IOException::class)
    override fun toJson(writer: JsonStreamWriter, value: PerformanceDataDifference?) {
        val step = flowState + 15
        flowIndex = step % 128
        writeDifference(writer, value)
        val next = flowState + 3
        flowIndex = next % 128
    }

    // A null value is written as JSON null and returns early; otherwise an object is written with
    // the direction property first and the value property second.
    @Throws(IOException::class)
    private fun writeDifference(writer: JsonStreamWriter, value: PerformanceDataDifference?) {
        val step = flowIndex + 5
        flowState = step % 128
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        val directionName = arrayOfNulls<Any>(1)
        decode(
            (83 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toShort(),
            -101 - Color.blue(0),
            -158838400 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            ((Process.getThreadPriority(0) + 20) shr 6).toByte(),
            (ViewConfiguration.getJumpTapTimeout() shr 16) - 1813769887,
            directionName
        )
        // The decoded property name must be written before directionAdapter emits the value, or
        // the JsonWriter would reject a value without a name inside an object.
        writer.name((directionName[0] as String).intern())
        // Serialization of the direction is delegated entirely to the nested adapter.
        directionAdapter.toJson(writer, value.direction)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val valueName = arrayOfNulls<Any>(1)
        decode(
            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 117).toShort(),
            -102 - KeyEvent.getModifierMetaStateMask().toByte(),
            -158838391 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            (Process.myTid() shr 22).toByte(),
            TextUtils.indexOf("", '0', 0) - 1813769868,
            valueName
        )
        writer.name((valueName[0] as String).intern())
        // The string is written as a JSON string under the decoded value name, then the object is
        // closed.
        writer.value(value.value)
        writer.endObject()
        // Updates flowState after the object is complete; this depends on flowIndex as toJson left
        // it.
        val next = flowIndex + 81
        flowState = next % 128
        if (next % 2 == 0) {
            37 / 0
        }
    }

    // Returns null for a JSON null token, otherwise reads one object and builds
    // PerformanceDataDifference only when both properties were found.
    @Throws(IOException::class)
    private fun readDifference(reader: JsonStreamReader): PerformanceDataDifference? {
        // nextNull consumes the null token and returns null, so the caller gets null without any
        // object being read.
        if (reader.peek() == JsonStreamReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        // Both locals start as null; a null surviving the loop is what marks a property as
        // missing.
        var direction: PerformanceDataDifferenceDirection? = null
        var value: String? = null
        // Properties may arrive in any order; if a key repeats, the last occurrence wins because
        // each match overwrites the local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the nested adapter yields null, for example for a JSON null, direction stays
                // null and is later reported as missing.
                0 -> direction = directionAdapter.fromJson(reader)
                1 -> {
                    // A JSON null for the value is consumed with skipValue instead of being
                    // stored, so value keeps whatever it held before, usually null.
                    if (reader.peek() == JsonStreamReader.Token.NULL) {
                        val step = flowState + 1
                        flowIndex = step % 128
                        if (step % 2 != 0) {
                            reader.skipValue()
                            throw NullPointerException()
                        }
                        reader.skipValue()
                    } else {
                        // Moshi's nextString also accepts a number token and returns its text
                        // form, so a numeric value is stored as a string.
                        value = reader.nextString()
                    }
                }
                -1 -> {
                    // Unknown names are skipped together with their values, so extra properties in
                    // the input are tolerated.
                    reader.skipName()
                    reader.skipValue()
                    val step = flowState + 5
                    flowIndex = step % 128
                }
            }
        }
        reader.endObject()
        // The builder stays null until a property is missing; appendMissingProperty takes the
        // current, possibly null builder and returns the one to keep, so both missing names end up
        // in one message.
        var builder: StringBuilder? = null
        if (direction == null) {
            val step = flowIndex + 43
            flowState = step % 128
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val minVolume = AudioTrack.getMinVolume()
            val out = arrayOfNulls<Any>(1)
            // The decoded text is the name reported for a missing direction.
            decode(
                (84 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toShort(),
                AndroidCharacter.getMirror('0').code - 149,
                -158838400 + (ViewConfiguration.getTouchSlop() shr 8),
                View.getDefaultSize(0, 0).toByte(),
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) - 1813769887,
                out
            )
            // Records the missing direction; with both properties absent, this call creates the
            // builder and the next one extends it.
            builder = builder.appendMissingProperty((out[0] as String).intern())
        }
        if (value == null) {
            val maxVolume = AudioTrack.getMaxVolume()
            val out = arrayOfNulls<Any>(1)
            decode(
                (View.combineMeasuredStates(0, 0) + 118).toShort(),
                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 102,
                ExpandableListView.getPackedPositionGroup(0L) - 158838391,
                View.combineMeasuredStates(0, 0).toByte(),
                (ViewConfiguration.getTapTimeout() shr 16) - 1813769869,
                out
            )
            // Records the missing value, appending to whatever the direction check produced.
            builder = builder.appendMissingProperty((out[0] as String).intern())
        }
        // A null builder means neither check fired, so both locals are set and the non-null
        // assertions cannot fail.
        if (builder == null) {
            return PerformanceDataDifference(direction!!, value!!)
        }
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val out = arrayOfNulls<Any>(1)
        decode(
            (View.MeasureSpec.getSize(0) - 8).toShort(),
            -102 - MotionEvent.axisFromString(""),
            -158838386 - (ViewConfiguration.getTouchSlop() shr 8),
            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toByte(),
            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1813769956,
            out
        )
        // Finishes the message with decoded text, the reader's JSON path and a closing
        // parenthesis, so the error points at the offending object.
        builder.append((out[0] as String).intern()).append(reader.getPath()).append(')')
        // The exception carries every missing property at once rather than only the first.
        throw JsonDataException(builder.toString())
    }

    // Holds decode and its mutable state, shared by all adapter instances and every thread that
    // uses them.
    companion object {
        // 0xa134251a8bc4c8ab
        private const val XOR_KEY = -0x5ecbdae5743b3755L

        /**
         * decodeIndex and decodeState are stepped alternately modulo 128 inside decode; their
         * parity picks branches in its loops.
         */
        private var decodeIndex: Int = 0
        private var decodeState: Int = 1
        /**
         * Character source used by decode when its byte source is null; each element is combined
         * with XOR_KEY before use.
         */
        private var charTable: ShortArray? = null
        /**
         * Before either offset is used as an index shift or an addend, decode combines it with
         * XOR_KEY.
         */
        private var tableOffset: Int = -2102172153
        private var flowState: Int = 1
        private var flowIndex: Int = 0
        private var keyOffset: Int = -1950037809
        /**
         * Byte source from which decode reads each character's delta; every byte is combined with
         * XOR_KEY before use.
         */
        private var encodedBytes: ByteArray? = byteArrayOf(99, -18, 40, -35, 33, -33, 37, 43, 42, -43, 13, -49, -59, 63, 53, -53, 40, -35, 37, -34, -41, 47, 33, -34, 37, 61, 2, -100, 37, -39, 46, 59, -43, 15, -1, 43, -42, 1, -55, 41, -35, 43, 45, 14, 14, 7, 24, 9, 21, 0, 11, 29, 25, 10, -47, 56, 62, -34, 13, 107, 87, -80, 82, -13, 31, -80, -22, -69)
        private var outputKey: Int = -404805720

        // Decodes an obfuscated string constant and stores it in out[0].
        @JvmStatic
        private fun decode(salt: Short, lengthKey: Int, start: Int, mask: Byte, streamKey: Int, out: Array<Any?>) {
            // state carries the read index, the count of characters produced, and the current and
            // previous characters across the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val key = keyOffset
            // The character count comes from a method named a, looked up reflectively on a class
            // from DecoderLoader.loadClass and called with lengthKey and keyOffset. The Method is
            // cached under a fixed key, so the lookup happens only on the first call.
            var charCount = try {
                var method = DecoderLoader.methodCache[2040570922]
                if (method == null) {
                    val bitsPerPixel = ImageFormat.getBitsPerPixel(0) + 1
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (DecoderLoader.loadClass(
                        bitsPerPixel,
                        16 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()
                    ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DecoderLoader.methodCache[2040570922] = method
                }
                (method as Method).invoke(null, lengthKey, key) as Int
            } catch (e: Throwable) {
                // Reflection wraps failures in an InvocationTargetException; rethrowing its cause
                // lets callers see the exception the invoked method raised.
                throw e.cause ?: e
            }
            val variableLength: Int
            // A count of -1 means the real length must be read from the byte table; variableLength
            // then becomes 1, which also shifts the start index by one when reading begins.
            if (charCount == -1) {
                val step = decodeIndex + 33
                decodeState = step % 128
                variableLength = 1
            } else {
                variableLength = 0
            }
            if (variableLength != 0) {
                val step = decodeIndex + 27
                decodeState = step % 128
                // Each byte is passed through the reflectively loaded method e into a new array.
                // Only the local bytes is replaced by it; encodedBytes is left unchanged.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var pos = 0
                    while (pos < size) {
                        val next = decodeState + 67
                        decodeIndex = next % 128
                        if (next % 2 != 0) {
                            val current = bytes[pos]
                            val decodedByte = try {
                                var method = DecoderLoader.methodCache[1950518935]
                                if (method == null) {
                                    method = (DecoderLoader.loadClass(
                                        ViewConfiguration.getJumpTapTimeout() shr 16,
                                        15 - TextUtils.indexOf("", '0', 0, 0),
                                        (TextUtils.indexOf("", '0', 0) + 58395).toChar()
                                    ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                    DecoderLoader.methodCache[1950518935] = method
                                }
                                (method as Method).invoke(null, current.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[pos] = decodedByte
                            pos /= 0
                            continue
                        }
                        val current = bytes[pos]
                        val decodedByte = try {
                            var method = DecoderLoader.methodCache[1950518935]
                            if (method == null) {
                                val touchSlop = ViewConfiguration.getWindowTouchSlop() shr 8
                                val child = 15 - ExpandableListView.getPackedPositionChild(0L)
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                method = (DecoderLoader.loadClass(
                                    touchSlop,
                                    child,
                                    ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 58393).toChar()
                                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                DecoderLoader.methodCache[1950518935] = method
                            }
                            (method as Method).invoke(null, current.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[pos] = decodedByte
                        pos++
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val next = decodeState + 99
                    decodeIndex = next % 128
                    val source = encodedBytes
                    val offset = tableOffset
                    // The table position of the length entry is computed by method a from start
                    // and tableOffset.
                    val index = try {
                        var method = DecoderLoader.methodCache[2040570922]
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (DecoderLoader.loadClass(
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1,
                                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 15,
                                (58394 - View.resolveSizeAndState(0, 0, 0)).toChar()
                            ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderLoader.methodCache[2040570922] = method
                        }
                        (method as Method).invoke(null, start, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is that table byte combined with XOR_KEY, plus the transformed
                    // keyOffset, truncated to a byte, so it lies between -128 and 127.
                    charCount = ((source!![index].toLong() xor XOR_KEY).toInt().toByte()
                            + (keyOffset.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    charCount = ((charTable!![start + (tableOffset.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort()
                            + (keyOffset.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less skips all character work, leaving the builder empty for
            // out[0].
            if (charCount > 0) {
                // Reading starts near the end of the string's slice and moves downward, since each
                // later character is read at index, then index is decremented.
                state.index = start + charCount - 2 + (tableOffset.toLong() xor XOR_KEY).toInt() + variableLength
                val seed = outputKey
                // Method d produces the first character into state.current and returns the
                // builder, which receives that character next.
                val target = try {
                    var method = DecoderLoader.methodCache[1987908045]
                    if (method == null) {
                        method = (DecoderLoader.loadClass(
                            Process.myTid() shr 22,
                            16 - ExpandableListView.getPackedPositionGroup(0L),
                            (58394 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                        ) as Class<*>).getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        DecoderLoader.methodCache[1987908045] = method
                    }
                    (method as Method).invoke(null, state, streamKey, seed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // Each following character is derived from the one before it, so the characters
                // must be produced strictly in order.
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val step = decodeIndex + 31
                    decodeState = step % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var pos = 0
                    while (pos < size) {
                        var base = decodeIndex
                        val next = base + 31
                        decodeState = next % 128
                        if (next % 2 == 0) {
                            decoded[pos] = (bytes[pos].toLong() and XOR_KEY).toInt().toByte()
                        } else {
                            decoded[pos] = (bytes[pos].toLong() xor XOR_KEY).toInt().toByte()
                            pos++
                        }
                        base += 121
                        decodeState = base % 128
                    }
                    bytes = decoded
                }
                // fromBytes is 1 whenever encodedBytes is non-null, so the loop reads bytes;
                // otherwise it reads from charTable.
                val fromBytes: Int
                if (bytes != null) {
                    fromBytes = 1
                } else {
                    val step = decodeState + 55
                    decodeIndex = step % 128
                    fromBytes = 0
                }
                // count starts at 1 because the first character already came from method d; for a
                // charCount of 3, the loop adds exactly two more.
                state.count = 1
                while (state.count < charCount) {
                    if (fromBytes != 0) {
                        val step = decodeState + 53
                        decodeIndex = step % 128
                        val next: Int
                        if (step % 2 != 0) {
                            val current = (encodedBytes!![state.index].toLong() or XOR_KEY).toInt().toByte()
                            next = state.previous.code % ((current.toInt() shl salt.toInt()).toByte().toInt() and mask.toInt())
                        } else {
                            val current = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                            // The next character is the previous code plus the table byte and
                            // salt, truncated to a byte and combined with mask by XOR.
                            next = state.previous.code + ((current + salt).toByte().toInt() xor mask.toInt())
                        }
                        state.current = next.toChar()
                    } else {
                        // The charTable path follows the same rule, but truncates to a short
                        // instead of a byte.
                        val current = (charTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((current + salt).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out[0] always receives a String, which every caller casts and interns.
            out[0] = builder.toString()
        }
    }
}
