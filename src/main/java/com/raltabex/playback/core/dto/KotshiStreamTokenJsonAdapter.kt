/*
 * Turns a StreamToken into a JSON object with one field and reads it back, following Moshi's
 * NamedJsonAdapter contract. toJson and fromJson hand off to writeStreamToken and readStreamToken.
 * The adapter name, the field name written on output and the name matched on input each come from
 * decodeString. decodeString builds text by passing each decodeTable entry through three methods
 * that it resolves reflectively through DecoderRuntime and caches under integer keys. The
 * companion counters decodeKeyA/B and decodeIndexA/B are mutable state shared by every instance
 * and stepped modulo 128 on each call, with several steps branching on their parity.
 */
package com.raltabex.playback.core.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import decoder.DecoderCursor
import o.DecoderRuntime
import se.ansman.kotshi.NamedJsonAdapter
import java.io.IOException
import java.lang.reflect.Method

class KotshiStreamTokenJsonAdapter : NamedJsonAdapter<StreamToken>(decodeString(
    (48289 - View.combineMeasuredStates(0, 0)).toChar(),
    KeyEvent.keyCodeFromString("") + 30,
    MotionEvent.axisFromString("") + 1
).intern()) {
    /**
     * Built once per adapter from a single decoded name, so selectName in readStreamToken returns
     * 0 for that name and -1 for any other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(decodeString(
        (32601 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
        5 - Color.alpha(0),
        30 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
    ).intern())

    @Throws(IOException::class)
    fun writeStreamToken(writer: JsonWriter, value: StreamToken?) {
        val counter = decodeKeyA + 123
        decodeKeyB = counter % 128
        if (counter % 2 == 0) {
            val trap = 81 / 0
        }
        // A null StreamToken is written as a bare JSON null rather than an empty object, which
        // readStreamToken maps back to null.
        if (value == null) {
            decodeKeyA = (decodeKeyB + 107) % 128
            writer.nullValue()
        } else {
            // The object always holds exactly one name/value pair, whose name comes from
            // decodeString on every call.
            writer.beginObject()
            writer.name(decodeString(
                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 32601).toChar(),
                ImageFormat.getBitsPerPixel(0) + 6,
                31 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
            ).intern())
            // The token is passed as-is, so a null token goes through the writer's own null
            // handling.
            writer.value(value.token)
            writer.endObject()
        }
    }

    @Throws(IOException::class)
    fun readStreamToken(reader: JsonReader): StreamToken? {
        // A top-level JSON null returns null before beginObject, so null round-trips without any
        // object being read.
        if (reader.peek() === JsonReader.Token.NULL) {
            decodeKeyA = (decodeKeyB + 123) % 128
            return reader.nextNull()
        }
        reader.beginObject()
        decodeKeyB = (decodeKeyA + 7) % 128
        // tokenIsSet tells an absent key apart from an explicit null: an explicit null sets it
        // with token still null, while an absent key leaves it false so the default from
        // StreamToken() is used.
        var tokenIsSet = false
        var token: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields in the
                    // input never stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is consumed with skipValue, because nextString would not
                    // accept a null token.
                    if (reader.peek() === JsonReader.Token.NULL) {
                        decodeKeyA = (decodeKeyB + 63) % 128
                        reader.skipValue()
                    } else {
                        token = reader.nextString()
                    }
                    tokenIsSet = true
                }
            }
        }
        reader.endObject()
        // A fresh default instance supplies the token only when the key never appeared. For
        // example, {} yields the default token, while an object whose only field is the matched
        // name set to null yields a null token.
        val streamToken = StreamToken()
        if (tokenIsSet) {
            decodeKeyA = (decodeKeyB + 39) % 128
        } else {
            token = streamToken.token
        }
        // copy always receives the resolved token, so the result differs from the default only in
        // that one field.
        val result = streamToken.copy(token)
        val counter = decodeKeyB + 19
        decodeKeyA = counter % 128
        if (counter % 2 != 0) {
            val trap = 7 / 0
        }
        return result
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): StreamToken? {
        decodeKeyB = (decodeKeyA + 97) % 128
        val token = readStreamToken(reader)
        decodeKeyB = (decodeKeyA + 45) % 128
        return token
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: StreamToken?) {
        val counter = decodeKeyA + 89
        decodeKeyB = counter % 128
        this.writeStreamToken(writer, value)
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        val nextCounter = decodeKeyA + 73
        decodeKeyB = nextCounter % 128
        if (nextCounter % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * These fields are companion-level, so every adapter instance and thread updates them without
     * synchronization.
     */
    companion object {
        private var decodeIndexA = 0
        private var decodeIndexB = 1
        private var decodeKeyA = 0
        private var decodeKeyB = 1
        /**
         * Each decodeString call reads decodeTable[offset + i] for i from 0 until length, so
         * offset + length must not exceed the table size, or the read throws
         * ArrayIndexOutOfBoundsException.
         */
        private val decodeTable = charArrayOf()
        /**
         * Passed unchanged as the third argument of the second reflective method for every
         * character decoded.
         */
        private val decodeSeed = -8269663569114941721L

        // Decodes an obfuscated string from decodeTable through reflectively loaded helper methods.
        private fun decodeString(key: Char, length: Int, offset: Int): String {
            // Both loops step through positions via cursor.index. Inside each loop only the
            // reflective (cursor, cursor) call can change it, so that call must advance the index
            // for either loop to end.
            val cursor = DecoderCursor()
            // Holds one raw long per output position; these are narrowed to chars only after the
            // first pass finishes.
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                decodeIndexA = (decodeIndexB + 49) % 128
                val position = cursor.index
                val encoded = decodeTable[offset + cursor.index]
                val mixed = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // methodCache is checked first under a fixed integer key, so loadClass and
                    // getMethod run only on a miss, and the resolved Method is stored and reused
                    // afterwards.
                    var method = DecoderRuntime.methodCache.get(1949535832)
                    if (method == null) {
                        val touchSlop = ViewConfiguration.getWindowTouchSlop() shr 8
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (DecoderRuntime.loadClass(
                            touchSlop,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 16,
                            (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        DecoderRuntime.methodCache.put(1949535832, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val index = cursor.index.toLong()
                val seed = decodeSeed
                val value = try {
                    // Arguments are placed to match the parameter types long, long, long, int: the
                    // first call's result, the position, decodeSeed and the key's char code.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seed
                    args[1] = index
                    args[0] = mixed
                    var method = DecoderRuntime.methodCache.get(293044877)
                    if (method == null) {
                        method = (DecoderRuntime.loadClass(
                            Process.myPid() shr 22,
                            TextUtils.lastIndexOf("", '0') + 17,
                            (Color.green(0) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DecoderRuntime.methodCache.put(293044877, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Stores at the position captured before the cursor-advancing call below, so each
                // slot receives the value computed for it.
                decoded[position] = value
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = DecoderRuntime.methodCache.get(1108797586)
                    if (method == null) {
                        val offsetBefore = TextUtils.getOffsetBefore("", 0)
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (DecoderRuntime.loadClass(
                            offsetBefore,
                            16 - packedPositionForGroup.compareTo(0L),
                            (58395 - zoomControlsTimeout.compareTo(0L)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(1108797586, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The second pass narrows each long to Int and then to Char, keeping the low 16 bits.
            // For example, 0x10041L becomes 'A'.
            val cArray = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cArray[cursor.index] = decoded[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // This uses the same cache key as the advancing call in the first loop, so the
                    // Method resolved there is normally reused here.
                    var method = DecoderRuntime.methodCache.get(1108797586)
                    if (method == null) {
                        val offsetAfter = TextUtils.getOffsetAfter("", 0)
                        val gid = Process.getGidForName("") + 17
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (DecoderRuntime.loadClass(
                            offsetAfter,
                            gid,
                            (58394 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(1108797586, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decodeIndexB = (decodeIndexA + 47) % 128
            }
            // Built from all length chars; a length of 0 skips both loops and makes no reflective
            // call.
            val result = String(cArray)
            val counter = decodeIndexA + 89
            decodeIndexB = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }
    }
}
