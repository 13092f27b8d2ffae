/*
 * Converts FeatureModule.Unknown to and from a JSON object that holds one string field, which is
 * read into `type`. The adapter name, the field name and the error text are rebuilt at runtime by
 * `decode`. `decode` maps a char table through methods it finds by reflection and caches in
 * ReflectCache, then turns its input two chars at a time into a String. `fromJson` hands the work
 * to `readUnknown`, which reads the object, ignores other names and throws JsonDataException with
 * the reader path when the field is absent. `toJson` writes either JSON null or a one-entry
 * object. Both methods update counters in the companion object, which every instance shares.
 */
package com.calmevan.featured.core.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.DecodeState
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectCache
import se.ansman.kotshi.KotshiUtils.appendNullableError

// Json Adapter for FeatureModule.Unknown
public class KotshiFeatureModule_UnknownJsonAdapter : NamedJsonAdapter<FeatureModule.Unknown>(
    decode(
        40 - Gravity.getAbsoluteGravity(0, 0),
        (27 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toByte(),
        charArrayOf()
    ).intern()
) {
    /**
     * A single-name option set: `selectName` returns 0 for that name and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        decode(
            3 - TextUtils.lastIndexOf("", '0', 0, 0),
            ((android.os.Process.myTid() shr 22) + 2).toByte(),
            charArrayOf()
        ).intern()
    )

    /**
     * Returns whatever `readUnknown` produces, after mixing the shared call counters before and
     * after the read.
     */
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): FeatureModule.Unknown? {
        callCounter = (callSeed + 119) % 128
        val unknown = readUnknown(reader)
        val exitCheck = callCounter + 111
        callSeed = exitCheck % 128
        if (exitCheck % 2 != 0) {
            throw NullPointerException()
        }
        return unknown
    }

    /**
     * A null instance becomes a JSON null. Otherwise the output is an object with exactly one
     * entry, whose value is `instance.type`.
     */
    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, instance: FeatureModule.Unknown?) {
        val entryCheck = callCounter + 15
        callSeed = entryCheck % 128
        if (instance == null) {
            val nullCheck = callSeed + 85
            callCounter = nullCheck % 128
            writer.nullValue()
            if (nullCheck % 2 == 0) {
                throw NullPointerException()
            }
        } else {
            // The entry name comes from `decode`, so it must match the name in `options` for the
            // output to read back through `fromJson`.
            writer.beginObject()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            writer.name(
                decode(
                    5 - globalActionKeyTimeout.compareTo(0L),
                    (2 - (KeyEvent.getMaxKeyCode() shr 16)).toByte(),
                    charArrayOf()
                ).intern()
            )
            writer.value(instance.type)
            writer.endObject()
            callCounter = (callSeed + 27) % 128
        }
        if (entryCheck % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * A JSON null token is consumed and gives a null result. Any other value must be an object, or
     * `beginObject` throws.
     */
    private fun readUnknown(reader: JsonReader): FeatureModule.Unknown? {
        if (reader.peek() == JsonReader.Token.NULL) {
            callCounter = (callSeed + 9) % 128
            return reader.nextNull()
        }
        reader.beginObject()
        // Stays null unless a required field is missing. `appendNullableError` creates the builder
        // on first use.
        var errorBuilder: StringBuilder? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for the field is skipped, which leaves `type` null, so
                    // it is reported the same way as a missing field.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }
                    // If the name appears more than once, the last non-null value wins.
                    type = reader.nextString()
                }
                -1 -> {
                    // Unrecognised names and their values are both skipped, so extra fields in the
                    // object are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The decoded argument names the missing property in the error text.
        if (type == null) {
            errorBuilder = errorBuilder.appendNullableError(
                decode(
                    View.MeasureSpec.getSize(0) + 4,
                    (SystemClock.elapsedRealtime().compareTo(0L) + 1).toByte(),
                    charArrayOf()
                ).intern()
            )
        }
        // `type` is non-null whenever `errorBuilder` is still null, because a null `type` is the
        // only thing that creates the builder.
        if (errorBuilder == null) {
            val unknown = FeatureModule.Unknown(type = type!!)
            callSeed = (callCounter + 95) % 128
            return unknown
        }
        val minVolume = AudioTrack.getMinVolume()
        // The final message is the accumulated error text, then a decoded suffix, then the reader
        // path such as `$.modules[2]`, then a closing parenthesis.
        val message = errorBuilder.append(
            decode(
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 10,
                (ExpandableListView.getPackedPositionChild(0L) + 50).toByte(),
                charArrayOf()
            ).intern()
        ).append(reader.path).append(')')
        throw JsonDataException(message.toString())
    }

    /**
     * Every adapter instance shares these fields, so the counters carry over between calls and
     * between instances.
     */
    private companion object {
        // Counters mixed on every call; their parity selects the branch taken.
        private var callSeed = 0
        private var callCounter = 1
        private var decodeSeed = 0
        private var decodeCounter = 1

        // Encoded substitution table and its encoded row width.
        private val alphabet = charArrayOf()
        /**
         * Passed through the same reflective char mapping as the table to give `width`, the number
         * of table entries per row.
         */
        private val gridKey = '\u4842'

        // Rebuilds a string from character pairs looked up in the substitution table.
        private fun decode(length: Int, shift: Byte, chars: CharArray): String {
            // Holds the current position, the current pair and the row and column fields that the
            // reflective helpers and the branches below read and write.
            val state = DecodeState()
            var table = alphabet
            val decodedTable = CharArray(table.size)
            for (index in table.indices) {
                val encoded = table[index]
                val plain: Char
                try {
                    val args = arrayOf<Any?>(encoded.code)
                    // The method is resolved once and stored in ReflectCache under a fixed key, so
                    // later decodes skip the class load.
                    var method = ReflectCache.cache[1950548726]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectCache.loadClass(
                            -16777216 - Color.rgb(0, 0, 0),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16,
                            (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectCache.cache.put(1950548726, method)
                    }
                    // A null receiver means the method found is static.
                    plain = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException. Rethrowing the cause
                    // brings back the original exception.
                    throw e.cause ?: e
                }
                decodedTable[index] = plain
            }
            table = decodedTable

            val width: Char
            try {
                val args = arrayOf<Any?>(gridKey.code)
                // Uses the same cache key as the table mapping, so whichever lookup runs first
                // stores the method that both stages use.
                var method = ReflectCache.cache[1950548726]
                if (method == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (ReflectCache.loadClass(
                        if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1,
                        16 - Gravity.getAbsoluteGravity(0, 0),
                        (58394 - (android.os.Process.myPid() shr 22)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectCache.cache.put(1950548726, method)
                }
                width = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(length)
            val end: Int
            if (length % 2 != 0) {
                val oddCheck = decodeSeed + 27
                decodeCounter = oddCheck % 128
                if (oddCheck % 2 == 0) {
                    end = length + 37
                    result[end] = (chars[end].code % shift).toChar()
                } else {
                    // With an odd length the last char is handled alone. For length 5, `end` is 4,
                    // `result[4]` is `chars[4]` minus `shift`, and the pairs cover indices 0 to 3.
                    end = length - 1
                    result[end] = (chars[end].code - shift).toChar()
                }
            } else {
                // With an even length every char belongs to a pair.
                end = length
            }

            // At least one full pair is needed before the pair loop runs.
            if (end > 1) {
                decodeSeed = (decodeCounter + 33) % 128
                state.position = 0
                while (state.position < end) {
                    decodeSeed = (decodeCounter + 37) % 128
                    state.firstChar = chars[state.position]
                    state.secondChar = chars[state.position + 1]
                    // Two identical chars are each shifted down by `shift`, without using the
                    // table.
                    if (state.firstChar == state.secondChar) {
                        decodeCounter = (decodeSeed + 85) % 128
                        result[state.position] = (state.firstChar.code - shift).toChar()
                        result[state.position + 1] = (state.secondChar.code - shift).toChar()
                        decodeSeed = (decodeCounter + 105) % 128
                    } else {
                        val columnResult: Int
                        try {
                            // The helper receives `state` several times together with `width`. Its
                            // result, compared with `state.secondColumn`, chooses one of the three
                            // placement rules below.
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = ReflectCache.cache[-748540928]
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = (ReflectCache.loadClass(
                                    TextUtils.indexOf("", '0', 0) + 1,
                                    KeyEvent.normalizeMetaState(0) + 16,
                                    (58395 - zoomControlsTimeout.compareTo(0L)).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectCache.cache.put(-748540928, method)
                            }
                            columnResult = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When they match, a second helper gives the first index and the second
                        // index comes from the stored row and column.
                        if (columnResult == state.secondColumn) {
                            decodeCounter = (decodeSeed + 123) % 128
                            val firstIndex: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = ReflectCache.cache[577339667]
                                if (method == null) {
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    method = (ReflectCache.loadClass(
                                        1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                        16 - View.resolveSizeAndState(0, 0, 0),
                                        (Color.rgb(0, 0, 0) + 16835610).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectCache.cache.put(577339667, method)
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major index: with width 5, row 2 and column 3 give 2*5+3 = 13.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                            decodeSeed = (decodeCounter + 103) % 128
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            // Different rows and columns: each char takes the other's column in
                            // its own row, the opposite corners of their rectangle.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    // Moves on to the next pair.
                    state.position += 2
                }
            }

            // Every output char, including the lone odd one, is XORed with the same constant
            // before the String is built.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }
    }
}
