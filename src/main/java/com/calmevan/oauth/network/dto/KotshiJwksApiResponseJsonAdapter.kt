/*
 * Converts JwksApiResponse to and from JSON with Moshi, handing the list of Jwk values to an
 * adapter fetched from the registry. Every string constant it needs (the adapter name, the JSON
 * field name and the error suffix) is rebuilt at run time by decodeString from a byte array, an
 * offset and a character table, and the result is written into a one-element output array. The
 * constructor decodes the field name once to tag the list adapter and once to build the reader
 * options. fromJson matches names against those options, and toJson decodes the name again before
 * writing it. Counters in the companion object are advanced on most calls and are shared by every
 * instance.
 */
package com.calmevan.oauth.network.dto

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.DecodeState
import o.MethodCache
import com.squareup.moshi.Moshi as AdapterRegistry
import se.ansman.kotshi.NamedJsonAdapter as JsonAdapterBase
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import shared.TypeFactory as TypeTokens
import com.squareup.moshi.JsonAdapter as ValueAdapter
import o.MissingFieldHelper.appendNullError
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * The name given to the base class is decoded inside a run block before any instance field exists,
 * which is why decodeString has to live in the companion object. The offset 127 - (touchSlop shr
 * 8) is 127 for any touch slop below 256.
 */
