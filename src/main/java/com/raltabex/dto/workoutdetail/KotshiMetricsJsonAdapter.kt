/*
 * Converts Metrics objects to and from JSON with Moshi through a Kotshi named adapter. fromJson
 * and toJson pass to readMetrics and writeMetrics, which use the same three property names in the
 * same order. Those names and the adapter name are built at run time by decodeString from char
 * arrays. buildOptions runs once per instance when options is initialized, so reading matches keys
 * by index 0, 1 and 2. The companion holds counters that every call updates, along with the method
 * ids that decodeString caches.
 */
package com.raltabex.dto.workoutdetail

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.io.IOException
import java.lang.reflect.Method
import o.DecodeCursor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache

/**
 * The name handed to NamedJsonAdapter is decoded each time an instance is constructed.
 */
class KotshiMetricsJsonAdapter : NamedJsonAdapter<Metrics>(adapterName()) {
    /**
     * The order of names in these options fixes the indices that readMetrics switches on: 0 is
     * name, 1 is upper and 2 is lower.
     */
    private val options: JsonReader.Options = buildOptions()

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): Metrics? {
        val i = 2 % 2
        // The shared counter is kept in 0..127 by % 128. With cursorNext = 1, i1 is 10 and cursor
        // becomes 10.
        val i1 = cursorNext + 9
        cursor = i1 % 128
        val i2 = i1 % 2
        val result = readMetrics(reader)
        val i3 = cursorNext + 97
        cursor = i3 % 128
        val i4 = i3 % 2
        return result
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value: Metrics?) {
        val i = 2 % 2
        val i1 = cursorNext + 21
        cursor = i1 % 128
        val i2 = i1 % 2
        writeMetrics(writer, value)
        if (i2 != 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    private fun writeMetrics(writer: JsonWriter, value: Metrics?) {
        val i = 2 % 2
        val i1 = cursor + 107
        cursorNext = i1 % 128
        val i2 = i1 % 2
        // A null Metrics is written as a JSON null, with no object.
        if (value == null) {
            val i3 = cursorNext + 27
            cursor = i3 % 128
            if (i3 % 2 != 0) {
                writer.nullValue()
                val i5 = 5 / 0
            } else {
                writer.nullValue()
            }
            val i4 = cursorNext + 9
            cursor = i4 % 128
            if (i4 % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        // Keys are written in the order name, upper, lower. Each one is decoded from the same char
        // array that buildOptions uses at that position, so the written keys match the keys
        // readMetrics selects.
        writer.beginObject()
        // combineMeasuredStates(0, 0) ORs two zeros, so the seed is 0.
        val combineMeasuredStates = View.combineMeasuredStates(0, 0)
        val nameKey = charArrayOf('\u5051', '\u503f', '\u98c4', '\u36ea', '\uea8b', '\u02b5', '\ud2db', '\u545a')
        val nameOut = arrayOfNulls<Any>(1)
        decodeString(combineMeasuredStates, nameKey, nameOut)
        writer.name((nameOut[0] as String).intern())
        writer.value(value.name)
        val edgeSlop = ViewConfiguration.getEdgeSlop() shr 16
        val upperKey = charArrayOf('\u0b56', '\u0b23', '\u48e6', '\u0398', '\u3ab8', '\u849a', '\ue7b4', '\ud275', '\uc39c')
        val upperOut = arrayOfNulls<Any>(1)
        decodeString(edgeSlop, upperKey, upperOut)
        writer.name((upperOut[0] as String).intern())
        // The Number overload is used so that a null upper can be passed.
        writer.value(value.upper as Number?)
        // Color.blue(0) takes the low byte of 0, which gives seed 0.
        val blue = Color.blue(0)
        val lowerKey = charArrayOf('\ub36f', '\ub303', '\ud192', '\u731d', '\ua3d3', '\u7aec', '\u9736', '\u2c03', '\u7ba5')
        val lowerOut = arrayOfNulls<Any>(1)
        decodeString(blue, lowerKey, lowerOut)
        writer.name((lowerOut[0] as String).intern())
        writer.value(value.lower as Number?)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun readMetrics(reader: JsonReader): Metrics? {
        val i = 2 % 2
        val i1 = cursor + 19
        cursorNext = i1 % 128
        val i2 = i1 % 2
        // A JSON null at the top level yields a null Metrics rather than an object.
        if (reader.peek() == JsonReader.Token.NULL) {
            val i3 = cursor + 33
            cursorNext = i3 % 128
            val i4 = i3 % 2
            return reader.nextNull<Metrics>()
        }
        reader.beginObject()
        // Each field starts as null. A key missing from the input stays null, and a repeated key
        // keeps its last value.
        var name: String? = null
        var upper: Double? = null
        var lower: Double? = null
        while (reader.hasNext()) {
            val i3 = cursor + 63
            cursorNext = i3 % 128
            if (i3 % 2 == 0) {
                reader.selectName(options)
                throw NullPointerException()
            }
            // selectName returns the position of a matching key in options, or -1 for any other
            // key.
            val selectedIndex = reader.selectName(options)
            if (selectedIndex != -1) {
                when (selectedIndex) {
                    // An explicit null is consumed with skipValue, which leaves name as null.
                    0 -> if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        name = reader.nextString()
                    }
                    1 -> if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        upper = reader.nextDouble()
                    }
                    2 -> if (reader.peek() == JsonReader.Token.NULL) {
                        val i4 = cursor + 123
                        cursorNext = i4 % 128
                        if (i4 % 2 == 0) {
                            reader.skipValue()
                            val i5 = 40 / 0
                        } else {
                            reader.skipValue()
                        }
                    } else {
                        lower = reader.nextDouble()
                    }
                }
            } else {
                // Unknown keys are skipped together with their values, so extra properties do not
                // fail the read.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // No field is required, so an empty object gives Metrics(null, null, null).
        return Metrics(name, upper, lower)
    }

    private fun buildOptions(): JsonReader.Options {
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The seed is 1 minus the sign of the scroll friction. A positive friction such as 0.015
        // has sign 1, which gives seed 0.
        val i = 1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val nameKey = charArrayOf('\u5051', '\u503f', '\u98c4', '\u36ea', '\uea8b', '\u02b5', '\ud2db', '\u545a')
        val names = arrayOf("", "", "")
        val nameOut = arrayOfNulls<Any>(1)
        decodeString(i, nameKey, nameOut)
        names[0] = (nameOut[0] as String).intern()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // The seed is the sign of the timeout minus 1, so a positive timeout gives seed 0.
        val i1 = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1
        val upperKey = charArrayOf('\u0b56', '\u0b23', '\u48e6', '\u0398', '\u3ab8', '\u849a', '\ue7b4', '\ud275', '\uc39c')
        val upperOut = arrayOfNulls<Any>(1)
        decodeString(i1, upperKey, upperOut)
        names[1] = (upperOut[0] as String).intern()
        // With every argument 0, the spec's mode is unspecified, so the size 0 is returned and the
        // seed is 0.
        val resolveSizeAndState = View.resolveSizeAndState(0, 0, 0)
        val lowerKey = charArrayOf('\ub36f', '\ub303', '\ud192', '\u731d', '\ua3d3', '\u7aec', '\u9736', '\u2c03', '\u7ba5')
        val lowerOut = arrayOfNulls<Any>(1)
        decodeString(resolveSizeAndState, lowerKey, lowerOut)
        names[2] = (lowerOut[0] as String).intern()
        // The order of these three names must stay aligned with the when branches in readMetrics.
        return JsonReader.Options.of(*names)
    }

    companion object {
        /**
         * decodeString updates these step counters on each loop pass and once at the end.
         */
        private var stepCursor = 0
        private var stepCursorNext = 1
        /**
         * fromJson, toJson, writeMetrics and readMetrics update cursor and cursorNext, and each
         * new value is taken modulo 128.
         */
        private var cursorNext = 1
        /**
         * This value is passed unchanged to the per-character method, and it is combined with a
         * second constant for DecodeCursor.prepare.
         */
        private val decodeKey = 1630467388479562842L
        private var cursor = 0

        private fun adapterName(): String {
            val offsetBefore = TextUtils.getOffsetBefore("", 0)
            val encoded = charArrayOf('\u9815', '\u985e', '\u08e8', '\ub6b1', '\u7aa9', '\ufed8', '\u5299', '\ua821', '\u50c5', '\u4026',
                '\uffc7', '\ub710', '\u090a', '\u7959', '\u2714', '\u4fbf', '\uc25c', '\ub68f', '\u6c69', '\u18f6',
                '\uba87', '\uef8f', '\u55e8', '\ud12e', '\u73f9', '\u271d', '\u9d04', '\uea60', '\u2c36', '\u5cfe')
            val out = arrayOfNulls<Any>(1)
            decodeString(offsetBefore, encoded, out)
            return (out[0] as String).intern()
        }

        // Decodes an encoded string literal through reflectively loaded helpers; the result is stored in out[0].
        private fun decodeString(seed: Int, encoded: CharArray, out: Array<Any?>) {
            val i1 = 2 % 2
            val cursorState = DecodeCursor()
            // prepare returns the working array. Its first four chars act as a repeating mask, and
            // only the chars after them form the output.
            val chars = DecodeCursor.prepare(decodeKey xor -0x747f1ca9b99c698cL, encoded, seed)
            // Decoding starts just after the four mask chars.
            cursorState.index = 4
            // Nothing in this loop body sets index directly, so the loop ends only because the
            // invoked step method advances cursorState.
            while (cursorState.index < chars.size) {
                val i2 = stepCursorNext + 65
                stepCursor = i2 % 128
                val i3 = i2 % 2
                cursorState.offset = cursorState.index - 4
                val index = cursorState.index
                // Each char is XORed with the mask char at index % 4. For index 9, that mask char
                // is chars[1].
                val mixed = (chars[cursorState.index].code xor chars[cursorState.index % 4].code).toLong()
                // offset is the char's position in the output, which is index - 4.
                val offset = cursorState.offset.toLong()
                val key = decodeKey
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    // The method is looked up once by reflection and cached under a fixed id, so
                    // later chars and later calls reuse it.
                    var charMethod = ReflectionCache.methodCache.get(1395207140)
                    if (charMethod == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        charMethod = (ReflectionCache.loadClass(
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                            -16777200 - Color.rgb(0, 0, 0),
                            (KeyEvent.normalizeMetaState(0) + 58394).toChar()
                        ) as Class<*>).getMethod("w", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methodCache.put(1395207140, charMethod)
                    }
                    // The returned Char replaces the encoded char in place.
                    chars[index] = (charMethod as Method).invoke(null, *args) as Char
                    val stepArgs = arrayOf<Any?>(cursorState, cursorState)
                    // The step method gets cursorState in both argument slots and is cached under
                    // its own id, just like the char method.
                    var stepMethod = ReflectionCache.methodCache.get(1839090878)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass(
                            View.combineMeasuredStates(0, 0),
                            (ViewConfiguration.getTouchSlop() shr 8) + 16,
                            (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                        ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839090878, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, *stepArgs)
                } catch (e: Throwable) {
                    // When a reflective call wraps a thrown exception, rethrowing the cause passes
                    // the original error up to the JSON caller.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val i4 = stepCursor + 51
                stepCursorNext = i4 % 128
                val i5 = i4 % 2
            }
            // The four mask chars are dropped, so an array of 12 chars yields an 8-char string.
            val s = String(chars, 4, chars.size - 4)
            val i2 = stepCursor + 47
            stepCursorNext = i2 % 128
            val i3 = i2 % 2
            // The result is passed back through out because the function returns Unit.
            out[0] = s
        }
    }
}
