/*
 * Converts ErrorResponse values to and from JSON objects using Moshi's streaming reader and
 * writer. fromJson matches each property name against a fixed options list and records which of
 * four fields appeared. It then fills the missing fields from a default ErrorResponse. toJson
 * writes the same four properties in the order of the options list. All property names, and the
 * adapter's own name, are produced at run time by decodeString, which reads a companion character
 * table and passes each character through helper methods that are loaded by reflection and cached
 * in ReflectionCache.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecodeCursor
import se.ansman.kotshi.NamedJsonAdapter as JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method

/**
 * The name passed to the base adapter is decoded once, when the adapter is constructed, and then
 * interned.
 */
class KotshiErrorResponseJsonAdapter : JsonAdapter<ErrorResponse>(decodeString((ViewConfiguration.getWindowTouchSlop() shr 8).toChar(), View.MeasureSpec.getSize(0) + 32, TextUtils.indexOf("", "", 0)).intern()) {

    /**
     * The order of this list matters: selectName returns an entry's position in it, so entries 0
     * to 3 feed status, errorMsg, code and subcode in the when below, and toJson writes its names
     * in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        decodeString((KeyEvent.getMaxKeyCode() shr 16).toChar(), (ViewConfiguration.getPressedStateDuration() shr 16) + 6, KeyEvent.getDeadChar(0, 0) + 32).intern(),
        decodeString((SystemClock.currentThreadTimeMillis().compareTo(-1L) + 8318).toChar(), 7 - KeyEvent.keyCodeFromString(""), ImageFormat.getBitsPerPixel(0) + 39).intern(),
        decodeString((-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(), 10 - (ViewConfiguration.getScrollDefaultDelay() shr 16), 45 - (android.os.Process.myTid() shr 22)).intern(),
        decodeString((3311 - TextUtils.getOffsetAfter("", 0)).toChar(), 7 - TextUtils.getCapsMode("", 0, 0), AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 54).intern()
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ErrorResponse? {
        val entry = flowCounter + 7
        flowParity = entry % 128
        if (entry % 2 == 0) {
            reader.peek()
            throw NullPointerException()
        }
        // A JSON null for the whole object returns a null ErrorResponse instead of failing in
        // beginObject.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        reader.beginObject()

        // Each set flag records whether the JSON supplied a value, so that a missing field falls
        // back to the ErrorResponse default rather than to the 0 or null placeholder held in these
        // locals.
        var isStatusSet: Boolean = false
        var status: Int? = null

        var isCodeSet: Boolean = false
        var code: Int = 0

        var isSubcodeSet: Boolean = false
        var subcode: Int = 0

        var errorMsg: String? = null

        while (reader.hasNext()) {
            // selectName consumes a matched name, but for an unmatched name it returns -1 and
            // leaves the name in the reader, which is why that branch calls skipName before
            // skipValue.
            val index = reader.selectName(options)
            when (index) {
                0 -> {
                    // An explicit null still counts as set for the nullable status.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else status = reader.nextInt()
                    isStatusSet = true
                }
                1 -> {
                    flowCounter = (flowParity + 11) % 128
                    // A null message is skipped and errorMsg stays null; the message needs no flag
                    // because it is always passed straight into the constructor.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                        errorMsg = reader.nextString()
                    }
                }
                2 -> {
                    flowCounter = (flowParity + 45) % 128
                    // A null code is skipped without setting isCodeSet, so the default errorCode
                    // is used exactly as if the field were absent.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                        isCodeSet = true
                        code = reader.nextInt()
                    }
                }
                3 -> {
                    flowCounter = (flowParity + 45) % 128
                    if (reader.peek() == JsonReader.Token.NULL) {
                        val step = flowCounter + 53
                        flowParity = step % 128
                        reader.skipValue()
                        if (step % 2 == 0) {
                            throw NullPointerException()
                        }
                    } else {
                        // Only a non-null subcode sets the flag; a null subcode, like an absent
                        // one, falls back to the default.
                        isSubcodeSet = true
                        subcode = reader.nextInt()
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A default instance is built first so that unset fields can take their values from it;
        // message is the one constructor argument this code supplies directly.
        val _result: ErrorResponse = ErrorResponse(message = errorMsg)
        // Example: a null in the first options entry leaves status null but sets isStatusSet to
        // true, so the result carries null even when the default status is not null.
        val status_result: Int? = if (isStatusSet) status else _result.status
        val code_result: Int = if (isCodeSet) {
            flowParity = (flowCounter + 27) % 128
            code
        } else _result.errorCode
        val subcode_result: Int = if (isSubcodeSet) subcode else _result.subcode

        // copy receives positional arguments, so this call depends on the ErrorResponse
        // constructor listing status, message, error code and subcode in that order.
        return _result.copy(status_result, errorMsg, code_result, subcode_result)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ErrorResponse?) {
        flowParity = (flowCounter + 31) % 128
        // For a null value, only a JSON null is written and no object is started.
        if (value == null) {
            val step = flowCounter + 49
            flowParity = step % 128
            if (step % 2 == 0) {
                writer.nullValue()
                65 / 0
            } else {
                writer.nullValue()
            }
            return
        }
        writer.beginObject()
        // Each property name is decoded again on every call; intern returns the pooled instance,
        // so repeated calls share one String per name.
        writer.name(decodeString((android.os.Process.myTid() shr 22).toChar(), TextUtils.lastIndexOf("", '0') + 7, 32 - Color.red(0)).intern())
        writer.value(value.status)
        writer.name(decodeString((8319 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(), 8 - SystemClock.elapsedRealtimeNanos().compareTo(0L), 38 - TextUtils.indexOf("", "", 0, 0)).intern())
        writer.value(value.message)
        writer.name(decodeString((-1 - MotionEvent.axisFromString("")).toChar(), TextUtils.indexOf("", '0', 0, 0) + 11, Color.green(0) + 45).intern())
        writer.value(value.errorCode)
        writer.name(decodeString(((ViewConfiguration.getTouchSlop() shr 8) + 3311).toChar(), -16777209 - Color.rgb(0, 0, 0), ExpandableListView.getPackedPositionGroup(0L) + 55).intern())
        writer.value(value.subcode)
        writer.endObject()
    }

    companion object {
        // Branch counters: the first always stays even and the second odd, so the guarded throws never run.
        private var flowCounter: Int = 0
        private var flowParity: Int = 1
        private var decodeStep: Int = 0
        private var decodeBase: Int = 1
        // Encoded table the property names are decoded from.
        private var encodedChars: CharArray = charArrayOf()
        /**
         * constValue is passed unchanged as the third argument to the second helper for every
         * character decoded.
         */
        private var constValue: Long = -4028810222485068731L

