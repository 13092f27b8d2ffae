/*
 * Converts ClassDetailsSegments to and from a JSON object with one property holding a list of
 * RideSegment, handing the list itself to a list adapter obtained from Moshi. The property name,
 * the adapter's own name and the name used to request the list adapter all come from decodeString
 * in the companion object. decodeString rebuilds each string one character at a time through
 * methods loaded by reflection and kept in MethodCache. The init block sets up the name options
 * and the list adapter, and fromJson and toJson depend on both.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import o.DecodeState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MethodCache
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.Method

class KotshiClassDetailsSegmentsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ClassDetailsSegments>(
    decodeString(1 - TextUtils.getTrimmedLength(""), charArrayOf()).intern()
) {
    /**
     * Holds a single property name, so selectName returns 0 for it and -1 for any other name.
     */
    private val options: JsonReader.Options
    /**
     * Requested with no qualifier annotations and used for both reading and writing the list.
     */
    private val segmentListAdapter: JsonAdapter<List<RideSegment>>

    init {
        val complexToFloat = TypedValue.complexToFloat(0)
        // Turns the sign of complexToFloat into 1, 0 or -1 and subtracts it from 1, so a positive
        // value gives 0, zero gives 1 and a negative value gives 2.
        val adapterNameCount = 1 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
        this.segmentListAdapter = moshi.adapter<List<RideSegment>>(
            Types.newParameterizedType(List::class.java, RideSegment::class.java),
            setOf(),
            decodeString(adapterNameCount, charArrayOf()).intern()
        )
        this.options = JsonReader.Options.of(decodeString(1 - KeyEvent.keyCodeFromString(""), charArrayOf()).intern())
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ClassDetailsSegments? {
        // A JSON null gives a null result instead of an object.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var segmentList: List<RideSegment>? = null
        // If the property appears more than once, the last value wins. If it is missing,
        // segmentList stays null.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Skipping both the name and the value keeps the reader on the next property
                    // when it meets a name it does not know.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> segmentList = this.segmentListAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // An object is always built, even when no list was read.
        return ClassDetailsSegments(segmentList)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, v: ClassDetailsSegments?) {
        // A null value is written as JSON null rather than an empty object.
        if (v == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // fromJson only recognises the name held in options, so this name and that one must decode
        // to the same text for written output to read back.
        writer.name(decodeString(Gravity.getAbsoluteGravity(0, 0) + 1, charArrayOf()).intern())
        this.segmentListAdapter.toJson(writer, v.segmentList)
        writer.endObject()
    }

    companion object {
        private const val STRING_KEY = 2542101509091086929L

        // Decodes an obfuscated string literal with reflectively loaded helper methods.
        private fun decodeString(count: Int, data: CharArray): String {
            val state = DecodeState()
            // The first four characters of the prepared array act as a repeating key. The text
            // itself starts at index 4.
            val chars = DecodeState.prepare(STRING_KEY xor 0x8b80e35646639674uL.toLong(), data, count)
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each text character is XORed with a key character chosen by index % 4, so index
                // 6 uses chars[2].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = STRING_KEY
                val decoded: Char
                try {
                    // The method is looked up once and cached under a fixed id, and later calls
                    // reuse it.
                    var charMethod = MethodCache.cache[1395207140]
                    if (charMethod == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val threadTime2 = SystemClock.currentThreadTimeMillis()
                        charMethod = (MethodCache.loadClass(
                            1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            17 - (if (threadTime2 < -1L) -1 else if (threadTime2 == -1L) 0 else 1),
                            (58394 - View.resolveSizeAndState(0, 0, 0)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        MethodCache.cache[1395207140] = charMethod
                    }
                    decoded = (charMethod as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[position] = decoded
                try {
                    var stepMethod = MethodCache.cache[1839090878]
                    if (stepMethod == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val first = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
                        val second = Color.alpha(0) + 16
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        stepMethod = (MethodCache.loadClass(
                            first,
                            second,
                            (58394 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache[1839090878] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Drops the four key characters, so the result has chars.size - 4 characters.
            return String(chars, 4, chars.size - 4)
        }
    }
}
