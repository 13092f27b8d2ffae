/*
 * Converts DetectCountryResponse to and from JSON with Moshi, as a Kotshi named adapter that reads
 * and writes countryCode as its only field. The JSON names and error texts it uses are built at
 * run time by decodeString in the companion. decodeString turns fixed int arrays into chars
 * through a 16-round Feistel network, and it reaches its key step and round step by reflection,
 * caching the Method objects in ReflectionCache. The adapter name is decoded once per instance and
 * the options once per instance. The property and path texts are decoded only when reading fails.
 * The companion counters are shared by every instance.
 */
package com.calmevan.billing.core.detectcountry.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import cipher.FeistelState
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * The name passed to NamedJsonAdapter is decoded during construction and interned, so equal names
 * share one String.
 */
internal class KotshiDetectCountryResponseJsonAdapter : NamedJsonAdapter<DetectCountryResponse>(
    run {
        val result = arrayOfNulls<Any>(1)
        decodeString(
            40 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            intArrayOf(
                -1538276139, -596707643, -1599164205, 949930897, 898815711, 134423397, 562201804, 979058789,
                -724452810, 1577203401, 1143720967, -1565961295, 137040747, 1294651114, -377820708, -744128015,
                -373793557, -1251595334, 1599911392, 466580949
            ),
            result
        )
        (result[0] as String).intern()
    }
) {

    // The options hold exactly one name, so selectName returns 0 for that name and -1 for any
    // other.
    private val options: JsonReader.Options = run {
        val result = arrayOfNulls<Any>(1)
        decodeString(
            ExpandableListView.getPackedPositionChild(0L) + 13,
            intArrayOf(-398868820, 1768469276, 699115178, -1109017424, -766821261, 1885823376),
            result
        )
        JsonReader.Options.of((result[0] as String).intern())
    }

    // Reads one JSON object into a response. Other names are skipped. If the name appears twice
    // with non-null strings, the last one wins. A null value does not clear a string read earlier.
    override fun fromJson(reader: JsonReader): DetectCountryResponse? {
        // A top-level JSON null yields a null result instead of an object.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var errorBuilder: StringBuilder? = null
        var countryCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed to move past an unknown name and its value before the
                    // next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is consumed but leaves countryCode unset, so the object
                    // fails later just as it would if the name were missing.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        val seq1 = stateB + 87
                        stateA = seq1 % 128
                        reader.skipValue()
                    } else {
                        countryCode = reader.nextString()
                    }
                }
                else -> {
                    val seq2 = stateA + 89
                    stateB = seq2 % 128
                }
            }
        }
        reader.endObject()
        // Reached when the name was missing or every value for it was null.
        if (countryCode == null) {
            val seq3 = stateB + 85
            stateA = seq3 % 128
            val propertyName: String
            val jsonName: Any?
            // The counters keep a fixed parity, so only the second branch is taken.
            if (seq3 % 2 == 0) {
                val propertyResult = arrayOfNulls<Any>(1)
                decodeString(
                    42 shr Process.getGidForName(""),
                    intArrayOf(-398868820, 1768469276, -1552823076, -835628062, -1768081177, 867232477),
                    propertyResult
                )
                propertyName = (propertyResult[0] as String).intern()
                val jsonResult = arrayOfNulls<Any>(1)
                decodeString(
                    47 ushr (ViewConfiguration.getMaximumDrawingCacheSize() shr 4),
                    intArrayOf(-398868820, 1768469276, 699115178, -1109017424, -766821261, 1885823376),
                    jsonResult
                )
                jsonName = jsonResult[0]
            } else {
                val propertyResult = arrayOfNulls<Any>(1)
                decodeString(
                    Process.getGidForName("") + 12,
                    intArrayOf(-398868820, 1768469276, -1552823076, -835628062, -1768081177, 867232477),
                    propertyResult
                )
                propertyName = (propertyResult[0] as String).intern()
                val jsonResult = arrayOfNulls<Any>(1)
                decodeString(
                    12 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    intArrayOf(-398868820, 1768469276, 699115178, -1109017424, -766821261, 1885823376),
                    jsonResult
                )
                jsonName = jsonResult[0]
            }
            // appendNullableError creates the builder when it is null and records both the
            // property name and the JSON name.
            errorBuilder = errorBuilder.appendNullableError(propertyName, (jsonName as String).intern())
        }
        // countryCode is non-null here, because errorBuilder is set whenever countryCode stayed
        // null.
        if (errorBuilder == null) {
            return DetectCountryResponse(countryCode!!)
        }
        val pathResult = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.indexOf("", '0', 0) + 11,
            intArrayOf(58880679, -1731308233, -966326492, 442944725, -1000395325, -1434991237),
            pathResult
        )
        // reader.path is read after endObject, and the message is closed with a parenthesis before
        // it is thrown.
        errorBuilder.append((pathResult[0] as String).intern()).append(reader.path).append(')')
        throw JsonDataException(errorBuilder.toString())
    }

    override fun toJson(writer: JsonWriter, value: DetectCountryResponse?) {
        // A null value is written as a JSON null and nothing else.
        if (value == null) {
            val seq4 = stateB + 11
            stateA = seq4 % 128
            if (seq4 % 2 == 0) {
                writer.nullValue()
                88 / 0
            } else {
                writer.nullValue()
            }
            val seq5 = stateA + 41
            stateB = seq5 % 128
            if (seq5 % 2 != 0) {
                77 / 0
            }
            return
        }
        // Writes an object with a single name, and that name is decoded again on every call.
        writer.beginObject()
        val nameResult = arrayOfNulls<Any>(1)
        decodeString(
            SystemClock.elapsedRealtime().compareTo(0L) + 11,
            intArrayOf(-398868820, 1768469276, 699115178, -1109017424, -766821261, 1885823376),
            nameResult
        )
        writer.name((nameResult[0] as String).intern())
        // countryCode is written exactly as held.
        writer.value(value.countryCode)
        writer.endObject()
    }

    companion object {
        /**
         * These counters are only ever assigned values taken modulo 128, and they are shared by
         * every adapter instance.
         */
        private var stateA = 1
        private var stateB = 0
        private var sequenceCounterA = 1
        private var sequenceCounterB = 0
        /**
         * Holds 18 words. Rounds 0 to 15 use one word each, and words 16 and 17 are mixed in after
         * the last round.
         */
        private val keyTable = intArrayOf(
            -593683293, 261090421, -962170596, -827614959, -1754250709, 1354464146, -309169696, -736463087,
            323667215, -40225622, -1836748266, -601355957, -1028265131, -122723978, 1064227870, -153246898,
            -9866365, -1219998226
        )

        // Decrypts the encoded blocks and stores the first `length` chars as a String in result[0].
        private fun decodeString(length: Int, encoded: IntArray, result: Array<Any?>) {
            val state = FeistelState()
            val block = CharArray(4)
            // Holds two chars per encoded int, so length must not exceed encoded.size * 2 or the
            // final String constructor throws.
            val output = CharArray(encoded.size * 2)

            val seq1 = sequenceCounterB + 87
            sequenceCounterA = seq1 % 128
            val decodedKeys = IntArray(keyTable.size)
            // decodedKeys only sets the size of roundKeys and the copy length, so skipping index 0
            // does not change the decoded text.
            val start = if (seq1 % 2 == 0) 1 else 0
            for (index in start until keyTable.size) {
                val seq2 = sequenceCounterB + 125
                sequenceCounterA = seq2 % 128
                decodedKeys[index] = try {
                    // The reflected Method is looked up in the shared cache and loaded only on the
                    // first miss.
                    var method = ReflectionCache.cache[1950667890]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.green(0),
                            16 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                        ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        ReflectionCache.cache[1950667890] = method
                    }
                    (method as Method).invoke(null, keyTable[index]) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                    // cause surfaces the original error to the caller.
                    throw e.cause ?: e
                }
            }

            val roundKeys = IntArray(decodedKeys.size)
            val decodedSource = IntArray(keyTable.size)
            for (index in keyTable.indices) {
                val seq3 = sequenceCounterA + 17
                sequenceCounterB = seq3 % 128
                decodedSource[index] = try {
                    var method = ReflectionCache.cache[1950667890]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.argb(0, 0, 0, 0),
                            16 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (ImageFormat.getBitsPerPixel(0) + 58395).toChar()
                        ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        ReflectionCache.cache[1950667890] = method
                    }
                    (method as Method).invoke(null, keyTable[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // roundKeys now holds all 18 transformed words, each taken from decodedSource.
            System.arraycopy(decodedSource, 0, roundKeys, 0, decodedKeys.size)

            state.index = 0
            // Each pass consumes encoded[state.index] and encoded[state.index + 1]. Nothing else
            // in this loop changes state.index, so the loop depends on the reflected k call to
            // advance it.
            while (state.index < encoded.size) {
                // Splitting each int into high and low 16-bit chars and rejoining them keeps its
                // bits unchanged. For example, -1 becomes 0xFFFF and 0xFFFF, and then (0xFFFF shl
                // 16) + 0xFFFF is -65536 + 65535, which is -1.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // expandKey receives roundKeys before and after each block.
                FeistelState.expandKey(roundKeys)
                val seq4 = sequenceCounterB + 13
                sequenceCounterA = seq4 % 128
                for (round in 0 until 16) {
                    // In each round, left is XORed with that round's key and passed through sbox.
                    // The reflected h then computes the new right from the result and the state,
                    // and the old right moves to the left.
                    state.left = state.left xor roundKeys[round]
                    val mixedLeft = FeistelState.sbox(state.left)
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixedLeft
                        args[0] = state
                        var method = ReflectionCache.cache[-1236057948]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                MotionEvent.axisFromString("") + 1,
                                16 - (Process.myTid() shr 22),
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "h",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.cache[-1236057948] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = newRight
                }
                // The swap cancels the exchange made at the end of round 15, and the two halves
                // are then XORed with words 16 and 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr keeps sign bits out of the high chars, and toChar keeps only the low 16
                // bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                FeistelState.expandKey(roundKeys)
                // A pair of ints starting at index i fills output[2i] through output[2i + 3]. For
                // example, index 2 writes chars 4 to 7.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.cache[-279142732]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            SystemClock.uptimeMillis().compareTo(0L) - 1,
                            TextUtils.lastIndexOf("", '0', 0) + 17,
                            (TextUtils.getCapsMode("", 0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        ReflectionCache.cache[-279142732] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val seq5 = sequenceCounterB + 95
                sequenceCounterA = seq5 % 128
            }
            // Only the first length chars become the result, and the rest of output is dropped.
            result[0] = String(output, 0, length)
        }
    }
}
