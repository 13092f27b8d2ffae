/*
 * Converts a SpotifyLoginResponse to and from a JSON object holding one string field, using a
 * Moshi reader and writer. Every property name and error fragment is rebuilt at runtime by
 * decodeString, which the constructor, the options field, toJson and the reader all call. fromJson
 * hands off to readSpotifyLoginResponse, which matches names against the options table and records
 * a missing-field error. It then either builds the response or throws JsonDataException with the
 * reader path. toJson writes null for a null value, otherwise an object with one name and the
 * loginUrl value.
 */
package com.raltabex.dto.spotify

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.lang.reflect.Method

import o.DecodeState
import o.ReflectionCache
import common.NamedAdapter as BaseNamedAdapter
import o.MissingFieldHelper as JsonErrors
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter

class KotshiSpotifyLoginResponseJsonAdapter : BaseNamedAdapter<SpotifyLoginResponse>(
        decodeString(AudioTrack.getMinVolume().compareTo(0.0f) + 39, 169 - Color.green(0), charArrayOf(),
                23 - View.MeasureSpec.getMode(0), true).intern()) {
    /**
     * Holds a single name, so selectName yields index 0 for it and -1 for any other name; the
     * branch on 0 below relies on that position.
     */
    private val options: JsonTokenReader.Options =
            JsonTokenReader.Options.of(*arrayOf<String>(decodeString(10 - SystemClock.elapsedRealtime().compareTo(0L),
                    175 - MotionEvent.axisFromString(""), charArrayOf(), Drawable.resolveOpacity(0, 0) + 8, false).intern()))


    override fun fromJson(reader: JsonTokenReader): SpotifyLoginResponse? = readSpotifyLoginResponse(reader)

    override fun toJson(writer: JsonTokenWriter, value: SpotifyLoginResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // The name is decoded again on every call and interned, so repeated writes share one
        // canonical String instance.
        writer.name(decodeString(9 - (android.os.Process.myTid() shr 22), 176 - (ViewConfiguration.getPressedStateDuration() shr 16),
                charArrayOf(), TextUtils.indexOf("", '0') + 9, false).intern())
        writer.value(value.loginUrl)
        writer.endObject()
    }

    fun readSpotifyLoginResponse(reader: JsonTokenReader): SpotifyLoginResponse? {
        var loginUrl_: String? = null

        // A top-level JSON null is consumed by readNull and its result returned as is, without
        // opening an object.
        if (reader.peekToken() === JsonTokenReader.Token.NULL) {
            return reader.readNull() as SpotifyLoginResponse?
        }

        // Stays null unless a required field is missing; a non-null builder later means the read
        // fails.
        var error: StringBuilder? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    when {
                        // An explicit null for the field is skipped, leaving loginUrl_ null so it
                        // is reported as missing below, the same as an absent key.
                        reader.peekToken() === JsonTokenReader.Token.NULL -> reader.skipValue()
                        else -> loginUrl_ = reader.nextString()
                    }
                }

                -1 -> {
                    // Unknown names are dropped together with their values so the loop can move on
                    // to the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                else -> {}
            }
        }
        reader.endObject()

        // Reached both when the key never appeared and when its value was null; appendNullError
        // receives the property name and the JSON name.
        if (loginUrl_ == null) {
            val propertyName = decodeString(TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 8,
                    174 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f), charArrayOf(),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 1, true).intern()
            val jsonName = decodeString(TextUtils.lastIndexOf("", '0', 0, 0) + 10, ExpandableListView.getPackedPositionChild(0L) + 177,
                    charArrayOf(), 8 - ExpandableListView.getPackedPositionType(0L), false).intern()
            error = JsonErrors.appendNullError(error, propertyName, jsonName)
        }

        if (error == null) {
            // The cast cannot fail here, because error is only null when loginUrl_ was set.
            return SpotifyLoginResponse(loginUrl = loginUrl_ as String)
        } else {
            val suffix = decodeString(TextUtils.lastIndexOf("", '0') + 11, Color.alpha(0) + 146, charArrayOf(),
                    2 - TextUtils.indexOf("", "", 0, 0), false).intern()
            // The message is the collected error text, then a decoded suffix, the reader path and
            // a closing parenthesis.
            throw JsonDataException(error.append(suffix).append(reader.getPath()).append(')').toString())
        }
    }

    companion object {
        // Value passed with every character to the reflected character transform
        private const val DECODE_KEY = 1037747891

        // Rebuilds an encoded string: shifts each character, transforms it reflectively,
        // then optionally rotates and reverses the result
        private fun decodeString(length: Int, offset: Int, chars: CharArray, rotation: Int, reverse: Boolean): String {
            // state carries the index, the current character and the rotation, and the reflected
            // advance call reads and updates it.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            // Nothing inside this loop changes state.index except the reflected call at the end of
            // each pass, so ending the loop depends on that call.
            while (state.index < length) {
                state.current = chars[state.index]
                // Each output character starts as offset plus the input character code, before the
                // reflected transform replaces it.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                try {
                    // Each method is looked up once under its key and stored in methodCache; later
                    // calls reuse the cached Method.
                    var transform = ReflectionCache.methodCache[-1366892693]
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 1,
                                TextUtils.indexOf("", "") + 16, (Color.rgb(0, 0, 0) + 16835610).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1366892693] = transform
                    }
                    result[position] = (transform as Method).invoke(null, result[position].code, DECODE_KEY) as Char

                    // The reflected call advances state.index
                    var advance = ReflectionCache.methodCache[-1973729620]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass(-1 - ImageFormat.getBitsPerPixel(0),
                                16 - Color.green(0), (58394 - TextUtils.getOffsetAfter("", 0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1973729620] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so rethrowing the
                    // cause surfaces the original exception.
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places: for length 5 and rotation 2, "abcde" becomes
            // "cdeab". A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Writes the characters in reverse order, so "cdeab" becomes "baedc"; the index again
            // moves only through the reflected call.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var advance = ReflectionCache.methodCache[-1973729620]
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass(1 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                                    KeyEvent.getDeadChar(0, 0) + 16,
                                    (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1973729620] = advance
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            return String(result)
        }
    }

}
