/*
 * Converts FreeTrialLengthResponse to and from a JSON object holding one integer field, using
 * Moshi's reader and writer. Every JSON name and error fragment comes from the companion's decode
 * routine, which writes its result into a one-slot array that the caller then casts and interns.
 * The options are built once per adapter and shared by all fromJson calls. fromJson skips unknown
 * names, requires the field to be present and non-null, and otherwise throws JsonDataException
 * carrying the reader path. decode maps a lookup table, then rebuilds the text two chars at a time
 * from row and column positions, and finally XORs each char.
 */
package com.calmevan.billing.core.freetrialeligibility.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.math.sign
import o.PairCipherState
import o.ReflectionCache
import o.MissingFieldHelper as AdapterErrors
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import common.NamedAdapter

/**
 * The superclass constructor receives a decoded, interned string. The platform calls in the
 * arguments give zero for a zero input, so decode is called with length 42 and key 47.
 */
internal class KotshiFreeTrialLengthResponseJsonAdapter : NamedAdapter<FreeTrialLengthResponse>(
    run {
        val out = arrayOfNulls<Any>(1)
        decode(Color.alpha(0) + 42, (47 - Color.blue(0)).toByte(), charArrayOf(), out)
        (out[0] as String).intern()
    }
) {

    // Built once per adapter instance from a single decoded name, so selectName can only return 0
    // for that field or -1 for anything else.
    private val options: JsonTokenReader.Options = run {
        val out = arrayOfNulls<Any>(1)
        decode(
            TextUtils.indexOf("", '0') + 9,
            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 55).toByte(),
            charArrayOf(),
            out
        )
        JsonTokenReader.Options.of(*arrayOf((out[0] as String).intern()))
    }

    @kotlin.Throws(IOException::class)
    override fun fromJson(reader: JsonTokenReader): FreeTrialLengthResponse? {
        // A top-level JSON null returns null before beginObject, so a null body is not an error.
        if (reader.peekToken() == JsonTokenReader.Token.NULL) {
            return reader.readNull() as FreeTrialLengthResponse?
        }
        reader.beginObject()

        // The flag separates an absent field from a real value of 0, because the Int defaults to 0
        // either way.
        var durationOfFreeTrialInDaysSet = false
        var durationOfFreeTrialInDays = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are dropped along with their values, so extra fields are
                    // ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for the field is consumed but leaves the flag false, so it
                    // is reported the same way as a missing field.
                    if (reader.peekToken() == JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // Moshi's nextInt throws JsonDataException when the value is not a number
                        // that fits in an Int.
                        durationOfFreeTrialInDays = reader.nextInt()
                        durationOfFreeTrialInDaysSet = true
                    }
                }
            }
        }
        // endObject runs before the missing-field check, so the path used in the error message is
        // read after the object is closed.
        reader.endObject()

        var errorBuilder: StringBuilder? = null
        // Only this one field is checked, so the error builder is set at most once.
        if (!durationOfFreeTrialInDaysSet) {
            val propertyOut = arrayOfNulls<Any>(1)
            decode(
                25 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                (60 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte(),
                charArrayOf(),
                propertyOut
            )
            val propertyName = (propertyOut[0] as String).intern()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val jsonNameOut = arrayOfNulls<Any>(1)
            decode(
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 8,
                (55 - packedPositionForGroup.sign).toByte(),
                charArrayOf(),
                jsonNameOut
            )
            // The helper gets null as its starting builder, together with the decoded property
            // name and JSON name. Whatever it returns decides below whether construction or an
            // exception follows.
            errorBuilder = AdapterErrors.appendNullableError(null, propertyName, (jsonNameOut[0] as String).intern())
        }
        if (errorBuilder == null) {
            // Success path, reached only when no error was recorded.
            return FreeTrialLengthResponse(durationOfFreeTrialInDays)
        }
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val suffixOut = arrayOfNulls<Any>(1)
        decode(
            11 - elapsedRealtimeNanos.sign,
            (30 - TextUtils.getOffsetAfter("", 0)).toByte(),
            charArrayOf(),
            suffixOut
        )
        // The message is built from the error text, a decoded suffix, the reader path and a
        // closing parenthesis, in that order.
        val message = errorBuilder.append((suffixOut[0] as String).intern()).append(reader.getPath()).append(')')
        throw JsonDataException(message.toString())
    }

    @kotlin.Throws(IOException::class)
    override fun toJson(writer: JsonTokenWriter, value: FreeTrialLengthResponse?) {
        // A null value is written as JSON null with no object wrapper.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()

        // The field name is decoded again on each call rather than read from options.
        val out = arrayOfNulls<Any>(1)
        decode(
            8 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 55).toByte(),
            charArrayOf(),
            out
        )
        writer.name((out[0] as String).intern())
        // The Int is boxed so that the writer's Number overload is used.
        writer.value(Integer.valueOf(value.durationOfFreeTrialInDays) as Number)
        writer.endObject()
    }

    companion object {
        /**
         * Source table for the substitution. Before use, each char is passed through a method
         * loaded by reflection.
         */
        private val CIPHER_TABLE = charArrayOf()
        /**
         * Passed through the same reflected method to produce the table's row width.
         */
        private const val ENCODED_WIDTH = '\u4842'

        /**
         * NaN fails both comparisons and yields -1; for example, floatSign(0.0f) is 0 and
         * floatSign(2.5f) is 1.
         */
        private fun floatSign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Decodes an encoded string literal pairwise over a lookup table; the result is stored in out[0].
        // Reflection wraps failures, so the underlying cause is rethrown where there is one.
        private fun decode(length: Int, key: Byte, chars: CharArray, out: Array<Any?>) {
            // Holds the pair position, the two chars, and the rows and columns that are shared
            // with the reflected helpers during one decode.
            val state = PairCipherState()

            var table = CIPHER_TABLE
            val mappedTable = CharArray(table.size)
            for (index in table.indices) {
                val mapped = try {
                    // The loaded method is cached under a fixed key that the width lookup also
                    // uses, so whichever lookup runs first stores it and the other reuses it.
                    var method = ReflectionCache.methods.get(1950548726)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            floatSign(complexToFraction),
                            -16777200 - Color.rgb(0, 0, 0),
                            (58395 - floatSign(maxVolume)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1950548726, method)
                    }
                    (method as Method).invoke(null, table[index].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the cause is rethrown when present
                    // and the Throwable itself otherwise.
                    throw e.cause ?: e
                }
                mappedTable[index] = mapped
            }
            // The mapped copy replaces the local reference only; CIPHER_TABLE keeps its original
            // contents.
            table = mappedTable

            val width = try {
                var method = ReflectionCache.methods.get(1950548726)
                if (method == null) {
                    val makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    method = (ReflectionCache.loadClass(
                        makeMeasureSpec,
                        (Process.myTid() shr 22) + 16,
                        (elapsedCpuTime.sign + 58393).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1950548726, method)
                }
                (method as Method).invoke(null, ENCODED_WIDTH.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val decoded = CharArray(length)
            val pairedLength: Int
            // An odd length leaves the last char unpaired. For length 9, pairedLength is 8 and
            // decoded[8] becomes chars[8] minus key.
            if (length % 2 != 0) {
                pairedLength = length - 1
                decoded[pairedLength] = (chars[pairedLength].code - key).toChar()
            } else {
                pairedLength = length
            }
            // With a length of 0 or 1 there is no pair, so only the tail step and the XOR apply.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // A pair of identical chars is not looked up in the table; each char just has
                    // key subtracted.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - key).toChar()
                        decoded[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // The helper receives the shared state and the width, and its result is
                        // compared below against state.secondColumn.
                        val lookup = try {
                            var method = ReflectionCache.methods.get(-748540928)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                method = (ReflectionCache.loadClass(
                                    floatSign(minVolume),
                                    16 - Drawable.resolveOpacity(0, 0),
                                    (58394 - View.combineMeasuredStates(0, 0)).toChar()
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-748540928, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // On a match, the first index comes from another reflected helper and the
                        // second from row times width plus column. For width 5, row 2 and column
                        // 3, secondIndex is 13.
                        if (lookup == state.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionCache.methods.get(577339667)
                                if (method == null) {
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    val elapsedCpuTime = Process.getElapsedCpuTime()
                                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    method = (ReflectionCache.loadClass(
                                        1 - elapsedRealtime.sign,
                                        17 - elapsedCpuTime.sign,
                                        (58395 - globalActionKeyTimeout.sign).toChar()
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(577339667, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width.code, width.code,
                                    state, state, width.code, width.code,
                                    state, width.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns shift one to the left, wrapping around.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            // With width 5, column 0 becomes (0 + 4) % 5 = 4, so the shift wraps
                            // to the last column instead of going negative.
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            // Different rows: the columns are swapped.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Moves to the next pair. Because pairedLength is even, index + 1 never passes
                    // the paired range.
                    state.index += 2
                }
            }
            // The fixed XOR mask is applied to every position, including the unpaired tail char.
            for (index in 0 until length) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            // The result is returned through out[0], and each caller casts it to String and
            // interns it.
            out[0] = String(decoded)
        }
    }
}
