/*
 * Converts BenchmarkResult values to and from JSON objects with two members: an integer duration
 * and a list of PaceIntensityRanges, which is handed to a nested Moshi adapter. Member names, the
 * adapter's name and error text are not held as literals. Each is rebuilt at run time by one of
 * two companion decoders, decodeString or decodeKeyed, from shared character arrays and keys. The
 * constructor must build the list adapter and the JsonReader.Options before fromJson or toJson can
 * run, because both paths depend on them. fromJson and toJson pass the work to private read and
 * write helpers and update companion counters on the way in and out.
 */
package com.raltabex.dto.benchmark

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.PaceIntensityRanges
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import common.IndexHolder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper as KotshiUtils
import o.MethodCache
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import support.PairState
import com.squareup.moshi.Types

/**
 * JsonAdapter for BenchmarkResult that handles (de)serialization with Moshi.
 */
class KotshiBenchmarkResultJsonAdapter(moshi: Moshi) : NamedJsonAdapter<BenchmarkResult>(superName()) {

    /**
     * Nested adapter for the pace list, obtained from the Moshi instance in init; the reader uses
     * it for member index 1 and the writer uses it for the second member.
     */
    private val paceIntensitiesAdapter: JsonAdapter<List<PaceIntensityRanges>>

    /**
     * Holds the two member names in a fixed order: the duration name at index 0 and the pace-list
     * name at index 1. The branches in readBenchmarkResult depend on exactly this order.
     */
    private val options: JsonReader.Options

