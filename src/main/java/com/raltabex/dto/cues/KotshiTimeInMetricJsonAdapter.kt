/*
 * Reads and writes TimeInMetric objects as JSON objects through Moshi, with a Map<Int, Int>
 * adapter handling the nested distribution value. fromJson hands off to fromJsonBody, which
 * matches each key against a three-entry Options table and collects name, percent and distribution
 * in locals. It then checks that name and percent were present before building the result. toJson
 * writes the same three keys in table order. Every key name and most error text come from decodeA
 * or decodeB, companion helpers that build interned strings through methods fetched from
 * ReflectCache, and all methods update the companion's shared static counters.
 */
package com.raltabex.dto.cues

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import com.squareup.moshi.Moshi as AdapterRegistry
import se.ansman.kotshi.NamedJsonAdapter as BaseJsonAdapter
import o.DecodeBuffer
import o.DecodeState
import o.MissingFieldHelper as JsonReadHelper
import o.ReflectCache
import com.squareup.moshi.JsonReader as TokenReader
import com.squareup.moshi.JsonWriter as TokenWriter
import com.squareup.moshi.JsonAdapter as TypeAdapter
import com.squareup.moshi.Types as TypeHelper

/**
 * The superclass receives a string from decodeA as this adapter's name.
 */
class KotshiTimeInMetricJsonAdapter(moshi: AdapterRegistry) : BaseJsonAdapter<TimeInMetric>(decodeA(20432 - SystemClock.elapsedRealtimeNanos().compareTo(0L), charArrayOf())) {
    /**
     * Fetched once at construction for the parameterized Map<Integer, Integer> type with no
     * qualifiers. Both reading and writing reuse this instance, so Moshi resolves the map type
     * only here.
     */
    private val distributionAdapter: TypeAdapter<Map<Int, Int>?> = moshi.adapter(TypeHelper.newParameterizedType(Map::class.java, Integer::class.java, Integer::class.java), emptySet(), decodeA(28409 - TextUtils.indexOf("", "", 0, 0), charArrayOf()))
    /**
     * Entry order fixes the indices selectName returns: 0 is handled as name, 1 as percent and 2
     * as distribution in fromJsonBody. Reordering these entries, or the names toJson writes, would
     * send values to the wrong field.
     */
    private val options: TokenReader.Options = TokenReader.Options.of(
        decodeA(TextUtils.getCapsMode("", 0, 0) + 14479, charArrayOf()),
        decodeA(48437 - ((Process.getThreadPriority(0) + 20) shr 6), charArrayOf()),
        decodeA(((Process.getThreadPriority(0) + 20) shr 6) + 28409, charArrayOf())
    )

