/*
 * Converts PersonalRecordChangeDirection values to and from JSON strings through Moshi's reader
 * and writer, and passes null through in both directions. Every string it uses is built at run
 * time by the companion's decodeString: the adapter name, the two option names, the two written
 * values and the two error-message parts. decodeString puts its result in a one-element array, and
 * callers read it back and intern it. fromJson matches the current token against options, so the
 * order of names in options decides which index maps to UP and which to DOWN.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.lang.reflect.Method

import o.DecodeState
import app.DynamicClassLoader
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import common.NamedAdapter as NamedJsonConverter

class KotshiPersonalRecordChangeDirectionJsonAdapter : NamedJsonConverter<PersonalRecordChangeDirection>(firstName()) {
    /**
     * fromJson maps index 0 of these options to UP and index 1 to DOWN. Swapping the two arguments
     * would swap how incoming values are read, while toJson would keep writing the same strings.
     */
    private val options: JsonTokenReader.Options = JsonTokenReader.Options.of((arrayOfNulls<Any>(1).also { Companion.decodeString(1 - ImageFormat.getBitsPerPixel(0), TextUtils.lastIndexOf("", '0', 0) + 250, charArrayOf('\u0003', '\ufffe'), TextUtils.indexOf("", "") + 2, false, it) }[0] as String).intern(), (arrayOfNulls<Any>(1).also { Companion.decodeString((ViewConfiguration.getScrollBarSize() shr 8) + 4, SystemClock.currentThreadTimeMillis().compareTo(-1L) + 244, charArrayOf(), KeyEvent.keyCodeFromString("") + 3, false, it) }[0] as String).intern())

    companion object {
        // The result is passed to the NamedJsonConverter constructor. It lives in the companion
        // because the superclass call runs before any instance field is initialised.
        private fun firstName(): String = (arrayOfNulls<Any>(1).also { Companion.decodeString(47 - android.os.Process.getGidForName(""), TextUtils.indexOf("", "", 0) + 266, charArrayOf(), 38 - (ViewConfiguration.getTouchSlop() shr 8), true, it) }[0] as String).intern()

        // Decodes an obfuscated string constant and stores it in out[0].
        private fun decodeString(length: Int, offset: Int, encoded: CharArray, shift: Int, reverse: Boolean, out: Array<Any?>) {
            val state = DecodeState()
            // Each position starts as offset plus the code of the matching encoded char. The
            // reflected call below then replaces it.
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                decoded[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val c = decoded[index]
                val charValue: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = decodeKey
                    args[0] = c.code
                    // The reflected Method is cached in DynamicClassLoader.methodCache under a
                    // fixed int key. resolveClass and getMethod run only on a cache miss, so later
                    // characters reuse the lookup. The call receives the char code and decodeKey.
                    var method = DynamicClassLoader.methodCache.get(-1366892693)
                    if (method == null) {
                        method = (DynamicClassLoader.resolveClass(ViewConfiguration.getMaximumFlingVelocity() shr 16, ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 15, (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicClassLoader.methodCache.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException. Rethrowing its cause surfaces the target's own
                    // exception, and a throwable with no cause is rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[index] = charValue
                try {
                    // The loop body never increments state.index itself. The loop ends only if
                    // this call, which gets state in both arguments, changes state.index.
                    val args = arrayOf<Any?>(state, state)
                    var method = DynamicClassLoader.methodCache.get(-1973729620)
                    if (method == null) {
                        method = (DynamicClassLoader.resolveClass(android.os.Process.getElapsedCpuTime().compareTo(0L) - 1, ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 16, (58442 - AndroidCharacter.getMirror('0').code).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DynamicClassLoader.methodCache.put(-1973729620, method)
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
            // This rotates the chars left by shift. For example, "abcd" with shift 1 copies
            // buffer[0] to decoded[3] and buffer[1..3] to decoded[0..2], giving "bcda". shift must
            // not exceed length, or arraycopy throws.
            if (shift > 0) {
                state.shift = shift
                val buffer = CharArray(length)
                System.arraycopy(decoded, 0, buffer, 0, length)
                System.arraycopy(buffer, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(buffer, state.shift, decoded, 0, length - state.shift)
            }
            // This copies the chars in reverse order into a fresh buffer, so "bcda" becomes
            // "adcb". The reversal runs after the rotation, so the two steps apply in that order.
            if (reverse) {
                val buffer = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    buffer[state.index] = decoded[length - state.index - 1]
                    try {
                        // As in the first loop, only this reflected call can move state.index
                        // forward.
                        val args = arrayOf<Any?>(state, state)
                        var method = DynamicClassLoader.methodCache.get(-1973729620)
                        if (method == null) {
                            method = (DynamicClassLoader.resolveClass(ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1, 16 - (ViewConfiguration.getWindowTouchSlop() shr 8), (58394 - View.MeasureSpec.getSize(0)).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            DynamicClassLoader.methodCache.put(-1973729620, method)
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
                decoded = buffer
            }
            // The result goes into out[0] instead of being returned. Every caller reads element 0
            // and casts it to String.
            out[0] = String(decoded)
        }

        // This value is the second argument of every per-character reflected call in decodeString.
        private val decodeKey = 1037747793
    }

    override fun fromJson(type: JsonTokenReader): PersonalRecordChangeDirection? {
        val direction: PersonalRecordChangeDirection?
        if (type.peekKind() == JsonTokenReader.Token.NULL) {
            // A JSON null token is consumed and produces a null direction instead of an error.
            direction = type.consumeNull() as PersonalRecordChangeDirection?
        } else {
            // selectValue gives the position of the matching name in options. Any result other
            // than 0 or 1 falls through to the error branch.
            val selected = type.selectValue(options)
            val value = if (selected == 0) {
                PersonalRecordChangeDirection.UP
            } else if (selected == 1) {
                PersonalRecordChangeDirection.DOWN
            } else {
                // The unmatched string and the reader's path are read so the exception can report
                // both. The message is one decoded fragment, then the actual value, a second
                // decoded fragment, and the path.
                val actual = type.readString()
                val path = type.currentPath()
                throw JsonDataException(StringBuilder((arrayOfNulls<Any>(1).also { Companion.decodeString(View.MeasureSpec.getMode(0) + 35, View.resolveSize(0, 0) + 251, charArrayOf(), KeyEvent.getDeadChar(0, 0) + 1, true, it) }[0] as String).intern()).append(actual).append((arrayOfNulls<Any>(1).also { Companion.decodeString(8 - ImageFormat.getBitsPerPixel(0), 249 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), charArrayOf(), 5 - TypedValue.complexToFloat(0).compareTo(0.0f), true, it) }[0] as String).intern()).append(path).toString())
            }
            direction = value
        }
        return direction

    }

    override fun toJson(type: JsonTokenWriter, value: PersonalRecordChangeDirection?) {
        if (value == null) {
            type.writeNull()
        } else {
            when (value) {
                // The written strings are built separately from the options names. A value written
                // here reads back correctly only if both produce the same text.
                PersonalRecordChangeDirection.UP -> type.writeString((arrayOfNulls<Any>(1).also { Companion.decodeString(2 - Gravity.getAbsoluteGravity(0, 0), 249 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf('\u0003', '\ufffe'), CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 2, false, it) }[0] as String).intern())
                PersonalRecordChangeDirection.DOWN -> type.writeString((arrayOfNulls<Any>(1).also { Companion.decodeString(4 - Color.blue(0), 245 - KeyEvent.getDeadChar(0, 0), charArrayOf(), 3 - (ViewConfiguration.getScrollDefaultDelay() shr 16), false, it) }[0] as String).intern())
                else -> {}
            }
        }

    }
}
