/*
 * Reads and writes S3Response objects as JSON through Moshi, carrying one string field that maps
 * to url. fromJson hands the work to readResponse, which walks the object, keeps the value of the
 * single name held in options, skips all other names and throws JsonDataException when that value
 * is absent or JSON null. toJson writes either null or an object with one name/value pair. The
 * adapter name, the option name and the error text are all built at runtime by decodeChars, which
 * maps characters through reflectively loaded methods and then rotates and optionally reverses
 * them. The companion counters are mutable state shared by every instance and changed on several
 * paths.
 */
package com.calmevan.inclass.common.packets.dto

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import java.lang.reflect.Method
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import o.DecodeState
import o.MethodCache

/**
 * The name handed to NamedJsonAdapter comes from firstName and is computed once for each new
 * adapter.
 */
class KotshiS3ResponseJsonAdapter : NamedJsonAdapter<S3Response>(firstName()) {
    /**
     * Built once per instance; with its single entry, selectName returns 0 for that name and -1
     * for any other.
     */
    private val options: JsonReader.Options = buildOptions()

    override fun fromJson(reader: JsonReader): S3Response? {
        // Counter arithmetic stays within 0..127 for non-negative inputs, e.g. opCounterAlt 0
        // gives entry 37, so opCounter becomes 37.
        val entry = opCounterAlt + 37
        opCounter = entry % 128
        if (entry % 2 == 0) {
            readResponse(reader)
            (null as Any).hashCode()
            throw NullPointerException()
        }
        // May be null when the next JSON token is null.
        val response = readResponse(reader)
        // Continuing the example, opCounter 37 gives exit 74, so opCounterAlt becomes 74.
        val exit = opCounter + 37
        opCounterAlt = exit % 128
        if (exit % 2 != 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        return response
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: S3Response?) {
        // A null value is written as a JSON null instead of an object.
        if (value == null) {
            opCounterAlt = (opCounter + 51) % 128
            writer.nullValue()
            val exit = opCounter + 21
            opCounterAlt = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        writer.beginObject()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The sign of the scroll friction maps to 1, 0 or -1, so the decoded name length is 3, 4
        // or 5.
        val length = 4 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        // Only the top byte of the maximum drawing cache size changes the offset.
        val offset = 255 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val rotation = 1 - TextUtils.indexOf("", '0', 0, 0)
        val result = arrayOfNulls<Any>(1)
        decodeChars(length, offset, charArrayOf(), rotation, true, result)
        // Interning lets repeated calls share one string instance for the name.
        writer.name((result[0] as String).intern())
        writer.value(value.url)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun readResponse(reader: JsonReader): S3Response? {
        // A null token is consumed and returned as null, without entering an object.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<S3Response>()
        }
        reader.beginObject()
        // Stays null unless a required value is missing; a non-null builder marks the error path.
        var builder: StringBuilder? = null
        var url: String? = null
        while (reader.hasNext()) {
            val selected = reader.selectName(this.options)
            if (selected != -1) {
                if (selected != 0) {
                    opCounterAlt = (opCounter + 115) % 128
                    continue
                }
                // An explicit JSON null is skipped, so url stays null and is later reported as
                // missing.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                    continue
                }
                // If the name repeats, the last value wins.
                url = reader.nextString()
                continue
            }
            // Unknown names are skipped together with their values, so extra fields are tolerated.
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        // A missing or null url starts the error message from the decoded property text.
        if (url == null) {
            opCounter = (opCounterAlt + 103) % 128
            val length = TextUtils.indexOf("", "") + 3
            val offset = AndroidCharacter.getMirror('0').code + 207
            val rotation = TextUtils.indexOf("", '0') + 3
            val result = arrayOfNulls<Any>(1)
            decodeChars(length, offset, charArrayOf(), rotation, true, result)
            builder = (null as StringBuilder?).appendNullableError((result[0] as String).intern())
        }
        // With no error recorded, url has been set, so the non-null assertion holds.
        if (builder == null) {
            return S3Response(url!!)
        }
        // Otherwise more decoded text is appended, then the reader path and a closing parenthesis,
        // and the result is thrown.
        val length = (ViewConfiguration.getPressedStateDuration() shr 16) + 10
        val offset = 219 - TextUtils.indexOf("", "", 0, 0)
        val rotation = 7 - ExpandableListView.getPackedPositionType(0L)
        val result = arrayOfNulls<Any>(1)
        decodeChars(length, offset, charArrayOf(), rotation, false, result)
        val message = builder.append((result[0] as String).intern()).append(reader.path).append(')')
        throw JsonDataException(message.toString())
    }

    companion object {
        // Counters driving the obfuscated control flow.
        private var keySalt = 1037747832
        /**
         * Updated modulo 128 by fromJson, toJson and readResponse.
         */
        private var opCounter = 1
        private var opCounterAlt = 0
        private var scratchBase = 1
        private var scratchCursor = 0

        private fun firstName(): String {
            // An edge slop below 65536 shifts to 0, giving a length of 29.
            val length = 29 - (ViewConfiguration.getEdgeSlop() shr 16)
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            // For any thread time above -1 the offset is 238.
            val offset = 239 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
            val rotation = (ViewConfiguration.getPressedStateDuration() shr 16) + 23
            val result = arrayOfNulls<Any>(1)
            decodeChars(length, offset, charArrayOf(), rotation, false, result)
            return (result[0] as String).intern()
        }

        private fun buildOptions(): JsonReader.Options {
            val uptimeMillis = SystemClock.uptimeMillis()
            // A positive uptime gives a length of 3.
            val length = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 2
            val offset = 255 - KeyEvent.keyCodeFromString("")
            // Color.red(0) is 0, so the rotation is 2.
            val rotation = Color.red(0) + 2
            val result = arrayOfNulls<Any>(1)
            decodeChars(length, offset, charArrayOf(), rotation, true, result)
            return JsonReader.Options.of((result[0] as String).intern())
        }

        // Decodes an obfuscated string and stores it in result[0].
        private fun decodeChars(length: Int, offset: Int, source: CharArray, rotation: Int, reverse: Boolean, result: Array<Any?>) {
            // The state object carries index, current character and rotation, and is passed into
            // the reflective calls.
            val state = DecodeState()
            var buff = CharArray(length)
            state.index = 0
            scratchCursor = (scratchBase + 13) % 128
            // Each character starts as offset plus the source character and is then replaced by
            // the first method's result.
            while (state.index < length) {
                state.current = source[state.index]
                buff[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val encoded = buff[index]
                val salt = keySalt
                try {
                    // Looked up by a fixed key; on a miss the method is loaded and cached, so each
                    // key is loaded at most once.
                    var method = MethodCache.methods.get(-1366892693)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            -1 - Process.getGidForName(""),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 16,
                            (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1366892693, method)
                    }
                    buff[index] = (method as Method).invoke(null, encoded.code, salt) as Char
                } catch (e: Throwable) {
                    // Rethrows the underlying cause instead of the reflective wrapper.
                    throw e.cause ?: e
                }
                try {
                    // This loop never increments state.index itself, so it ends only if the
                    // invoked method advances the index.
                    var method = MethodCache.methods.get(-1973729620)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (MethodCache.loadClass(
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1,
                            15 - TextUtils.indexOf("", '0', 0),
                            (58394 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates the buffer left by rotation; rotation must not exceed length or arraycopy
            // throws. Example: "abcde" with rotation 2 becomes "cdeab".
            if (rotation > 0) {
                scratchCursor = (scratchBase + 53) % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(buff, 0, copy, 0, length)
                System.arraycopy(copy, 0, buff, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, buff, 0, length - state.rotation)
            }
            // Reverses the buffer, e.g. "cdeab" becomes "baedc"; as above, the index advances only
            // through the invoked method.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                scratchCursor = (scratchBase + 63) % 128
                while (state.index < length) {
                    reversed[state.index] = buff[(length - state.index) - 1]
                    try {
                        var method = MethodCache.methods.get(-1973729620)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (MethodCache.loadClass(
                                ViewConfiguration.getScrollBarSize() shr 8,
                                ((Process.getThreadPriority(0) + 20) shr 6) + 16,
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 58393).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The reversed copy replaces the working buffer before the string is built.
                buff = reversed
            }
            result[0] = String(buff)
        }
    }
}
