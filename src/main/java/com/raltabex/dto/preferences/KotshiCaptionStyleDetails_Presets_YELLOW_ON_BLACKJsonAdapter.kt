/*
 * Converts the YELLOW_ON_BLACK caption preset singleton to and from JSON through Moshi. toJson
 * writes an object with one name and value pair, while fromJson returns null for a JSON null,
 * skips any object and returns the singleton, and rejects other tokens with JsonDataException. The
 * adapter name given to the superclass, the property name and value, and the error message text
 * are all built at run time by decodeChars. Counters in the companion are advanced mod 128 on each
 * call, and their parity picks branches. They are shared by every instance with no locking.
 */
package com.raltabex.dto.preferences

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import common.NamedAdapter as NamedTypeAdapter

/**
 * constructorString runs as the constructor argument, so the adapter name is decoded again each
 * time an instance is created.
 */
class KotshiCaptionStyleDetails_Presets_YELLOW_ON_BLACKJsonAdapter : NamedTypeAdapter<CaptionStyleDetails.Presets.YELLOW_ON_BLACK>(constructorString()) {

    @Throws(IOException::class)
    override fun toJson(writer: JsonTokenWriter, value: CaptionStyleDetails.Presets.YELLOW_ON_BLACK?) {
        // With the starting callStep of 0, step is 97 and callSeed becomes 97. An odd step passes
        // the parity check.
        val step = callStep + 97
        callSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // A null value is written as a JSON null rather than as an empty object.
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            val minVolume = AudioTrack.getMinVolume()
            val nameOut = arrayOfNulls<Any>(1)
            // The name comes back through nameOut[0] and is interned before use.
            decodeChars(TextUtils.getOffsetBefore("", 0) + 14,
                    115 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    charArrayOf(),
                    4 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), true, nameOut)
            // Moshi's name() returns the same writer, so the value goes through nameWriter into
            // the open object.
            val nameWriter = writer.name((nameOut[0] as String).intern())
            val valueOut = arrayOfNulls<Any>(1)
            // The value starts from a single NUL char, so its one output char is the offset plus
            // zero, mixed and then rotated.
            decodeChars(1 - (android.os.Process.myTid() shr 22), 58 - (KeyEvent.getMaxKeyCode() shr 16), charArrayOf('\u0000'), (ViewConfiguration.getWindowTouchSlop() shr 8) + 1, true, valueOut)
            nameWriter.value((valueOut[0] as String).intern())
            writer.endObject()
            // The counter is updated only after a non-null value has been fully written.
            val next = callSeed + 55
            callStep = next % 128
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonTokenReader): CaptionStyleDetails.Presets.YELLOW_ON_BLACK? {
        val factory = reader.peek()
        if (factory == null) {
            // Both branches set callStep from callSeed. Only the first one also adds 53 and writes
            // the sum mod 128 back into callSeed.
            val step = callSeed + 67
            var seed = step % 128
            callStep = seed
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            seed += 53
            callSeed = seed % 128
        } else {
            val step = callSeed + 117
            callStep = step % 128
        }
        // The token peeked at the top picks the outcome, and nothing has been consumed yet at this
        // point.
        return when (factory) {
            JsonTokenReader.Token.NULL -> {
                // nextNull consumes the null token and returns null, so the cast result is null.
                reader.nextNull() as CaptionStyleDetails.Presets.YELLOW_ON_BLACK?
            }
            JsonTokenReader.Token.BEGIN_OBJECT -> {
                val step = callSeed + 111
                callStep = step % 128
                if (step % 2 != 0) {
                    reader.skipValue()
                    throw NullPointerException()
                }
                // The whole object is skipped, so any fields in it are ignored and the single
                // shared instance is returned.
                reader.skipValue()

                CaptionStyleDetails.Presets.YELLOW_ON_BLACK
            }
            else -> {
                // The token is peeked again for the message, and the reader has not advanced since
                // the first peek.
                val actual = reader.peek()
                val path = reader.currentPath()
                val prefixOut = arrayOfNulls<Any>(1)
                decodeChars((ViewConfiguration.getPressedStateDuration() shr 16) + 30, Color.blue(0) + 91, charArrayOf(), 15 - KeyEvent.getDeadChar(0, 0), false, prefixOut)
                // The message is built as a decoded prefix, then the actual token, then a decoded
                // middle part, then the reader path.
                val message = StringBuilder((prefixOut[0] as String).intern()).append(actual)
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val middleOut = arrayOfNulls<Any>(1)
                decodeChars((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 9,
                        90 - (android.os.Process.myTid() shr 22),
                        charArrayOf(),
                        AndroidCharacter.getMirror('0').code - 44, true, middleOut)
                // The JsonDataException carries the whole assembled text, ending with the JSON
                // path of the bad token.
                throw JsonDataException(message.append((middleOut[0] as String).intern()).append(path).toString())
            }
        }
    }

    private companion object {
        // Counters whose parity selects the branches in this class.
        private var decodeSeed: Int = 0
        private var decodeStep: Int = 1
        private var callSeed: Int = 1
        private var callStep: Int = 0

        // Key passed to the character mixer in decodeChars.
        private var decodeKey: Int = 1037747966

        /**
         * The result is decoded once per call with no reversal and is interned before it is
         * returned.
         */
        private fun constructorString(): String {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val out = arrayOfNulls<Any>(1)
            decodeChars(61 - TextUtils.lastIndexOf("", '0', 0),
                    View.resolveSizeAndState(0, 0, 0) + 101,
                    charArrayOf(),
                    11 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                    false, out)
            return (out[0] as String).intern()
        }

        /**
         * Builds a string of [length] chars into out[0]: each char of [chars] is shifted by [offset]
         * and mixed with [decodeKey], then the result is rotated by [rotation] and optionally reversed.
         */
        private fun decodeChars(length: Int, offset: Int, chars: CharArray, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            // DecodeState carries the loop index, the current char and the rotation shift. It is
            // handed to the reflective advance method, and that method is the only thing in the
            // loop that can move index forward.
            val view = DecodeState()
            var result = CharArray(length)
            view.index = 0
            while (view.index < length) {
                val step = decodeStep + 85
                decodeSeed = step % 128
                view.current = chars[view.index]
                result[view.index] = (offset + view.current.code).toChar()
                val position = view.index
                val encoded = result[position]
                val mixed = try {
                    // The mixer Method is cached under a fixed int key, so the class is loaded and
                    // looked up only while the cache misses.
                    var mixer = ReflectionCache.cache.get(-1366892693)
                    if (mixer == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        mixer = (ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0'),
                                16 - View.getDefaultSize(0, 0),
                                (58394 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-1366892693, mixer)
                    }
                    (mixer as Method).invoke(null, encoded.code, decodeKey) as Char
                } catch (t: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException.
                    // Rethrowing the cause passes the real error on.
                    throw t.cause ?: t
                }
                result[position] = mixed
                try {
                    // The advance Method uses its own cache key, so the mixer and the advance step
                    // are cached separately.
                    var advance = ReflectionCache.cache.get(-1973729620)
                    if (advance == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        advance = (ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0),
                                16 - View.resolveSizeAndState(0, 0, 0),
                                ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 58393).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-1973729620, advance)
                    }
                    (advance as Method).invoke(null, view, view)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // This is a left rotation by shift, and shift must not exceed length or arraycopy
            // throws. For length 5 and shift 2, "abcde" becomes "cdeab": copy[0..1] lands at
            // result[3..4] and copy[2..4] at result[0..2].
            if (rotation > 0) {
                val step = decodeStep + 33
                decodeSeed = step % 128
                view.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - view.shift, view.shift)
                System.arraycopy(copy, view.shift, result, 0, length - view.shift)
            }
            // Reversal works on the text after rotation, so the two steps give different output if
            // their order is swapped.
            if (reverse) {
                val reversed = CharArray(length)
                view.index = 0
                while (view.index < length) {
                    // The branch is chosen by the parity of decodeSeed plus 45, and decodeStep
                    // stores that sum mod 128.
                    val step = decodeSeed + 45
                    decodeStep = step % 128
                    if (step % 2 == 0) {
                        reversed[view.index] = result[(length shr view.index) % 0]
                        try {
                            var advance = ReflectionCache.cache.get(-1973729620)
                            if (advance == null) {
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                advance = (ReflectionCache.loadClass(ViewConfiguration.getDoubleTapTimeout() shr 16,
                                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 16,
                                        (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.cache.put(-1973729620, advance)
                            }
                            (advance as Method).invoke(null, view, view)
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    } else {
                        // This branch reads the array from the end. For length 3, index 0 takes
                        // result[2] and index 2 takes result[0].
                        reversed[view.index] = result[length - view.index - 1]
                        try {
                            var advance = ReflectionCache.cache.get(-1973729620)
                            if (advance == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                advance = (ReflectionCache.loadClass(ViewConfiguration.getTapTimeout() shr 16,
                                        16 - View.resolveSize(0, 0),
                                        ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.cache.put(-1973729620, advance)
                            }
                            (advance as Method).invoke(null, view, view)
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                }
                // The reversed array replaces result, so out[0] gets the reversed text.
                result = reversed
            }
            // The char array becomes a new String, which callers read back from out[0] and usually
            // intern.
            out[0] = String(result)
        }
    }
}
