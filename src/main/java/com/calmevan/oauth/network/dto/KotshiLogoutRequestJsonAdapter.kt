/*
 * Converts LogoutRequest to and from JSON for Moshi through the Kotshi NamedJsonAdapter base.
 * Every JSON name and error text is built at runtime by the companion's decode routine, which
 * writes its String into a one-element out array that callers cast and intern. The init block
 * builds JsonReader.Options from two decoded names, and readLogoutRequest uses the index that
 * selectName returns to route each value. fromJson and toJson delegate to readLogoutRequest and
 * writeLogoutRequest, and those methods also update the companion's shared callStep and callTurn
 * counters modulo 128.
 */
package com.calmevan.oauth.network.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.lang.reflect.Method

import o.DecodeState
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper as KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache

/**
 * JsonAdapter for {@link LogoutRequest} that reads/writes JSON using Kotshi generated code.
 */
class KotshiLogoutRequestJsonAdapter : NamedJsonAdapter<LogoutRequest>(
    (arrayOfNulls<Any>(1).also {
        /**
         * The adapter name given to the NamedJsonAdapter constructor comes from decode and is
         * interned before the superclass stores it.
         */
        decode(
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 32,
            ((Process.getThreadPriority(0) + 20) shr 6) + 147,
            charArrayOf(),
            22 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            false,
            it
        )
    }[0] as String).intern()
) {
    // Holds the two decoded names in a fixed order, so selectName returns 0 or 1 for them and -1
    // for any other name.
    private val options: JsonReader.Options

    init {
        // The order of this array matters: readLogoutRequest fills clientId from index 0 and token
        // from index 1.
        val names = arrayOfNulls<String>(2)
        val first = arrayOfNulls<Any>(1)
        decode(
            TextUtils.indexOf("", '0', 0, 0) + 10,
            View.resolveSizeAndState(0, 0, 0) + 151,
            charArrayOf(),
            (KeyEvent.getMaxKeyCode() shr 16) + 5,
            true,
            first
        )
        names[0] = (first[0] as String).intern()
        // The sign of the maximum volume sets the length argument of the next decode, so a
        // positive value gives 6 - 1 = 5.
        val maxVolume = AudioTrack.getMaxVolume()
        val second = arrayOfNulls<Any>(1)
        decode(
            6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
            156 - ((Process.getThreadPriority(0) + 20) shr 6),
            charArrayOf(),
            (ViewConfiguration.getTapTimeout() shr 16) + 3,
            false,
            second
        )
        names[1] = (second[0] as String).intern()
        // Options are built once per adapter so that each selectName call can match names against
        // a prepared list.
        options = JsonReader.Options.of(*names)
    }

    override fun fromJson(reader: JsonReader): LogoutRequest? {
        val step = callStep + 71
        callTurn = step % 128
        val request = readLogoutRequest(reader)
        val next = callTurn + 67
        callStep = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return request
    }

    // Writes nothing itself; the counter updates around the delegated call have no effect on the
    // output.
    override fun toJson(writer: JsonWriter, value: LogoutRequest?) {
        val step = callStep + 79
        callTurn = step % 128
        writeLogoutRequest(writer, value)
        val next = callStep + 15
        callTurn = next % 128
    }

    fun readLogoutRequest(reader: JsonReader): LogoutRequest? {
        // A JSON null yields a null result without opening an object; nextNull consumes the token
        // and returns null.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var clientId: String? = null
        var token: String? = null
        // Reads every name in the object. Unknown names are skipped with their values, so extra
        // fields do not cause a failure.
        while (reader.hasNext()) {
            val step = callStep + 91
            callTurn = step % 128
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    val next = callTurn + 67
                    callStep = next % 128
                }

                // An explicit null leaves clientId unset, so it is later reported as missing, just
                // like an absent field. If the name repeats, the later string overwrites the
                // earlier one.
                0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    clientId = reader.nextString()
                }

                // Null handling here matches index 0, so a JSON null for this name leaves token
                // unset.
                1 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    token = reader.nextString()
                    val next = callStep + 83
                    callTurn = next % 128
                }
            }
        }
        // Closing the object before validation means the reader.path in any error message refers
        // to the object just read.
        reader.endObject()
        // Collects the descriptions of missing required properties and stays null when both values
        // were found.
        var kotshi_missingRequiredProperties: StringBuilder?
        if (clientId == null) {
            val propertyName = arrayOfNulls<Any>(1)
            // The clientId error uses two decoded strings, a property name and a JSON name, while
            // the token error below passes only one.
            decode(
                Color.alpha(0) + 8,
                148 - TextUtils.indexOf("", "", 0),
                charArrayOf(),
                5 - Color.green(0),
                true,
                propertyName
            )
            val jsonName = arrayOfNulls<Any>(1)
            decode(
                8 - MotionEvent.axisFromString(""),
                151 - ExpandableListView.getPackedPositionType(0L),
                charArrayOf(),
                TextUtils.indexOf("", '0') + 6,
                true,
                jsonName
            )
            // A null first argument starts a new builder, which the token check may then extend.
            kotshi_missingRequiredProperties = KotshiUtils.appendNullableError(
                null,
                (propertyName[0] as String).intern(),
                (jsonName[0] as String).intern()
            )
        } else {
            val step = callStep + 11
            callTurn = step % 128
            kotshi_missingRequiredProperties = null
        }
        // Appends to any builder the clientId check created, so a single exception reports both
        // missing values together.
        if (token == null) {
            val propertyName = arrayOfNulls<Any>(1)
            decode(
                5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                156 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                charArrayOf(),
                TextUtils.indexOf("", "", 0, 0) + 3,
                false,
                propertyName
            )
            kotshi_missingRequiredProperties =
                KotshiUtils.appendNullableError(kotshi_missingRequiredProperties, (propertyName[0] as String).intern())
        }
        // The builder is null only when neither check fired, so the !! assertions below cannot
        // fail on this path.
        if (kotshi_missingRequiredProperties == null) {
            val request = LogoutRequest(
                clientId!!,
                token!!
            )
            val step = callTurn + 39
            callStep = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return request
        }
        // The error message is built from the accumulated text, a decoded suffix, the reader path
        // and a closing parenthesis.
        val suffix = arrayOfNulls<Any>(1)
        decode(
            (ViewConfiguration.getEdgeSlop() shr 16) + 10,
            125 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
            charArrayOf(),
            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 4,
            false,
            suffix
        )
        throw JsonDataException(kotshi_missingRequiredProperties.append((suffix[0] as String).intern()).append(reader.path)
            .append(')').toString())
    }

    // A null value is written as JSON null; otherwise an object with exactly two entries is
    // written.
    fun writeLogoutRequest(writer: JsonWriter, value: LogoutRequest?) {
        val step = callTurn + 39
        callStep = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        if (value == null) {
            val next = callStep + 13
            callTurn = next % 128
            writer.nullValue()
            return
        }
        // Both names are decoded again on every write rather than taken from options, and they are
        // written in a fixed order, clientId first and token second.
        writer.beginObject()
        val first = arrayOfNulls<Any>(1)
        decode(
            9 - Color.green(0),
            151 - (Process.myPid() shr 22),
            charArrayOf(),
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 4,
            true,
            first
        )
        writer.name((first[0] as String).intern())
        writer.value(value.clientId)
        val second = arrayOfNulls<Any>(1)
        decode(
            4 - TextUtils.indexOf("", '0'),
            157 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
            charArrayOf(),
            3 - (ViewConfiguration.getTouchSlop() shr 8),
            false,
            second
        )
        writer.name((second[0] as String).intern())
        writer.value(value.token)
        writer.endObject()
        val next = callStep + 103
        callTurn = next % 128
    }

    // Keeps all decoding and counter state in one place. These fields are shared by every adapter
    // instance because they live in the companion object.
    companion object {
        // Counters that drive the opaque branches of the string decoder.
        private var decodeStep = 0
        private var decodeTurn = 1

        // Counters that drive the opaque branches of the adapter methods.
        private var callTurn = 1
        private var callStep = 0

        /**
         * Passed as the second int argument to the reflected character-mapping method; the shown
         * code only reads it.
         */
        private var decodeKey = 1037747929

        // Rebuilds a string from encoded chars: shifts each char, maps it through a
        // reflectively loaded method, then optionally rotates and reverses the result.
        private fun decode(
            length: Int,
            offset: Int,
            chars: CharArray,
            rotation: Int,
            reverse: Boolean,
            out: Array<Any?>
        ) {
            // DecodeState carries index, current and rotation between this routine and the
            // reflected method that is invoked with the state twice.
            val state = DecodeState()
            // Result has exactly length characters; the loop below fills one position per pass and
            // depends on state.index.
            var result = CharArray(length)
            state.index = 0
            // Nothing in this loop increments state.index directly; the loop advances only through
            // the reflected (state, state) call at the end of each pass.
            while (state.index < length) {
                val step = decodeStep + 91
                decodeTurn = step % 128
                state.current = chars[state.index]
                // Each character is first shifted by offset and then replaced by whatever the
                // reflected method returns for its code and decodeKey.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val c = result[position]
                val key = decodeKey
                val charValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    // Each reflected method is resolved on first use and stored in
                    // ReflectionCache.methods under a fixed int key, so later passes and calls
                    // reuse it.
                    var method = ReflectionCache.methods[-1366892693]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getKeyRepeatDelay() shr 16,
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 16,
                            ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1366892693] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps the InvocationTargetException from Method.invoke so the underlying
                    // exception propagates; if there is no cause, the original throwable is
                    // rethrown.
                    throw e.cause ?: e
                }
                result[position] = charValue
                try {
                    var method = ReflectionCache.methods[-1973729620]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionType(0L),
                            TextUtils.indexOf("", "", 0, 0) + 16,
                            (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1973729620] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places. For example, with length 5 and rotation 2, "abcde"
            // becomes "cdeab". A rotation greater than length makes arraycopy throw an
            // out-of-bounds exception.
            if (rotation > 0) {
                val step = decodeStep + 1
                decodeTurn = step % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so "cdeab" would become "baedc". As in the first loop,
            // state.index advances only through the reflected call.
            if (reverse) {
                val step = decodeStep + 93
                decodeTurn = step % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val inner = decodeTurn + 31
                    decodeStep = inner % 128
                    if (inner % 2 != 0) {
                        reversed[state.index] = result[(length ushr state.index) % 1]
                        try {
                            var method = ReflectionCache.methods[-1973729620]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    Process.myPid() shr 22,
                                    17 - SystemClock.elapsedRealtime().compareTo(0L),
                                    (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods[-1973729620] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Mirrors the position, so index 0 takes the last character and index
                        // length - 1 takes the first.
                        reversed[state.index] = result[length - state.index - 1]
                        try {
                            var method = ReflectionCache.methods[-1973729620]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ViewConfiguration.getLongPressTimeout() shr 16,
                                    16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    (SystemClock.uptimeMillis().compareTo(0L) + 58393).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods[-1973729620] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                val after = decodeTurn + 73
                decodeStep = after % 128
                // Swaps in the reversed buffer so the final String is built from it.
                result = reversed
            }
            // The result goes to out[0] because the routine returns nothing. Callers cast it to
            // String and intern it.
            out[0] = String(result)
        }
    }
}
