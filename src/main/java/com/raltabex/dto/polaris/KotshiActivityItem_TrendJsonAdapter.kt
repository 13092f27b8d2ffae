/*
 * Converts an ActivityItem.Trend to and from a JSON object with one field whose value is an
 * ActivityTrends. The field's value is handed to a nested adapter taken from the registry. The
 * adapter's name, the nested adapter's name, the accepted key and the error texts are all built at
 * run time by decodeString. decodeString rebuilds each string from the companion's encoded tables,
 * with help from methods it loads by reflection and keeps in ReflectionCache. fromJson and toJson
 * both read and update companion counters that all instances share, and the parity of those
 * counters decides which branch runs.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.lang.reflect.Method

import kotlin.math.sign

import o.DecodeState
import o.ReflectionCache
import o.MissingFieldHelper as AdapterErrors
import com.squareup.moshi.Moshi as JsonAdapterRegistry
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import com.squareup.moshi.JsonAdapter as JsonTypeAdapter
import se.ansman.kotshi.NamedJsonAdapter as NamedJsonTypeAdapter

/**
 * The interned result of decodeString becomes the name passed to NamedJsonTypeAdapter. The five
 * arguments supply decodeString's shift, length index, start index, mask and seed, in that order.
 */
class KotshiActivityItem_TrendJsonAdapter(moshi: JsonAdapterRegistry) : NamedJsonTypeAdapter<ActivityItem.Trend>(
    decodeString(
        (ViewConfiguration.getScrollBarSize() shr 8).toShort(),
        KeyEvent.normalizeMetaState(0) - 22,
        ExpandableListView.getPackedPositionType(0L) - 1649932457,
        (View.resolveSizeAndState(0, 0, 0) - 120).toByte(),
        -1548360023 - TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }
    ).intern()
) {

    // Looked up once per adapter instance with no qualifier annotations (emptySet) and a decoded
    // name. Both fromJson and toJson hand the field's value to this adapter.
    private val dataAdapter: JsonTypeAdapter<ActivityTrends> = moshi.adapter(
        ActivityTrends::class.java,
        emptySet(),
        decodeString(
            (ViewConfiguration.getTapTimeout() shr 16).toShort(),
            -22 - (ViewConfiguration.getTouchSlop() shr 8),
            -1649932420 - TextUtils.getOffsetBefore("", 0),
            (View.resolveSize(0, 0) - 32).toByte(),
            TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 1548359998
        ).intern()
    )

    // Holds exactly one decoded key, so selectName in fromJson can return only 0 for that key or
    // -1 for any other key.
    private val options: JsonStreamReader.Options = JsonStreamReader.Options.of(
        decodeString(
            (TextUtils.lastIndexOf("", '0') + 1).toShort(),
            CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } - 22,
            -1649932420 - (ViewConfiguration.getTouchSlop() shr 8),
            (-32 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }).toByte(),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 1548359998
        ).intern()
    )

    // Returns null for a JSON null. Otherwise it returns a Trend built from the object's single
    // recognized field, and it throws JsonDataException when that field is absent or null.
    override fun fromJson(reader: JsonStreamReader): ActivityItem.Trend? {
        // The parity of entry picks the branch. With flowCounterB at its starting value of 1,
        // entry is 22, which is even, so the reading branch runs and flowCounterA becomes 22. An
        // odd entry skips straight to the peek-and-throw at the end.
        val entry = flowCounterB + 21
        flowCounterA = entry % 128
        if (entry % 2 == 0) {
            // A JSON null is consumed and passed back as a null Trend instead of being rejected.
            if (reader.peek() == JsonStreamReader.Token.NULL) {
                return reader.nextNull() as ActivityItem.Trend?
            }
            reader.beginObject()
            // This only feeds the shared counter and has no effect on parsing.
            val loopStep = flowCounterB + 117
            flowCounterA = loopStep % 128
            // Stays null until key index 0 is read. If the key appears twice, the later value
            // overwrites the earlier one.
            var data: ActivityTrends? = null
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        // Unknown keys are skipped together with their values, so extra fields in
                        // the input are ignored instead of causing a failure.
                        reader.skipName()
                        reader.skipValue()
                    }
                    // The nested adapter may yield null, for example for a JSON null value, and
                    // that is treated the same as a missing field below.
                    0 -> data = dataAdapter.fromJson(reader)
                }
            }
            // Matches beginObject by consuming the closing brace, which leaves the reader just
            // past this object for the caller.
            reader.endObject()
            // Stays null unless the field was missing, and its nullness alone decides between
            // returning and throwing.
            var errorBuilder: StringBuilder? = null
            if (data == null) {
                val errorStep = flowCounterA + 37
                flowCounterB = errorStep % 128
                // Starts an error message from a null builder, using a decoded property name. The
                // same builder is later extended with more text and the reader path before it is
                // thrown.
                errorBuilder = AdapterErrors.appendNullableError(
                    null,
                    decodeString(
                        (1 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toShort(),
                        -22 - View.resolveSizeAndState(0, 0, 0),
                        -1649932421 - TextUtils.indexOf("", '0', 0, 0),
                        (SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 } - 33).toByte(),
                        -1548359998 - Drawable.resolveOpacity(0, 0)
                    ).intern()
                )
                val doneStep = flowCounterA + 17
                flowCounterB = doneStep % 128
            }
            // errorBuilder is null only when data was non-null, so the !! on the next line cannot
            // throw here.
            if (errorBuilder == null) {
                return ActivityItem.Trend(data = data!!)
            }
            // The message is the builder's text, then a decoded fragment, then the reader's
            // current path, then ')'. The path is taken after endObject, so it points past the
            // closed object.
            throw JsonDataException(
                errorBuilder.append(
                    decodeString(
                        (-1 - Process.getGidForName("")).toShort(),
                        -16777238 - Color.rgb(0, 0, 0),
                        (ViewConfiguration.getTapTimeout() shr 16) - 1649932416,
                        (-75 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte(),
                        TextUtils.getOffsetBefore("", 0) - 1548360066
                    ).intern()
                ).append(reader.getPath()).append(')').toString()
            )
        }
        // Reached only when entry was odd. It peeks once and then throws NullPointerException
        // without returning.
        reader.peek()
        throw NullPointerException()
    }

    // Writes null for a null value. Otherwise it writes an object with the decoded key and the
    // nested adapter's output for value.data.
    override fun toJson(writer: JsonStreamWriter, value: ActivityItem.Trend?) {
        val entry = flowCounterB + 57
        flowCounterA = entry % 128
        // A null Trend becomes a JSON null and leaves flowCounterB unchanged.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // The key is rebuilt by decodeString on every call instead of being taken from options.
        writer.name(
            decodeString(
                (SystemClock.uptimeMillis().sign - 1).toShort(),
                Process.getGidForName("") - 21,
                View.MeasureSpec.getMode(0) - 1649932420,
                ((KeyEvent.getMaxKeyCode() shr 16) - 32).toByte(),
                -1548359998 + ((Process.getThreadPriority(0) + 20) shr 6)
            ).intern()
        )
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
        // With flowCounterB at 1, flowCounterA was set to 58, so exit is 111, which is odd, and
        // the method returns normally. An even exit throws ArithmeticException after the whole
        // object has already been written.
        val exit = flowCounterA + 53
        flowCounterB = exit % 128
        if (exit % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        /**
         * Combined with table values and keys by XOR or subtraction. Each result is then cut down
         * by toInt, toByte or toShort, so only the low bits of this constant affect any result.
         */
        private const val DECODE_MASK = -6830793938869892949L

        // Branch counters; their parity always selects the live path.
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1

        private var encodedShorts: ShortArray? = null
        /**
         * Passed with lengthIndex to the reflected method "a" to get the length. It is also mixed
         * into the byte and short arithmetic whenever the length has to be read from the tables.
         */
        private var decodeKey = -1950037826
        /**
         * Goes with startIndex into the reflected "a" call or into XOR arithmetic to give table
         * offsets.
         */
        private var indexKey = -376229886
        /**
         * The character source for decodeString. The shown code never reassigns it. Characters are
         * read from it by index, while the whole-table transforms only fill local arrays.
         */
        private var encodedBytes: ByteArray? = byteArrayOf(
            -69, -26, -43, 42, -48, 61, 5, -30, 43, -46, 8, -13, 38, 40, -48, 46, -42, 50,
            1, 58, -107, 46, -46, 39, 44, -34, 0, -16, -36, -33, 10, -62, 34, -42, -36, 38, 7, 68, -90, 88, -74, 94,
            -90, -22, 13, -17, 78, -78, 13, 39, 22
        )
        /**
         * Passed as the character seed to the reflected method "d", which produces the first
         * character.
         */
        private var charKey = -678506231

        /** Decodes one of this adapter's obfuscated strings from the encoded tables. */
        private fun decodeString(shift: Short, lengthIndex: Int, startIndex: Int, mask: Byte, seed: Int): String {
            // DecodeState carries index, count, currentChar and previousChar, and it is shared
            // with the reflected method "d", which writes currentChar.
            val state = DecodeState()
            val builder = StringBuilder()
            val key = decodeKey
            // The length comes from the reflected a(lengthIndex, decodeKey). The Method is stored
            // in ReflectionCache under a fixed id after the first lookup, so later calls skip
            // loadClass and getMethod.
            var length = try {
                var lengthMethod = ReflectionCache.methodCache.get(2040570922)
                if (lengthMethod == null) {
                    lengthMethod = (ReflectionCache.loadClass(
                        Color.argb(0, 0, 0, 0),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                        (58393 - ImageFormat.getBitsPerPixel(0)).toChar()
                    ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(2040570922, lengthMethod)
                }
                (lengthMethod as Method).invoke(null, lengthIndex, key) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the target's exception in InvocationTargetException.
                // Rethrowing the cause exposes the original exception, or the wrapper itself when
                // there is no cause.
                throw e.cause ?: e
            }
            // A length of -1 means the real length must be read from the tables. This flag also
            // sets the start adjustment to 1 further down.
            val lengthFromData = length == -1
            if (lengthFromData) {
                var counter = decodeCounterA
                val check = counter + 121
                decodeCounterB = check % 128
                // When check is even, decoding stops here with NullPointerException before any
                // table is read.
                if (check % 2 == 0) {
                    throw NullPointerException()
                }
                // After this block the local table is non-null exactly when encodedBytes is, so
                // that nullness alone picks between the byte path and the short path below.
                var table = encodedBytes
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    counter += 125
                    decodeCounterB = counter % 128
                    for (position in 0 until size) {
                        val encoded = table[position]
                        val decodedByte = try {
                            var byteMethod = ReflectionCache.methodCache.get(1950518935)
                            if (byteMethod == null) {
                                byteMethod = (ReflectionCache.loadClass(
                                    ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                                    ExpandableListView.getPackedPositionForGroup(0).sign + 16,
                                    (58395 - ViewConfiguration.getGlobalActionKeyTimeout().sign).toChar()
                                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1950518935, byteMethod)
                            }
                            (byteMethod as Method).invoke(null, encoded.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = decodedByte
                    }
                    table = decoded
                }
                if (table != null) {
                    val step = decodeCounterA + 95
                    decodeCounterB = step % 128
                    val raw: Int
                    // Both branches read one byte of encodedBytes at the offset returned by
                    // a(startIndex, indexKey) and combine it with decodeKey. Because the sum is
                    // then cut to a byte, the length always lies in -128..127.
                    if (step % 2 == 0) {
                        val source = encodedBytes
                        val currentIndexKey = indexKey
                        val offset = try {
                            var offsetMethod = ReflectionCache.methodCache.get(2040570922)
                            if (offsetMethod == null) {
                                offsetMethod = (ReflectionCache.loadClass(
                                    ViewConfiguration.getFadingEdgeLength() shr 16,
                                    16 - Gravity.getAbsoluteGravity(0, 0),
                                    ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()
                                ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(2040570922, offsetMethod)
                            }
                            (offsetMethod as Method).invoke(null, startIndex, currentIndexKey) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        raw = (source!![offset] - DECODE_MASK).toInt().toByte() * (decodeKey + DECODE_MASK).toInt()
                    } else {
                        val source = encodedBytes
                        val currentIndexKey = indexKey
                        val offset = try {
                            var offsetMethod = ReflectionCache.methodCache.get(2040570922)
                            if (offsetMethod == null) {
                                offsetMethod = (ReflectionCache.loadClass(
                                    ViewConfiguration.getScrollBarSize() shr 8,
                                    16 - Color.alpha(0),
                                    (58395 - SystemClock.elapsedRealtime().sign).toChar()
                                ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(2040570922, offsetMethod)
                            }
                            (offsetMethod as Method).invoke(null, startIndex, currentIndexKey) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        raw = (source!![offset].toLong() xor DECODE_MASK).toInt().toByte() +
                                (decodeKey.toLong() xor DECODE_MASK).toInt()
                    }
                    length = raw.toByte().toInt()
                } else {
                    // Used when encodedBytes is null: the length comes from encodedShorts at
                    // startIndex shifted by the XORed indexKey, and it is kept within the short
                    // range.
                    length = ((encodedShorts!![startIndex + (indexKey.toLong() xor DECODE_MASK).toInt()].toLong() xor DECODE_MASK)
                        .toInt().toShort() + (decodeKey.toLong() xor DECODE_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and an empty string is returned.
            if (length > 0) {
                // The read position starts length − 2 entries past startIndex, offset by the XORed
                // indexKey, and 1 more is added when the length came from the tables.
                val start = startIndex + length - 2 + (indexKey.toLong() xor DECODE_MASK).toInt()
                val adjustment: Int
                if (lengthFromData) {
                    adjustment = 1
                } else {
                    val step = decodeCounterB + 107
                    decodeCounterA = step % 128
                    adjustment = 0
                }
                state.index = start + adjustment
                val charSeed = charKey
                // The reflected d(state, seed, charKey, builder) returns the builder and leaves
                // the first character in state.currentChar, which is appended right after.
                val target = try {
                    var seedMethod = ReflectionCache.methodCache.get(1987908045)
                    if (seedMethod == null) {
                        seedMethod = (ReflectionCache.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0),
                            SystemClock.elapsedRealtime().sign + 15,
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "d",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(1987908045, seedMethod)
                    }
                    (seedMethod as Method).invoke(null, state, seed, charSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.currentChar)
                state.previousChar = state.currentChar
                var table = encodedBytes
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        val step = decodeCounterA + 1
                        decodeCounterB = step % 128
                        decoded[position] = (table[position].toLong() xor DECODE_MASK).toInt().toByte()
                    }
                    table = decoded
                }
                // Chooses, for every remaining character, between reading encodedBytes and reading
                // encodedShorts.
                val hasTable = table != null
                state.count = 1
                // count starts at 1 because the first character is already appended, so the loop
                // adds length − 1 more. Each character is derived from the one before it, so the
                // order of the reads cannot change.
                while (state.count < length) {
                    var step = decodeCounterB
                    val next = step + 37
                    decodeCounterA = next % 128
                    if (hasTable) {
                        step += 25
                        decodeCounterA = step % 128
                        val c: Char
                        // Odd step: reads forward and shifts the previous character right by the
                        // masked value. Even step: reads backward and adds the masked value to the
                        // previous character. Either way, index moves by one per character.
                        if (step % 2 != 0) {
                            val value = (encodedBytes!![state.index++] - DECODE_MASK).toInt().toByte()
                            c = (state.previousChar.code ushr
                                    ((value.toInt() shl shift.toInt()).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = (encodedBytes!![state.index--].toLong() xor DECODE_MASK).toInt().toByte()
                            c = (state.previousChar.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        }
                        state.currentChar = c
                    } else {
                        // The short table is always read backward, adding the masked value to the
                        // previous character.
                        val value = (encodedShorts!![state.index--].toLong() xor DECODE_MASK).toInt().toShort()
                        state.currentChar =
                            (state.previousChar.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.count++
                }
            }
            // Holds length characters, or none when length was not positive. Every caller in this
            // adapter interns the result.
            return builder.toString()
        }
    }
}
