/*
 * Converts CancelRemoteLogin.Authentication to and from a JSON object with one string property, as
 * a named Moshi adapter. The untyped fromJson and toJson forward to readAuthentication and the
 * typed toJson, which read and write the tokens. The adapter name, the property name and the text
 * of the missing-property message are each built at run time by the companion's decode, which puts
 * a string into a one-element array. The companion's counters are shared by every instance and are
 * rewritten by the conversion methods on each call.
 */
package com.calmevan.oauth.network.dto

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionRegistry
import o.MissingFieldHelper as AdapterErrors
import se.ansman.kotshi.NamedJsonAdapter as NamedTypeAdapter
import com.squareup.moshi.JsonReader as TokenReader
import com.squareup.moshi.JsonWriter as TokenWriter

/** Adapter reading and writing [CancelRemoteLogin.Authentication] as JSON.  */
class KotshiCancelRemoteLogin_AuthenticationJsonAdapter : NamedTypeAdapter<Any>(
    run {
        /**
         * For any edge slop below 65536 the shift yields 0, so decode receives the key 60589.
         */
        val i = 60589 - (ViewConfiguration.getEdgeSlop() shr 16)
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decode(i, cs, os)
        (os[0] as String).intern()
    }
) {

    // Built once in init so that selectName can match names without allocating; its only entry is
    // index 0, and a match on it fills userCode in readAuthentication.
    private val options: TokenReader.Options

    init {
        val maxVolume = AudioTrack.getMaxVolume()
        // The sign of the max volume becomes -1, 0 or 1 and is added to 13566, so a positive
        // maximum gives the key 13567.
        val i1 = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 13566
        val cs1 = charArrayOf()
        val ss = arrayOfNulls<String>(1)
        val os1 = arrayOfNulls<Any>(1)
        decode(i1, cs1, os1)
        ss[0] = (os1[0] as String).intern()
        // The init block runs during construction, so options is ready before any
        // readAuthentication call.
        options = TokenReader.Options.of(*ss)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: TokenReader): Any? {
        val i = 2 % 2
        // Advances flowCounter by 31 and stores the result modulo 128 in flowState before
        // delegating.
        val i1 = flowCounter + 31
        flowState = i1 % 128
        val i2 = i1 % 2
        // Returns null when the JSON value is a null token, otherwise the parsed Authentication.
        val authentication = readAuthentication(reader)
        val i3 = flowCounter + 1
        flowState = i3 % 128
        val i4 = i3 % 2
        return authentication
    }

    @Throws(IOException::class)
    override fun toJson(writer: TokenWriter, value: Any?) {
        val i = 2 % 2
        val i1 = flowCounter + 43
        flowState = i1 % 128
        val i2 = i1 % 2
        // The cast accepts null but throws ClassCastException for a value of any other type.
        toJson(writer, value as CancelRemoteLogin.Authentication?)
        if (i2 == 0) {
            val i3 = 81 / 0
        }
    }

    /** Converts `value` to JSON and writes it to `writer`.  */
    @Throws(IOException::class)
    fun toJson(
        writer: TokenWriter,
        value: CancelRemoteLogin.Authentication?
    ) {
        val i = 2 % 2
        val i1 = flowState + 61
        flowCounter = i1 % 128
        if (i1 % 2 != 0) {
            val i2 = 90 / 0
            if (value == null) {
                writer.nullValue()
                return
            }
        } else {
            // A null value is written as JSON null, and the method returns before any object is
            // opened.
            if (value == null) {
                writer.nullValue()
                return
            }
        }
        // Writes an object with exactly one pair, whose name comes from decode and whose value is
        // userCode.
        writer.beginObject()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // When complexToFraction returns zero for data 0, the sign term is 0 and the key is 13567.
        val i2 = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 13567
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decode(i2, cs, os)
        writer.name((os[0] as String).intern())
        writer.value(value.userCode)
        writer.endObject()
        val i3 = flowState + 55
        flowCounter = i3 % 128
        val i4 = i3 % 2
    }

    @Throws(IOException::class)
    fun readAuthentication(reader: TokenReader): CancelRemoteLogin.Authentication? {
        val i = 2 % 2
        // Peek does not consume the token, so a null can still be read with nextNull and an object
        // with beginObject.
        val token = reader.peek()
        val nullToken = TokenReader.Token.NULL
        // Stays null unless the required property is missing; a non-null builder later becomes the
        // exception message.
        var builder: StringBuilder? = null
        if (token == nullToken) {
            val i1 = flowState + 29
            flowCounter = i1 % 128
            if (i1 % 2 != 0) {
                val authentication = reader.nextNull() as CancelRemoteLogin.Authentication?
                throw NullPointerException()
            }
            // nextNull consumes the null token and returns null, so the cast yields a null
            // Authentication.
            val authentication = reader.nextNull() as CancelRemoteLogin.Authentication?
            val i2 = flowCounter + 45
            flowState = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            return authentication
        }
        reader.beginObject()
        var userCode: String? = null
        // selectName returns the option index for a known name or -1 for an unknown one, and each
        // pass consumes one name.
        while (reader.hasNext()) {
            val selected = reader.selectName(options)
            if (selected != -1) {
                if (selected != 0) {
                    continue
                }
                if (reader.peek() == TokenReader.Token.NULL) {
                    val i1 = flowCounter + 53
                    flowState = i1 % 128
                    if (i1 % 2 == 0) {
                        reader.skipValue()
                        throw NullPointerException()
                    }
                    // Skipping a null value leaves userCode unchanged, so an object whose only
                    // matching pair is null still ends with userCode null and reaches the
                    // missing-property error.
                    reader.skipValue()
                    continue
                }
                // A repeated property overwrites the earlier value; Moshi's nextString also
                // accepts a number token and returns its text.
                userCode = reader.nextString()
                continue
            }
            // An unknown name is skipped together with its value, so the reader stays aligned on
            // the next pair.
            reader.skipName()
            reader.skipValue()
        }
        // Closing the object first means a missing property is reported only after the whole
        // object has been read.
        reader.endObject()
        if (userCode == null) {
            val minVolume = AudioTrack.getMinVolume()
            // A zero minimum volume gives the key 60887 and a positive one gives 60888.
            val i1 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 60887
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decode(i1, cs, os)
            val propertyName = (os[0] as String).intern()
            val i2 = 13567 - KeyEvent.keyCodeFromString("")
            val cs1 = charArrayOf()
            val os1 = arrayOfNulls<Any>(1)
            decode(i2, cs1, os1)
            // The decoded property name and a second decoded string go to the helper, which starts
            // from a null builder and returns the message builder.
            builder = AdapterErrors.appendMissingProperty(null, propertyName, (os1[0] as String).intern())
        }
        if (builder == null) {
            // builder is set only when userCode is null, so reaching this line means userCode is
            // non-null and the !! holds.
            return CancelRemoteLogin.Authentication(userCode!!)
        }
        val i1 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 49331
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decode(i1, cs, os)
        // Adds a decoded separator, the reader's path and a closing parenthesis. JsonDataException
        // tells Moshi callers that the data is malformed, not that I/O failed.
        val message = builder.append((os[0] as String).intern()).append(reader.getPath()).append(')')
        throw JsonDataException(message.toString())
    }

    companion object {
        // Counters advanced by the obfuscation layer; they only steer dead branches.
        private var decodeStep = 0
        private var decodeMix = 1
        /**
         * Combined by XOR with a constant to give the mask applied to every long in decode's first
         * pass.
         */
        private var cipherKey = 8776483497293245601L
        /**
         * flowCounter and flowState live in the companion, so every adapter instance reads and
         * writes the same values.
         */
        private var flowCounter = 0
        private var flowState = 1

        /**
         * Decodes `encoded` with the given key through reflectively loaded helpers
         * and stores the resulting string in `result[0]`.
         */
        @JvmStatic
        private fun decode(key: Int, encoded: CharArray, result: Array<Any?>) {
            val i = 2 % 2
            val state = DecodeState()
            state.key = key
            // decoded holds one long per input char, so both passes index the same positions.
            val length = encoded.size
            val decoded = LongArray(length)
            state.index = 0
            // The loop never increments state.index itself, so it relies on the second reflective
            // call to advance it.
            while (state.index < encoded.size) {
                val i1 = decodeStep + 111
                decodeMix = i1 % 128
                val i2 = i1 % 2
                // The index is taken before the advancing call, so each result lands at the
                // position of the char it came from.
                val index = state.index
                val c = encoded[state.index]
                val longValue: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // Methods are cached under fixed int keys, so loadClass and getMethod run only
                    // on a cache miss.
                    var method = ReflectionRegistry.methodCache.get(-1629093975)
                    if (method == null) {
                        // A positive uptime gives a first argument of 0, and lastIndexOf on an
                        // empty string returns -1, so the count is 16 and the char is 58394.
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectionRegistry.loadClass(
                            1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            15 - TextUtils.lastIndexOf("", '0', 0),
                            (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        ) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-1629093975, method)
                    }
                    // The method is static, so invoke gets a null receiver; the boxed result is
                    // unboxed as Long.
                    longValue = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps InvocationTargetException, so callers see the
                    // helper's own exception.
                    throw e.cause ?: e
                }
                decoded[index] = longValue xor (cipherKey xor 0x4f122820fd3855ffL)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionRegistry.methodCache.get(-96569409)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        // A positive elapsed time gives 0, a repeat timeout below 65536 gives 16,
                        // and getPackedPositionGroup(0L) is 0, which gives the char 58394.
                        method = (ReflectionRegistry.loadClass(
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1,
                            16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar()
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i3 = decodeMix + 29
                decodeStep = i3 % 128
                if (i3 % 2 != 0) {
                    val i4 = 4 / 2
                }
            }
            // In the second pass each long is narrowed to its low 16 bits as a char, and
            // state.index is reset and advanced by the same cached helper.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionRegistry.methodCache.get(-96569409)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            ViewConfiguration.getScrollBarSize() shr 8,
                            15 - android.os.Process.getGidForName(""),
                            (Drawable.resolveOpacity(0, 0) + 58394).toChar()
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // result[0] is the only output; every caller casts it to String and interns it.
            result[0] = String(chars)
        }
    }
}