        // Decodes `second` characters starting at `third` with key `first`, using reflectively loaded helpers.
        private fun decodeString(first: Char, second: Int, third: Int): String {
            // cursor.index is the loop position, but neither loop body increments it directly, so
            // each loop relies on the helper called with (cursor, cursor) to move it forward.
            val cursor = DecodeCursor()
            val values = LongArray(second)
            cursor.index = 0
            while (cursor.index < second) {
                decodeStep = (decodeBase + 115) % 128
                val position = cursor.index
                // Characters are read from encodedChars starting at offset third, so third plus
                // second must not exceed the table's size; otherwise
                // ArrayIndexOutOfBoundsException is thrown.
                val encoded = encodedChars[third + cursor.index]
                val mixed: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Each helper Method is looked up once under its numeric key and stored in
                    // ReflectionCache.methods, so later characters and later calls skip loadClass
                    // and getMethod.
                    var method = ReflectionCache.methods[1949535832]
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatTimeout() shr 16, (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16, ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1949535832] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the helper in
                    // InvocationTargetException; rethrowing the cause surfaces the helper's own
                    // exception, and an exception with no cause is rethrown as it is.
                    throw e.cause ?: e
                }
                val keyed: Long = try {
                    // The second helper combines the first helper's result with the character's
                    // index, constValue and the key character's code, so its output depends on
                    // position and key as well as on the table entry.
                    val args = arrayOf<Any?>(mixed, cursor.index.toLong(), constValue, first.code)
                    var method = ReflectionCache.methods[293044877]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0', 0), (ViewConfiguration.getTapTimeout() shr 16) + 16, (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[293044877] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position was captured before the helpers ran, so the result is stored in the
                // slot of the character just read even though the cursor moves afterwards.
                values[position] = keyed
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods[1108797586]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1, 16 - (KeyEvent.getMaxKeyCode() shr 16), (58394 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1108797586] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(second)
            cursor.index = 0
            while (cursor.index < second) {
                decodeStep = (decodeBase + 117) % 128
                // Only the low 16 bits of each long survive: toInt keeps the low 32 bits and
                // toChar keeps the low 16.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // This uses the same cache key as the first loop, so the Method loaded there
                    // is normally reused here.
                    var method = ReflectionCache.methods[1108797586]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1, 16 - (android.os.Process.myTid() shr 22), (Color.rgb(0, 0, 0) + 16835610).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1108797586] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeStep = (decodeBase + 55) % 128
            }
            // The returned string always has exactly second characters, one for each decoded
            // value.
            return String(chars)
        }
    }
}