    init {
        // Builds the runtime type List<PaceIntensityRanges> so Moshi can find a list adapter for
        // that element type; no qualifier annotations are passed.
        val type: Type = Types.newParameterizedType(List::class.java, PaceIntensityRanges::class.java)
        val set = emptySet<Annotation>()
        // Key, length and offset are each a fixed number adjusted by a platform call. decodeString
        // turns them into the string that is passed as the last argument of moshi.adapter.
        val fieldKey = (19338 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
        val fieldLength = 16 - SystemClock.elapsedRealtimeNanos().compareTo(0L)
        val fieldOffset = 34 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val fieldOut = arrayOfNulls<Any>(1)
        decodeString(fieldKey, fieldLength, fieldOffset, fieldOut)
        // The decoded text is interned, so equal names decoded elsewhere share one String
        // instance.
        val header = moshi.adapter<List<PaceIntensityRanges>>(type, set, (fieldOut[0] as String).intern())
        paceIntensitiesAdapter = header
        val durationKey = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 95).toByte()
        val durationLength = 18 - ExpandableListView.getPackedPositionGroup(0L)
        val durationEncoded = charArrayOf()
        val durationOut = arrayOfNulls<Any>(1)
        // Produces the first member name through the keyed decoder; its result lands in
        // durationOut[0].
        decodeKeyed(durationKey, durationLength, durationEncoded, durationOut)
        val durationName = (durationOut[0] as String).intern()
        val pacesKey = (16065 - TextUtils.getTrimmedLength("")).toChar()
        val pacesLength = (ViewConfiguration.getPressedStateDuration() shr 16) + 16
        val pacesOffset = View.resolveSize(0, 0) + 49
        val pacesOut = arrayOfNulls<Any>(1)
        decodeString(pacesKey, pacesLength, pacesOffset, pacesOut)
        val pacesName = (pacesOut[0] as String).intern()
        // The duration name goes first and the pace name second, so selectName returns 0 for the
        // duration and 1 for the list.
        val builder = JsonReader.Options.of(*arrayOf(durationName, pacesName))
        options = builder
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BenchmarkResult? {
        // Each counter update adds a constant and keeps the result in 0..127 with % 128. For
        // example, stateB = 1 gives entry 98, so stateA becomes 98 and entryOdd is 0.
        val entry = stateB + 97
        stateA = entry % 128
        val entryOdd = entry % 2
        // All real parsing happens in readBenchmarkResult; this override only wraps it with
        // counter updates.
        val result = readBenchmarkResult(reader)
        if (entryOdd != 0) {
            69 / 0
        }
        val exit = stateA + 89
        stateB = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: BenchmarkResult?) {
        // Same counter pattern as fromJson with different constants: stateB = 1 gives entry 32, so
        // stateA becomes 32.
        val entry = stateB + 31
        stateA = entry % 128
        val entryOdd = entry % 2
        // All real writing happens in writeBenchmarkResult.
        writeBenchmarkResult(writer, value)
        if (entryOdd != 0) {
            throw NullPointerException()
        }
        val exit = stateA + 17
        stateB = exit % 128
        if (exit % 2 == 0) {
            28 / 0
        }
    }

    @Throws(IOException::class)
    private fun writeBenchmarkResult(writer: JsonWriter, value: BenchmarkResult?) {
        // Writes either a JSON null or an object with the duration member followed by the
        // pace-list member, in that order.
        val entry = stateA + 29
        stateB = entry % 128
        // A null BenchmarkResult becomes a JSON null and no object is opened.
        if (value == null) {
            val nullCounter = stateB + 71
            stateA = nullCounter % 128
            if (nullCounter % 2 != 0) {
                writer.nullValue()
                throw NullPointerException()
            }
            writer.nullValue()
            return
        }
        writer.beginObject()
        // elapsedCpuTimeSign returns 0, so this key reduces to 94. The member name is decoded
        // again on every write instead of being taken from options.
        val durationKey = (elapsedCpuTimeSign() + 94).toByte()
        val durationLength = ExpandableListView.getPackedPositionGroup(0L) + 18
        val durationEncoded = charArrayOf()
        val durationOut = arrayOfNulls<Any>(1)
        decodeKeyed(durationKey, durationLength, durationEncoded, durationOut)
        writer.name((durationOut[0] as String).intern())
        // The Int is boxed as a Number so JsonWriter.value(Number) writes it as a JSON number.
        writer.value(value.benchmarkDuration as Number)
        val pacesKey = (View.MeasureSpec.makeMeasureSpec(0, 0) + 16065).toChar()
        val pacesLength = ExpandableListView.getPackedPositionType(0L) + 16
        val pacesOffset = ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 50
        val pacesOut = arrayOfNulls<Any>(1)
        decodeString(pacesKey, pacesLength, pacesOffset, pacesOut)
        writer.name((pacesOut[0] as String).intern())
        // The list's serialization, including its elements, is left entirely to the nested
        // adapter.
        paceIntensitiesAdapter.toJson(writer, value.paceIntensities)
        writer.endObject()
    }

    @Throws(IOException::class)
    private fun readBenchmarkResult(reader: JsonReader): BenchmarkResult? {
        // Stays null while every required member is present. appendNullableError returns the
        // builder to keep using after it records a missing property.
        var errorBuilder: StringBuilder? = null
        // A JSON null at the top level yields a null result without reading an object.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        // A separate flag is needed because 0 is a valid duration and cannot signal that the
        // member was absent.
        var benchmarkDurationIsSet = false
        var benchmarkDuration = 0
        var paceIntensities: List<PaceIntensityRanges>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val loopCounter = stateA + 93
            stateB = loopCounter % 128
            // selectName returns -1 for any name not in options, and that name and its value are
            // skipped. Otherwise it returns the member's index in options.
            when (reader.selectName(options)) {
                -1                              -> { reader.skipName(); reader.skipValue() }
                0                               -> {
                    // An explicit JSON null duration is skipped, so the flag stays false and it is
                    // reported like an absent member.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        val skipCounter = stateA + 117
                        stateB = skipCounter % 128
                        if (skipCounter % 2 == 0) {
                            reader.skipValue()
                            throw NullPointerException()
                        }
                        reader.skipValue()
                    } else {
                        // nextInt throws JsonDataException when the value cannot be read as an
                        // int, for example 1.5 or a string that is not a number.
                        benchmarkDuration = reader.nextInt()
                        benchmarkDurationIsSet = true
                    }
                }
                1                               -> {
                    // If a member repeats, the later value overwrites the earlier one. A null
                    // returned here counts as missing in the check below.
                    paceIntensities = paceIntensitiesAdapter.fromJson(reader)
                }
            }
        }
        // Consumes the closing brace only after every member has been read or skipped.
        reader.endObject()
        // A missing or null duration adds an entry built from two decoded strings: a property name
        // and its JSON name.
        if (!benchmarkDurationIsSet) {
            val missingCounter = stateA + 65
            stateB = missingCounter % 128
            val propertyKey = View.resolveSize(0, 0).toChar()
            val propertyLength = 17 - View.MeasureSpec.getSize(0)
            val propertyOffset = TextUtils.indexOf("", '0', 0, 0) + 66
            val propertyOut = arrayOfNulls<Any>(1)
            decodeString(propertyKey, propertyLength, propertyOffset, propertyOut)
            val propertyName = (propertyOut[0] as String).intern()
            val jsonKey = (95 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte()
            val jsonLength = 18 - Color.argb(0, 0, 0, 0)
            val jsonEncoded = charArrayOf()
            val jsonOut = arrayOfNulls<Any>(1)
            decodeKeyed(jsonKey, jsonLength, jsonEncoded, jsonOut)
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, propertyName, (jsonOut[0] as String).intern())
            val afterCounter = stateB + 51
            stateA = afterCounter % 128
        }
        // A missing or null pace list adds an entry the same way, with its own decoded property
        // name and JSON name.
        if (paceIntensities == null) {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val propertyKey = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 19337).toChar()
            val propertyLength = (ViewConfiguration.getEdgeSlop() shr 16) + 15
            val propertyOffset = SystemClock.uptimeMillis().compareTo(0L) + 33
            val propertyOut = arrayOfNulls<Any>(1)
            decodeString(propertyKey, propertyLength, propertyOffset, propertyOut)
            val propertyName = (propertyOut[0] as String).intern()
            val jsonKey = (16066 - SystemClock.elapsedRealtime().compareTo(0L)).toChar()
            val jsonLength = TextUtils.indexOf("", "", 0, 0) + 16
            val jsonOffset = 50 - elapsedCpuTimeSign()
            val jsonOut = arrayOfNulls<Any>(1)
            decodeString(jsonKey, jsonLength, jsonOffset, jsonOut)
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, propertyName, (jsonOut[0] as String).intern())
        }
        // Reaching this branch means both checks passed, so paceIntensities is non-null and the !!
        // cannot fail.
        if (errorBuilder == null) {
            return BenchmarkResult(
                benchmarkDuration = benchmarkDuration,
                paceIntensities = paceIntensities!!)
        }
        // Otherwise the message is the collected entries, then a decoded suffix, then the reader's
        // path, then ')'. When both members are missing, one exception reports both.
        val suffixKey = (TextUtils.indexOf("", "", 0) + 51901).toChar()
        val suffixLength = 10 - TextUtils.indexOf("", "", 0, 0)
        val suffixOffset = 83 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(suffixKey, suffixLength, suffixOffset, suffixOut)
        val message = errorBuilder.append((suffixOut[0] as String).intern()).append(reader.getPath()).append(')')
        throw JsonDataException(message.toString())
    }

    /**
     * This state is shared by every instance and every call: the counters, the encoded data and
     * the key material.
     */
    companion object {
        /**
         * counterA and counterB are updated only by the two decoders; stateA and stateB are
         * updated only by the adapter methods.
         */
        private var counterB: Int = 0
        private var counterA: Int = 1
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * decodeString reads this array at offset + i for each of length characters, so it must
         * hold at least offset + length entries.
         */
        private var encodedChars: CharArray = charArrayOf()
        /**
         * Passed, together with each character's position and the caller's key, into the second
         * per-character transform in decodeString.
         */
        private var keyValue: Long = -5682890667687636389L
        /**
         * Table of characters for decodeKeyed. When it is null, the mapping step is skipped and
         * table stays null.
         */
        private var keyChars: CharArray? = charArrayOf()
        /**
         * Passed through a reflective transform in decodeKeyed to get the table width.
         */
        private var keyChar: Char = '\u4840'

        /**
         * Always returns 0, so expressions built on it reduce to constants; for example, 50 -
         * elapsedCpuTimeSign() is 50.
         */
        private fun elapsedCpuTimeSign(): Int = 0

        /**
         * Lives in the companion because its result is needed as the superclass constructor
         * argument, before any instance field exists.
         */
        private fun superName(): String {
            val key = (44523 - MotionEvent.axisFromString("")).toChar()
            val length = SystemClock.uptimeMillis().compareTo(0L) + 33
            val offset = Color.alpha(0)
            val out = arrayOfNulls<Any>(1)
            decodeString(key, length, offset, out)
            return (out[0] as String).intern()
        }

        /**
         * Decodes [length] characters of [encodedChars] starting at [offset] through
         * reflectively loaded transforms and stores the result in `out[0]`.
         */
        private fun decodeString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            // The loop index lives in an IndexHolder because the loop body never increments it
            // directly. Each pass ends with a reflective call that receives the holder, and the
            // loop finishes only if that call advances index.index.
            val index = IndexHolder()
            // Holds each transformed character as a Long until the second pass narrows it to a
            // Char.
            val values = LongArray(length)
            index.index = 0
            while (index.index < length) {
                val position = index.index
                // Each character goes through two steps: a one-argument transform of its code,
                // then a combining step with its position, keyValue and the key.
                val encoded = encodedChars[offset + index.index]
                val mixed: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // The Method is looked up once by a numeric id through MethodCache.loadClass
                    // and getMethod. It is then cached under that id, so later calls skip the
                    // lookup.
                    var method: Any? = MethodCache.cache.get(1949535832)
                    if (method == null) {
                        method = (MethodCache.loadClass(ViewConfiguration.getLongPressTimeout() shr 16,
                                15 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (View.resolveSize(0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                        MethodCache.cache.put(1949535832, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so rethrowing the
                    // cause, when there is one, surfaces the original exception.
                    throw e.cause ?: e
                }
                val step = index.index.toLong()
                val keyed: Long = try {
                    val args = arrayOf<Any?>(mixed, step, keyValue, key.code)
                    var method: Any? = MethodCache.cache.get(293044877)
                    if (method == null) {
                        method = (MethodCache.loadClass(TextUtils.getTrimmedLength(""),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16,
                                (58394 - Drawable.resolveOpacity(0, 0)).toChar()) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.cache.put(293044877, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stored under the position captured before the advancing call, so a changed index
                // cannot move where the value is written.
                values[position] = keyed
                try {
                    // The same holder is passed as both arguments to the call that moves
                    // index.index forward.
                    val args = arrayOf<Any?>(index, index)
                    var method: Any? = MethodCache.cache.get(1108797586)
                    if (method == null) {
                        method = (MethodCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 16,
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache.put(1108797586, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val loopCounter = counterA + 15
                counterB = loopCounter % 128
            }
            // Second pass: each Long keeps only its low 16 bits, through toInt and then toChar.
            // For example, 0x10041 becomes 0x0041.
            val chars = CharArray(length)
            index.index = 0
            while (index.index < length) {
                val loopCounter = counterB + 35
                counterA = loopCounter % 128
                chars[index.index] = values[index.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(index, index)
                    // The id matches the first loop's call, so after any character has been
                    // decoded the Method usually comes from the cache.
                    var method: Any? = MethodCache.cache.get(1108797586)
                    if (method == null) {
                        method = (MethodCache.loadClass(Color.rgb(0, 0, 0) + 16777216,
                                ImageFormat.getBitsPerPixel(0) + 17,
                                (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache.put(1108797586, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val afterCounter = counterB + 115
                counterA = afterCounter % 128
            }
            val result = String(chars)
            val exit = counterA + 99
            counterB = exit % 128
            if (exit % 2 != 0) {
                77 / 0
                out[0] = result
                return
            }
            // The decoded string is returned through out[0]; each caller casts it to String and
            // interns it.
            out[0] = result
        }

        /**
         * Decodes [length] characters of [encoded] pairwise against a keyed character table
         * and stores the result in `out[0]`.
         */
        private fun decodeKeyed(key: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            // Holds the current pair's position, its two characters, and the row and column fields
            // read below. In this method, only the column fields are assigned.
            val state = PairState()
            var table: CharArray? = keyChars
            // When a table exists, each character is mapped through a reflective Int-to-Char
            // transform, and the mapped copy replaces table for all later lookups.
            if (table != null) {
                val tableLength = table.size
                val mapped = CharArray(tableLength)
                for (i in 0 until tableLength) {
                    val c = table[i]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        var method: Any? = MethodCache.cache.get(1950548726)
                        if (method == null) {
                            val pidShift = android.os.Process.myPid() shr 22
                            val gid = android.os.Process.getGidForName("") + 17
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (MethodCache.loadClass(pidShift, gid,
                                    (58395 - zoomControlsTimeout.compareTo(0L)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            MethodCache.cache.put(1950548726, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = charValue
                }
                table = mapped
            }
            // Number of columns in the table: every lookup index is row * width + column.
            val width: Char = try {
                val args = arrayOf<Any?>(keyChar.code)
                var method: Any? = MethodCache.cache.get(1950548726)
                if (method == null) {
                    val indexOf = TextUtils.indexOf("", "", 0, 0)
                    val nameLength = 16 - KeyEvent.normalizeMetaState(0)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = (MethodCache.loadClass(indexOf, nameLength,
                            (58394 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    MethodCache.cache.put(1950548726, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairEnd: Int
            // With an odd length, the last character has no partner and is decoded alone by
            // subtracting the key. For example, length 5 gives pairEnd 4, and result[4] is
            // encoded[4] minus the key.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (encoded[pairEnd].code - key).toChar()
            } else {
                pairEnd = length
            }
            // Characters are handled in pairs starting at index 0 and moving by 2 up to pairEnd.
            if (pairEnd > 1) {
                state.position = 0
                val startCounter = counterA + 63
                counterB = startCounter % 128
                while (state.position < pairEnd) {
                    val loopCounter = counterA + 27
                    counterB = loopCounter % 128
                    if (loopCounter % 2 != 0) {
                        state.first = encoded[state.position]
                        state.second = encoded[state.position]
                    } else {
                        state.first = encoded[state.position]
                        state.second = encoded[state.position + 1]
                    }
                    // Two equal characters skip the table; each one just has the key subtracted.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - key).toChar()
                        result[state.position + 1] = (state.second.code - key).toChar()
                    } else {
                        // Passes the shared state and the width, repeated, to a reflective method
                        // that returns a column. That column is compared with state.secondColumn
                        // to pick a case.
                        val column: Int = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = width.code
                            args[10] = state
                            args[9] = state
                            args[8] = width.code
                            args[7] = state
                            args[6] = state
                            args[5] = width.code
                            args[4] = state
                            args[3] = state
                            args[2] = width.code
                            args[1] = state
                            args[0] = state
                            var method: Any? = MethodCache.cache.get(-748540928)
                            if (method == null) {
                                val blue = Color.blue(0)
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = (MethodCache.loadClass(blue,
                                        17 - uptimeMillis.compareTo(0L),
                                        (58394 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java)
                                MethodCache.cache.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            // Same-column case: a reflective call gives the first index, and the
                            // second index comes directly from the second row and column.
                            val firstIndex: Int = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = width.code
                                args[8] = state
                                args[7] = width.code
                                args[6] = width.code
                                args[5] = state
                                args[4] = state
                                args[3] = width.code
                                args[2] = width.code
                                args[1] = state
                                args[0] = state
                                var method: Any? = MethodCache.cache.get(577339667)
                                if (method == null) {
                                    val resolveSize = View.resolveSize(0, 0)
                                    val nameLength = 16 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    method = (MethodCache.loadClass(resolveSize, nameLength,
                                            (currentThreadTimeMillis.compareTo(-1L) + 58393).toChar()) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    MethodCache.cache.put(577339667, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            // table is non-null here only if keyChars was non-null. Otherwise the
                            // !! throws for any pair that needs a lookup.
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val rowCounter = counterB + 79
                            counterA = rowCounter % 128
                            // Same-row case: both columns move one step left and wrap around. With
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes
                            // 2.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            // General case: each character keeps its own row but takes the other's
                            // column, so the two lookups swap columns across the rectangle the
                            // pair defines.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    // Moves to the next pair; the loop stops once position reaches pairEnd.
                    state.position += 2
                }
            }
            // Final pass: XORs characters with one of two 16-bit constants, chosen by the parity
            // of a counter that changes as the loop runs.
            var index = 0
            while (index < length) {
                val xorCounter = counterB + 101
                counterA = xorCounter % 128
                if (xorCounter % 2 == 0) {
                    result[index] = (result[index].code xor 0x6532).toChar()
                    index += 21
                    continue
                }
                result[index] = (result[index].code xor 0x359a).toChar()
                index++
            }
            // The decoded string is returned through out[0], where callers cast and intern it.
            val decoded = String(result)
            val exit = counterA + 7
            counterB = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = decoded
        }
    }
}