class KotshiJwksApiResponseJsonAdapter(moshi: AdapterRegistry) : JsonAdapterBase<JwksApiResponse>(
    run {
        val output = arrayOfNulls<Any>(1)
        decodeString(
            null,
            byteArrayOf(-109, -115, -124, -120, -126, -116, -124, -115, -110, -122, -116, -119, -124, -111, -112, -121, -113, -114, -115, -125, -116, -117, -118, -119, -120, -126, -124, -121, -122, -123, -124, -125, -126, -127),
            127 - (ViewConfiguration.getTouchSlop() shr 8),
            null,
            output
        )
        (output[0] as String).intern()
    }
) {

    // Plain mutable vars, shared by all adapters of this class.
    companion object {
        // Counters driving the parity checks spread through this class
        private var rotationB: Int = 0
        /**
         * Each update reduces these counters modulo 128, so they stay in 0..127.
         */
        private var rotationA: Int = 1
        private var callCountB: Int = 1
        private var callCountA: Int = 0
        /**
         * On every decode this table is copied through the reflected method z into a local array.
         * The field itself is never replaced, so each call starts from the same values.
         */
        private var scrambledChars: CharArray? = charArrayOf('\u18ed', '\u18c1', '\u18c4', '\u18c5', '\u18c8', '\u18cf', '\u18ee', '\u18c2', '\u1897', '\u18f4', '\u18f7', '\u18c0', '\u18cb', '\u18c6', '\u1888', '\u18d9', '\u18cd', '\u18e6', '\u188f', '\u18df', '\u18b0')
        /**
         * When true, decodeString reads keyBytes. When false, reverseIndices chooses between the
         * encoded char array and the lookup int array.
         */
        private var useCharTable: Boolean = true
        /**
         * Passed through the reflected method A, whose result is subtracted from each table
         * character.
         */
        private var xorKey: Int = 42539344
        private var reverseIndices: Boolean = true

        // Rebuilds an encoded string into output[0]; the helper methods are resolved reflectively and cached.
        private fun decodeString(encoded: CharArray?, keyBytes: ByteArray?, keyOffset: Int, lookup: IntArray?, output: Array<Any?>) {
            // Holds the index and length shared with the reflected method B, which receives this
            // object on each step.
            val state = DecodeState()
            var table = scrambledChars
            if (table != null) {
                val start = rotationB + 1
                rotationA = start % 128
                val length = table.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    val loopStep = rotationA + 73
                    rotationB = loopStep % 128
                    val c = table[i]
                    val charValue = try {
                        // Reflected methods are cached under integer keys. On a miss, the class is
                        // loaded from three computed arguments and the method is stored, so each
                        // lookup is paid for once per key.
                        var method = MethodCache.methods.get(1951144546)
                        if (method == null) {
                            // Timeouts below 65536 shift to 0. A positive elapsed time gives a
                            // second argument of 17 - 1 = 16.
                            val jumpTapShift = ViewConfiguration.getJumpTapTimeout() shr 16
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (MethodCache.loadClass(
                                jumpTapShift,
                                17 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()
                            ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1951144546, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps InvocationTargetException so callers see the exception raised
                        // inside the invoked method, not the reflective wrapper.
                        throw e.cause ?: e
                    }
                    mapped[i] = charValue
                }
                table = mapped
            }
            val key = xorKey
            val intValue = try {
                var method = MethodCache.methods.get(1949446459)
                if (method == null) {
                    // AudioTrack.getMaxVolume returns 1.0, so the first argument works out to 1 -
                    // 1 = 0.
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (MethodCache.loadClass(
                        1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        TextUtils.getOffsetBefore("", 0) + 16,
                        (58394 - View.MeasureSpec.getMode(0)).toChar()
                    ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    MethodCache.methods.put(1949446459, method)
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Every call in this class passes null for both encoded and lookup, so only the
            // keyBytes branch below can succeed here.
            if (!useCharTable) {
                if (reverseIndices) {
                    val charStep = rotationB + 51
                    rotationA = charStep % 128
                    val chars: CharArray
                    // The parity of the rotated counter sets the starting index to 0 or 1.
                    if (charStep % 2 == 0) {
                        state.length = encoded!!.size
                        chars = CharArray(state.length)
                        state.index = 1
                    } else {
                        state.length = encoded!!.size
                        chars = CharArray(state.length)
                        state.index = 0
                    }
                    // The loop body never changes state.index itself, so the loop ends only
                    // through what B does with the state.
                    while (state.index < state.length) {
                        // Characters are taken from the end of encoded. With length 4, index 0
                        // reads encoded[3]. Subtracting keyOffset indexes the table, and
                        // subtracting intValue gives the output character.
                        chars[state.index] = (table!![encoded[state.length - 1 - state.index].code - keyOffset].code - intValue).toChar()
                        try {
                            var method = MethodCache.methods.get(1773517707)
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                method = (MethodCache.loadClass(
                                    if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1,
                                    17 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()
                                ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                                MethodCache.methods.put(1773517707, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    output[0] = String(chars)
                    return
                }
                // Same scheme as above, but the reversed source values come from an int array.
                state.length = lookup!!.size
                val chars = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val lookupStep = rotationB + 91
                    rotationA = lookupStep % 128
                    val next: Int
                    if (lookupStep % 2 == 0) {
                        chars[state.index] = (table!![lookup[state.length - state.index] shl keyOffset].code shl intValue).toChar()
                        next = state.index - 1
                    } else {
                        chars[state.index] = (table!![lookup[state.length - 1 - state.index] - keyOffset].code - intValue).toChar()
                        next = state.index + 1
                    }
                    state.index = next
                }
                val result = String(chars)
                val resultStep = rotationB + 113
                rotationA = resultStep % 128
                if (resultStep % 2 == 0) {
                    throw NullPointerException()
                }
                // The result is published only after the parity check on the counter.
                output[0] = result
                return
            }
            // Same reversed walk over keyBytes, except keyOffset is added rather than subtracted.
            // Each byte plus keyOffset must fall within the table, or the lookup throws
            // ArrayIndexOutOfBoundsException.
            val byteStep = rotationB + 95
            rotationA = byteStep % 128
            val chars: CharArray
            if (byteStep % 2 == 0) {
                state.length = keyBytes!!.size
                chars = CharArray(state.length)
                state.index = 1
            } else {
                state.length = keyBytes!!.size
                chars = CharArray(state.length)
                state.index = 0
            }
            // Ends only once B has moved state.index to the length. The finished string is then
            // stored in output[0].
            while (true) {
                if (state.index >= state.length) {
                    output[0] = String(chars)
                    return
                }
                chars[state.index] = (table!![keyBytes[state.length - 1 - state.index] + keyOffset].code - intValue).toChar()
                try {
                    var method = MethodCache.methods.get(1773517707)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            TextUtils.getTrimmedLength(""),
                            15 - TextUtils.indexOf("", '0', 0),
                            (Color.red(0) + 58394).toChar()
                        ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1773517707, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }

    // Built once per adapter, so selectName returns 0 for the decoded field name and -1 for any
    // other name.
    private val options: JsonInput.Options
    // Adapter for the List<Jwk> field, resolved once in the constructor and reused for both
    // directions.
    private val keysAdapter: ValueAdapter<List<Jwk>>

    init {
        // The parameterized type lets Moshi return a list adapter that delegates each element to
        // the Jwk adapter.
        val type: Type = TypeTokens.parameterizedType(List::class.java, Jwk::class.java)
        val annotations = emptySet<Annotation>()
        val nameOutput = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(-124, -108, -115, -111), 127 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), null, nameOutput)
        // The decoded name is passed as the field name Moshi attaches to this lookup.
        keysAdapter = moshi.adapter(type, annotations, (nameOutput[0] as String).intern())
        // getThreadPriority returns a value in -20..19, so adding 20 gives 0..39. Shifting right
        // by 6 then gives 0, and the offset is 127.
        val optionOffset = 127 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
        val names = arrayOfNulls<String>(1)
        val optionOutput = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(-124, -108, -115, -111), optionOffset, null, optionOutput)
        names[0] = (optionOutput[0] as String).intern()

        // Options holds the single decoded name, matching index 0 in fromJson.
        this.options = JsonInput.Options.of(*names)
    }

    // A JSON null yields a null result through nextNull.
    override fun fromJson(reader: JsonInput): JwksApiResponse? {
        if (reader.peek() == JsonInput.Token.NULL) {
            val nullStep = callCountB + 125
            callCountA = nullStep % 128
            if (nullStep % 2 != 0) {
                reader.nextNull<JwksApiResponse>()
                throw ArithmeticException("/ by zero")
            }
            return reader.nextNull()
        }
        reader.beginObject()
        val beginStep = callCountB + 93
        callCountA = beginStep % 128
        var keysValue: List<Jwk>? = null
        // Unknown names are skipped along with their values. If the field appears more than once,
        // the last value wins.
        while (reader.hasNext()) {
            val loopStep = callCountB + 31
            callCountA = loopStep % 128
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null here leaves keysValue null, just as a missing field does.
                0 -> keysValue = keysAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing or null field produces a message builder from appendNullError, which names the
        // decoded field. Otherwise no error is produced.
        val error = if (keysValue == null) {
            val errorStep = callCountA + 33
            callCountB = errorStep % 128
            val output = arrayOfNulls<Any>(1)
            // getPackedPositionGroup(0L) is 0, so the offset is 127 as elsewhere.
            decodeString(null, byteArrayOf(-124, -108, -115, -111), ExpandableListView.getPackedPositionGroup(0L) + 127, null, output)
            appendNullError(null, (output[0] as String).intern())
        } else {
            null
        }
        if (error == null) {
            // Reached only when keysValue is non-null, so the non-null assertion holds.
            return JwksApiResponse(
                    keys = keysValue!!
            )
        }
        val output = arrayOfNulls<Any>(1)
        // The decoded suffix is placed between the null-field message and the reader path, and a
        // closing parenthesis ends the text.
        decodeString(null, byteArrayOf(-107, -123, -125, -117, -116, -107, -125, -117, -113, -107), (ViewConfiguration.getTouchSlop() shr 8) + 127, null, output)
        throw JsonDataException(error.append((output[0] as String).intern()).append(reader.path).append(')').toString())
    }

    // A null value is written as JSON null. Any other value becomes an object with a single field.
    override fun toJson(writer: JsonOutput, value: JwksApiResponse?) {
        val startStep = callCountB + 87
        callCountA = startStep % 128
        if (startStep % 2 != 0) {
            throw NullPointerException()
        }
        if (value == null) {
            writer.nullValue()
            val nullStep = callCountA + 31
            callCountB = nullStep % 128
            return
        }
        writer.beginObject()
        val output = arrayOfNulls<Any>(1)
        // lastIndexOf on an empty string returns -1, so the offset is again 127 and the same field
        // name comes out as in fromJson.
        decodeString(null, byteArrayOf(-124, -108, -115, -111), TextUtils.lastIndexOf("", '0') + 128, null, output)
        writer.name((output[0] as String).intern())
        // The list is written by the same adapter that reads it, so both directions agree on the
        // Jwk format.
        keysAdapter.toJson(writer, value.keys)
        writer.endObject()
        val endStep = callCountA + 113
        callCountB = endStep % 128
    }
}
