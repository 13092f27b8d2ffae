/*
 * Converts LanebreakUserInfo to and from a JSON object with two members: one is read as a float
 * into starsEarned and the other as an int into totalWorkouts. toJson writes both members in a
 * fixed order, or a JSON null. fromJson matches member names against a prebuilt options list and
 * skips unknown members. It rejects an object that lacks either field with a JsonDataException
 * that lists the missing ones and the reader path. Member names and message text come from the
 * companion's decodeString, which maps byte arrays through a character table rebuilt by
 * reflectively looked-up methods, while shared companion counters advance modulo 128.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import app.DecryptState
import se.ansman.kotshi.NamedJsonAdapter as JsonAdapter
import com.squareup.moshi.JsonReader
import o.MissingFieldHelper as JsonValueUtils
import com.squareup.moshi.JsonWriter
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * The string given to the base adapter is built by decodeString when the adapter is constructed,
 * so decoding and the reflective lookups already run at instantiation.
 */
class KotshiLanebreakUserInfoJsonAdapter : JsonAdapter<LanebreakUserInfo>(
    decodeString(byteArrayOf(-106, -126, -107, -120, -108, -114, -115, -124, -109, -110, -117, -115, -114, -111, -115, -120, -117, -112, -113, -114, -115, -125, -116, -117, -118, -119, -120, -126, -124, -121, -122, -123, -124, -125, -126, -127), 127 - (ViewConfiguration.getEdgeSlop() shr 16))
) {
    /**
     * Order matters here: selectName returns 0 for the first entry and 1 for the second, and
     * fromJson maps those to starsEarned and totalWorkouts respectively.
     */
    private val options = JsonReader.Options.of(
        decodeString(byteArrayOf(-118, -115, -120, -114, -117, -115, -105, -124, -114, -117, -125, -124), 127 - KeyEvent.keyCodeFromString("")),
        decodeString(byteArrayOf(-124, -125, -102, -126, -110, -114, -126, -103, -105, -104, -117, -125, -126, -125), 127 + (ViewConfiguration.getEdgeSlop() shr 16))
    )

    override fun toJson(writer: JsonWriter, value: LanebreakUserInfo?) {
        val entryStep = guardStep + 89
        guardCursor = entryStep % 128
        if (entryStep % 2 != 0) {
            throw NullPointerException()
        }
        // A null value is written as a bare JSON null and no object is opened.
        if (value == null) {
            val nullStep = guardStep + 51
            guardCursor = nullStep % 128
            writer.nullValue()
            if (nullStep % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return
        }
        writer.beginObject()
        writer.name(decodeString(byteArrayOf(-118, -115, -120, -114, -117, -115, -105, -124, -114, -117, -125, -124), 127 + (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)))
        // Values are cast to Number so the JsonWriter.value(Number) overload is chosen for both
        // the float and the int.
        writer.value(value.starsEarned as Number)
        writer.name(decodeString(byteArrayOf(-124, -125, -102, -126, -110, -114, -126, -103, -105, -104, -117, -125, -126, -125), ImageFormat.getBitsPerPixel(0) + 128))
        writer.value(value.totalWorkouts as Number)
        writer.endObject()
        // Counters are stored modulo 128 and stay in 0..127; for example, guardCursor 100 gives
        // 205 % 128 = 77.
        val exitStep = guardCursor + 105
        guardStep = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun fromJson(reader: JsonReader): LanebreakUserInfo? {
        guardCursor = (guardStep + 75) % 128
        // A top-level JSON null yields null instead of an object.
        if (reader.peek() == JsonReader.Token.NULL) {
            val nullStep = guardStep + 121
            guardCursor = nullStep % 128
            val info: LanebreakUserInfo? = reader.nextNull()
            if (nullStep % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return info
        }
        // Each value has a paired flag, because 0.0f and 0 are legitimate values and cannot signal
        // absence themselves.
        var starsEarned: Float = 0.0f
        var starsEarnedSet: Int = 0
        var totalWorkouts: Int = 0
        var totalWorkoutsSet: Int = 0

        reader.beginObject()
        // A member that appears twice overwrites the earlier value, since each match simply
        // reassigns the local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null member is consumed but leaves its flag at 0, so it is
                    // reported as missing later.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        starsEarned = JsonValueUtils.readFloat(reader)
                        starsEarnedSet = 1
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // Moshi's nextInt fails on values that are not integers, such as 2.5,
                        // rather than truncating them.
                        totalWorkouts = reader.nextInt()
                        totalWorkoutsSet = 1
                    }
                }
                -1 -> {
                    // Unknown names return -1; the name and its value are both skipped so the
                    // reader stays positioned at the next member.
                    reader.skipName()
                    reader.skipValue()
                    guardStep = (guardCursor + 119) % 128
                }
            }
        }
        reader.endObject()

        // The builder stays null while every field is present; for each missing field, appendParts
        // receives the current builder plus two decoded strings, and its result replaces the
        // builder.
        var missingFieldsBuilder: StringBuilder? = null
        if (starsEarnedSet == 0) {
            missingFieldsBuilder = JsonValueUtils.appendParts(missingFieldsBuilder, decodeString(byteArrayOf(-118, -115, -120, -114, -117, -101, -124, -114, -117, -125, -124), 127 - TextUtils.getTrimmedLength("")), decodeString(byteArrayOf(-118, -115, -120, -114, -117, -115, -105, -124, -114, -117, -125, -124), 127 - TextUtils.getOffsetAfter("", 0)))
            guardStep = (guardCursor + 21) % 128
        }
        if (totalWorkoutsSet == 0) {
            missingFieldsBuilder = JsonValueUtils.appendParts(missingFieldsBuilder, decodeString(byteArrayOf(-124, -125, -102, -126, -110, -114, -126, -100, -104, -117, -125, -126, -125), 126 - ImageFormat.getBitsPerPixel(0)), decodeString(byteArrayOf(-124, -125, -102, -126, -110, -114, -126, -103, -105, -104, -117, -125, -126, -125), 127 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)))
        }
        // Only when both flags are set is the object built; for example, parsed values 2.5 and 7
        // give LanebreakUserInfo(2.5f, 7).
        if (missingFieldsBuilder == null) {
            val info = LanebreakUserInfo(starsEarned, totalWorkouts)
            guardStep = (guardCursor + 95) % 128
            return info
        }
        // The message is the collected parts, then a decoded suffix, then the reader path and a
        // closing parenthesis.
        throw JsonDataException(missingFieldsBuilder.append(decodeString(byteArrayOf(-99, -123, -125, -117, -116, -99, -125, -117, -113, -99), 127 + (ViewConfiguration.getKeyRepeatDelay() shr 16))).append(reader.getPath()).append(')').toString())
    }

    /**
     * decodeString delegates to decryptString, which returns its result through a one-slot array
     * instead of a return value.
     */
    private companion object Decoder {
        // Counters that steer the guarded branches of the adapter and the decoder.
        private var decodeCursor: Int = 0
        private var decodeStep: Int = 1
        private var guardCursor: Int = 0
        private var guardStep: Int = 1
        /**
         * These flags select which key array decryptString reads; they are true and are not
         * reassigned here, so calls from decodeString take the byte-array branch.
         */
        private var useByteKeys: Boolean = true
        private var useCharArrayKeys: Boolean = true
        /**
         * keySeed is passed to the reflective method A, and the int it returns is subtracted from
         * every output character.
         */
        private var keySeed: Int = 42539174
        /**
         * The table is never indexed as written; each entry is first passed through method z, and
         * the results form the lookup table.
         */
        private val charTable = charArrayOf('\u18f3', '\u18d7', '\u182a', '\u182b', '\u18de', '\u18dd', '\u18fc', '\u18d0', '\u18e5', '\u18da', '\u18c5', '\u18d6', '\u18d9', '\u18d4', '\u189e', '\u18f2', '\u18c4', '\u18d3', '\u18c9', '\u18fd', '\u18d8', '\u189d', '\u18c7', '\u18d2', '\u182f', '\u1829', '\u18f9', '\u18cf', '\u1886')

        private fun decodeString(keySource: ByteArray, lengthHint: Int): String {
            val out = arrayOfNulls<Any>(1)
            decryptString(null, keySource, lengthHint, null, out)
            // Interning returns the canonical String instance, so repeated decodes of the same
            // bytes share one object.
            return (out[0] as String).intern()
        }

        private fun decryptString(
            charKeys: CharArray?,
            byteKeys: ByteArray,
            lengthHint: Int,
            intKeys: IntArray?,
            out: Array<Any?>
        ) {
            // DecryptState carries the loop index and length, and the reflective method B advances
            // the index in two of the branches.
            val state = DecryptState()
            var table = charTable
            try {
                // Each table entry is transformed through a reflectively loaded method.
                val decoded = CharArray(table.size)
                var idx = 0
                while (idx < table.size) {
                    val step = decodeStep + 21
                    decodeCursor = step % 128
                    if (step % 2 != 0) {
                        val ch = table[idx]
                        // Resolved Method objects are cached in ReflectionCache.methods under
                        // fixed int keys, so each class lookup and getMethod call happens only on
                        // first use.
                        var charMethod: Any? = ReflectionCache.methods.get(1951144546)
                        if (charMethod == null) {
                            charMethod = (ReflectionCache.resolveClass(
                                KeyEvent.getMaxKeyCode() shr 16,
                                16 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                (Color.rgb(0, 0, 0) + 16835610).toChar()
                            ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1951144546, charMethod)
                        }
                        decoded[idx] = (charMethod as Method).invoke(null, ch.code) as Char
                        throw ArithmeticException("/ by zero")
                    }
                    val ch = table[idx]
                    var charMethod: Any? = ReflectionCache.methods.get(1951144546)
                    if (charMethod == null) {
                        val gidOffset = android.os.Process.getGidForName("") + 1
                        val alphaOffset = Color.alpha(0) + 16
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val floatBits = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
                        charMethod = (ReflectionCache.resolveClass(
                            gidOffset,
                            alphaOffset,
                            (58394 - floatBits).toChar()
                        ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1951144546, charMethod)
                    }
                    decoded[idx] = (charMethod as Method).invoke(null, ch.code) as Char
                    idx++
                }
                // From here on, table refers to the transformed characters rather than the raw
                // charTable entries.
                table = decoded

                var keyMethod: Any? = ReflectionCache.methods.get(1949446459)
                if (keyMethod == null) {
                    keyMethod = (ReflectionCache.resolveClass(
                        Gravity.getAbsoluteGravity(0, 0),
                        16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()
                    ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1949446459, keyMethod)
                }
                // A single valueKey is computed per call and applied uniformly to every character
                // of the output.
                val valueKey = (keyMethod as Method).invoke(null, keySeed) as Int
                if (useByteKeys) {
                    state.length = byteKeys.size
                    val buffer = CharArray(state.length)
                    state.index = 0
                    // Keys are read back to front: output position i uses byteKeys[length - 1 -
                    // i], so for a three-byte array, position 0 reads byteKeys[2]. lengthHint is
                    // added to turn the signed byte into a table index.
                    while (state.index < state.length) {
                        buffer[state.index] = (table[byteKeys[state.length - 1 - state.index]
                            + lengthHint].code - valueKey).toChar()
                        // Advances state.index.
                        var advanceMethod: Any? = ReflectionCache.methods.get(1773517707)
                        if (advanceMethod == null) {
                            advanceMethod = (ReflectionCache.resolveClass(
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                TextUtils.indexOf("", "", 0) + 16,
                                (58393 - TextUtils.indexOf("", '0')).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1773517707, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                        // Only the counter changes here; the loop still ends because the
                        // invocation of B above advances state.index.
                        decodeCursor = (decodeStep + 67) % 128
                    }
                    out[0] = String(buffer)
                } else if (!useCharArrayKeys) {
                    // This branch reads intKeys and subtracts lengthHint instead of adding it; the
                    // !! means a call reaching it without intKeys throws.
                    state.length = intKeys!!.size
                    val buffer = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        buffer[state.index] = (table[intKeys[state.length - 1 - state.index]
                            - lengthHint].code - valueKey).toChar()
                        // Unlike the other branches, the index is advanced directly here rather
                        // than through B.
                        state.index++
                    }
                    out[0] = String(buffer)
                } else {
                    // charKeys are converted to their numeric codes before lengthHint is
                    // subtracted; a null charKeys throws at the !!.
                    state.length = charKeys!!.size
                    val buffer = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        buffer[state.index] = (table[charKeys[state.length - 1 - state.index].code
                            - lengthHint].code - valueKey).toChar()
                        // Advances state.index.
                        var advanceMethod: Any? = ReflectionCache.methods.get(1773517707)
                        if (advanceMethod == null) {
                            advanceMethod = (ReflectionCache.resolveClass(
                                View.MeasureSpec.getSize(0),
                                AndroidCharacter.getMirror('0').code - 32,
                                (58394 - TextUtils.indexOf("", "", 0)).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1773517707, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    }
                    out[0] = String(buffer)
                }
            } catch (e: Throwable) {
                // Reflective calls wrap failures in InvocationTargetException, so the cause is
                // rethrown to surface the underlying error, falling back to the caught throwable
                // itself when it has no cause.
                throw e.cause ?: e
            }
        }
    }
}