    /**
     * Returns null for a top-level JSON null. Otherwise it consumes exactly one object, and it
     * throws JsonDataException once the object is fully read if name or percent never got a
     * non-null value.
     */
    private fun fromJsonBody(reader: TokenReader): TimeInMetric? {
        if (reader.peek() == TokenReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var name: String? = null
        var percent = 0.0f
        var distribution: Map<Int, Int>? = null
        // Needed because 0.0f is both the starting value and a legal decoded value, so percent
        // alone cannot show whether the key was present.
        var hasPercent = false
        var error: StringBuilder? = null
        while (reader.hasNext()) {
            // Yields the matching Options index, or -1 for a key that is not in the table.
            val selected = reader.selectName(options)
            if (selected != -1) {
                seqB = (seqA + 35) % 128
                if (selected != 0) {
                    seqA = (seqB + 125) % 128
                }
            }
            when (selected) {
                0 -> {
                    // An explicit null is skipped rather than stored, so name stays null and is
                    // later reported as missing, the same as an absent key.
                    if (reader.peek() == TokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        name = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == TokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // Reading a number sets hasPercent, so a JSON value of 0 counts as
                        // present, while a null leaves it unset and triggers the missing-value
                        // error.
                        percent = JsonReadHelper.readFloat(reader)
                        hasPercent = true
                    }
                }
                2 -> {
                    // Unlike the other two keys, a JSON null is not skipped here; it is handed
                    // straight to the map adapter.
                    distribution = distributionAdapter.fromJson(reader)
                }
                -1 -> {
                    // Both the name and its value must be skipped so the reader stays aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                    seqA = (seqB + 121) % 128
                }
            }
        }
        reader.endObject()
        // appendName with a null builder starts a new error message naming the missing property.
        if (name == null) {
            error = JsonReadHelper.appendName(null, decodeA(ImageFormat.getBitsPerPixel(0) + 14480, charArrayOf()))
        }
        // The builder from the name check is passed along, so when both values are missing one
        // exception lists both.
        if (!hasPercent) {
            val step = seqA + 35
            seqB = step % 128
            val propertyName: String
            val jsonName: String
            // Parity of the counter only selects which argument set builds the two names added to
            // the error.
            if (step % 2 != 0) {
                propertyName = decodeB(74 / KeyEvent.getDeadChar(0, 1), charArrayOf())
                jsonName = decodeA(48438 shl Process.getElapsedCpuTime().compareTo(1L), charArrayOf())
            } else {
                propertyName = decodeB(KeyEvent.getDeadChar(0, 0) + 7, charArrayOf())
                jsonName = decodeA(48438 - Process.getElapsedCpuTime().compareTo(0L), charArrayOf())
            }
            error = JsonReadHelper.appendName(error, propertyName, jsonName)
        }
        // A null error means name was assigned and hasPercent is true, which makes the name!!
        // below unable to fail.
        if (error == null) {
            val result = TimeInMetric(name!!, percent)
            // When distribution is absent or null, the elvis keeps whatever distribution the
            // two-argument TimeInMetric constructor set. For example, an object carrying only name
            // and percent yields result.distribution unchanged.
            val copied = result.copy(distribution = distribution ?: result.distribution)
            seqA = (seqB + 15) % 128
            return copied
        }
        // The message joins the accumulated missing-property text, a decoded fragment, the
        // reader's current path and a closing parenthesis.
        throw JsonDataException(error.append(decodeA(SystemClock.uptimeMillis().compareTo(0L) + 9546, charArrayOf())).append(reader.getPath()).append(')').toString())
    }

    /**
     * Writes a JSON null for a null value; otherwise it writes the object with its three keys in
     * the same order as the Options table.
     */
    override fun toJson(writer: TokenWriter, value: TimeInMetric?) {
        seqA = (seqB + 35) % 128
        if (value == null) {
            seqA = (seqB + 97) % 128
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name(decodeA((ViewConfiguration.getScrollDefaultDelay() shr 16) + 14479, charArrayOf()))
        writer.value(value.name)
        writer.name(decodeA(SystemClock.uptimeMillis().compareTo(0L) + 48436, charArrayOf()))
        writer.value(value.percent)
        writer.name(decodeA(Color.red(0) + 28409, charArrayOf()))
        // The map goes through the shared adapter, including when it is null.
        distributionAdapter.toJson(writer, value.distribution)
        writer.endObject()
        val step = seqB + 63
        seqA = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Wraps fromJsonBody, updating the shared counters before and after it runs.
     */
    override fun fromJson(reader: TokenReader): TimeInMetric? {
        seqB = (seqA + 101) % 128
        val result = this.fromJsonBody(reader)
        seqB = (seqA + 67) % 128
        return result
    }

    companion object {
        // Obfuscation counters; only their parity is ever read.
        @JvmStatic private var seqA = 1
        @JvmStatic private var seqB = 0
        @JvmStatic private var decodeSeqA = 0
        @JvmStatic private var decodeSeqB = 1

        /**
         * Key values read by decodeStringA and decodeStringB; they are never reassigned in this
         * class.
         */
        @JvmStatic private var keyChar4: Char = '\u6c41'
        @JvmStatic private var keyChar3: Char = '\u4855'
        @JvmStatic private var keyLong: Long = -959316835826625919L
        @JvmStatic private var keyChar2: Char = '\uebcc'
        @JvmStatic private var keyChar1: Char = '\u6445'

        // Runs decodeStringA and returns its interned result.
        @JvmStatic
        private fun decodeA(offset: Int, chars: CharArray): String {
            // A one-element array serves as the out-parameter the decoder fills; interning makes
            // equal decoded strings share one instance.
            val out = arrayOfNulls<Any>(1)
            decodeStringA(offset, chars, out)
            return (out[0] as String).intern()
        }

        // Runs decodeStringB and returns its interned result.
        @JvmStatic
        private fun decodeB(length: Int, chars: CharArray): String {
            val out = arrayOfNulls<Any>(1)
            decodeStringB(length, chars, out)
            return (out[0] as String).intern()
        }

        /**
         * Works in two passes over cs. The first stores one long per character, built from a value
         * returned by a cached method and then combined with keyLong. The second narrows each long
         * to a char. The loops never increment state.index themselves, so they end only because
         * the second invoked method advances state.
         */
        @JvmStatic private fun decodeStringA(offset: Int, cs: CharArray, os: Array<Any?>) {
            val state = DecodeState()
            state.offset = offset
            val length = cs.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < cs.size) {
                val step = decodeSeqA + 79
                decodeSeqB = step % 128
                val index = state.index
                val c = cs[state.index]
                if (step % 2 == 0) {
                    val longValue = try {
                        // Each method is looked up in ReflectCache.methodCache by an integer key.
                        // On a miss it is resolved from the class ReflectCache.loadClass returns
                        // and stored, so the resolution runs once per key.
                        var method = ReflectCache.methodCache[-1629093975]
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ReflectCache.loadClass(if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                                (ViewConfiguration.getTapTimeout() shr 16) + 16,
                                ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectCache.methodCache.put(-1629093975, method)
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps what the target throws, so the cause is rethrown to
                        // surface the original exception; e itself is rethrown when there is no
                        // cause.
                        throw e.cause ?: e
                    }
                    // On even steps the value is ORed with a product of keyLong; Long
                    // multiplication wraps on overflow instead of failing.
                    values[index] = longValue or (keyLong * 5697660600729490943L)
                    try {
                        var method = ReflectCache.methodCache[-96569409]
                        if (method == null) {
                            val combineMeasuredStates = View.combineMeasuredStates(0, 0)
                            val typeIndex = (ViewConfiguration.getPressedStateDuration() shr 16) + 16
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectCache.loadClass(combineMeasuredStates, typeIndex,
                                (58395 - globalActionKeyTimeout.compareTo(0L)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectCache.methodCache.put(-96569409, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val longValue = try {
                        var method = ReflectCache.methodCache[-1629093975]
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ReflectCache.loadClass(if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                                16 - (Process.myPid() shr 22),
                                (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectCache.methodCache.put(-1629093975, method)
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // On odd steps the value is XORed with keyLong XOR a fixed constant instead,
                    // so counter parity decides which combination each character gets.
                    values[index] = longValue xor (keyLong xor 0x4f122820fd3855ffL)
                    try {
                        var method = ReflectCache.methodCache[-96569409]
                        if (method == null) {
                            method = (ReflectCache.loadClass(Color.alpha(0),
                                16 - View.combineMeasuredStates(0, 0),
                                (58394 - KeyEvent.keyCodeFromString("")).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectCache.methodCache.put(-96569409, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decodeSeqB = (decodeSeqA + 113) % 128
            }
            // The second pass restarts state.index at zero and again relies on the invoked method
            // to move it forward.
            val output = CharArray(length)
            state.index = 0
            while (state.index < cs.size) {
                decodeSeqA = (decodeSeqB + 41) % 128
                // toInt().toChar() keeps only the low 16 bits of each stored long.
                output[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectCache.methodCache[-96569409]
                    if (method == null) {
                        method = (ReflectCache.loadClass(-16777216 - Color.rgb(0, 0, 0),
                            16 - Drawable.resolveOpacity(0, 0),
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methodCache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            os[0] = String(output)
        }

        /**
         * Consumes cs two characters at a time and reads cs[index + 1] without a check, so cs must
         * have even length. buffer.index moves only inside the invoked method at the end of each
         * pair, and the result is cut to the first length characters.
         */
        @JvmStatic private fun decodeStringB(length: Int, cs: CharArray, os: Array<Any?>) {
            val buffer = DecodeBuffer()
            val output = CharArray(cs.size)
            buffer.index = 0
            val pair = CharArray(2)
            while (buffer.index < cs.size) {
                pair[0] = cs[buffer.index]
                pair[1] = cs[buffer.index + 1]
                // n changes by a fixed amount after each of the 16 rounds, so every round feeds a
                // different value into the mixing.
                var n = 58224
                var i = 0
                while (i < 16) {
                    decodeSeqB = (decodeSeqA + 95) % 128
                    val c = pair[1]
                    val c1 = pair[0]
                    // Combines the first character with n and with its own left shift plus a char
                    // derived from keyChar2. That result, the first character shifted right by 5
                    // and keyChar3 go to the cached method, which returns the new second
                    // character.
                    val mixed = (c1.code + n) xor ((c1.code shl 4) + (keyChar2.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val shifted = c1.code ushr 5
                    val charValue = try {
                        var method = ReflectCache.methodCache[1975772193]
                        if (method == null) {
                            method = (ReflectCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                                16 - Color.alpha(0),
                                (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectCache.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, c.code, mixed, shifted, keyChar3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = charValue
                    val c3 = pair[0]
                    // The same step runs in the other direction: the new second character, mixed
                    // with keyChar1 and keyChar4, produces the new first character, so every round
                    // updates both halves of the pair.
                    val mixed1 = (charValue.code + n) xor ((charValue.code shl 4) + (keyChar1.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val shifted1 = charValue.code ushr 5
                    val charValue1 = try {
                        var method = ReflectCache.methodCache[1975772193]
                        if (method == null) {
                            val elapsedSign = SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1
                            val typeIndex = 16 - Drawable.resolveOpacity(0, 0)
                            val threadTimeSign = SystemClock.currentThreadTimeMillis().compareTo(-1L)
                            method = (ReflectCache.loadClass(elapsedSign, typeIndex,
                                (threadTimeSign + 58393).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectCache.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, c3.code, mixed1, shifted1, keyChar4.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = charValue1
                    n -= 40503
                    i++
                    decodeSeqA = (decodeSeqB + 23) % 128
                }
                // The pair is written back in place, at the same positions it was read from.
                output[buffer.index] = pair[0]
                output[buffer.index + 1] = pair[1]
                try {
                    var method = ReflectCache.methodCache[-1608582974]
                    if (method == null) {
                        method = (ReflectCache.loadClass(TextUtils.indexOf("", '0', 0) + 1,
                            16 - TextUtils.indexOf("", "", 0, 0),
                            (58393 - TextUtils.lastIndexOf("", '0')).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methodCache.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, buffer, buffer)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The String constructor throws if length exceeds the array size; a smaller length
            // drops the trailing decoded characters.
            os[0] = String(output, 0, length)
        }
    }
}
