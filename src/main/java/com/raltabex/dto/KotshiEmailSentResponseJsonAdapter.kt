/*
 * Converts an EmailSentResponse, an object with one boolean member, to and from JSON with Moshi's
 * streaming reader and writer. Every string it needs is produced at runtime by decodeString: the
 * adapter name, the JSON member name and the missing-field message text. decodeString rebuilds
 * characters through two static methods that are looked up by reflection and cached in
 * ReflectionCache. The init block must run before readResponse, because readResponse matches names
 * against options. Every call updates the companion's counters, which are shared static state with
 * no synchronization.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.DecodeState
import o.ReflectionCache
import se.ansman.kotshi.NamedJsonAdapter as BaseJsonAdapter
import o.MissingFieldHelper as JsonErrors
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter

/**
 * The adapter name given to the base class is decoded by decodeString and interned before the
 * constructor body runs.
 */
internal class KotshiEmailSentResponseJsonAdapter : BaseJsonAdapter<Any>(
    arrayOfNulls<Any>(1)
        .also { decodeString(ViewConfiguration.getKeyRepeatDelay() shr 16, charArrayOf(), it) }[0]
        .let { (it as String).intern() }
) {
    // Moshi calls this untyped entry point. It casts the value and delegates to the typed toJson,
    // so a value of any other type fails with ClassCastException.
    override fun toJson(p0: JsonStreamWriter, p1: Any?) {
        val zero: Int = 2 % 2
        fromJsonCounter = (toJsonCounter + 97) % 128
        toJson(p0, (p1 as EmailSentResponse?))
        toJsonCounter = (fromJsonCounter + 89) % 128
        if (toJsonCounter % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Trace with the starting counters: toJsonCounter 1 gives step 96, which is even, so the first
    // branch is skipped and fromJsonCounter becomes 96. Then toJsonCounter becomes (96 + 33) % 128
    // = 1, which is odd, so the parsed response is returned.
    override fun fromJson(p0: JsonStreamReader): EmailSentResponse? {
        val zero: Int = 2 % 2
        val step: Int = toJsonCounter + 95
        fromJsonCounter = step % 128
        if (step % 2 != 0) {
            readResponse(p0)
            throw NullPointerException()
        }
        val response: EmailSentResponse? = readResponse(p0)
        toJsonCounter = (fromJsonCounter + 33) % 128
        if (toJsonCounter % 2 == 0) {
            val quotient: Int = 96 / 0
        }
        return response
    }

    // Holds the single decoded member name, so selectName returns 0 for that name and -1 for any
    // other.
    private val options: JsonStreamReader.Options

    init {
        val out = arrayOfNulls<Any>(1)
        decodeString(AndroidCharacter.getMirror('0').code - 48, charArrayOf(), out)
        val names = arrayOf((out[0] as String).intern())
        this.options = JsonStreamReader.Options.of(*names)
    }

    // With toJsonCounter 1, step is 38, which is even, so writing goes ahead.
    @Throws(IOException::class)
    fun toJson(p0: JsonStreamWriter, p1: EmailSentResponse?) {
        val zero: Int = 2 % 2
        val step: Int = toJsonCounter + 37
        fromJsonCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // A null response is written as JSON null rather than as an empty object.
        if (p1 == null) {
            fromJsonCounter = (toJsonCounter + 51) % 128
            p0.nullValue()
            toJsonCounter = (fromJsonCounter + 9) % 128
            return
        }
        // The result is a one-member object whose name is decoded fresh on each call.
        p0.beginObject()
        val out = arrayOfNulls<Any>(1)
        decodeString(ExpandableListView.getPackedPositionGroup(0L), charArrayOf(), out)
        p0.name((out[0] as String).intern())
        p0.value(p1.emailSent)
        p0.endObject()
    }

    @Throws(IOException::class)
    fun readResponse(p0: JsonStreamReader): EmailSentResponse? {
        val zero: Int = 2 % 2
        // A JSON null at the top level yields a null response instead of an exception.
        if (p0.peek() === JsonStreamReader.Token.NULL) {
            return p0.nextNull() as EmailSentResponse?
        }
        p0.beginObject()
        var hasEmailSent = false
        var emailSent = false
        while (true) {
            if (!p0.hasNext()) {
                break
            }
            // If the member appears more than once, the last non-null value wins. Unknown members
            // are skipped, name and value together.
            val index: Int = p0.selectName(options)
            if (index == -1) {
                p0.skipName()
                p0.skipValue()
            } else if (index != 0) {
                continue
            } else if (p0.peek() === JsonStreamReader.Token.NULL) {
                p0.skipValue()
            } else {
                emailSent = p0.nextBoolean()
                hasEmailSent = true
            }
        }
        p0.endObject()
        // builder stays null only when emailSent was read. Otherwise appendMissingProperty records
        // the decoded property name and JSON name.
        var builder: StringBuilder? = null
        if (!hasEmailSent) {
            val step: Int = toJsonCounter + 51
            fromJsonCounter = step % 128
            val propertyOut = arrayOfNulls<Any>(1)
            val jsonNameOut = arrayOfNulls<Any>(1)
            if (step % 2 != 0) {
                decodeString(ViewConfiguration.getMaximumFlingVelocity() - 48, charArrayOf(), propertyOut)
                decodeString(ViewConfiguration.getMinimumFlingVelocity() * 2, charArrayOf(), jsonNameOut)
            } else {
                decodeString(ViewConfiguration.getMaximumFlingVelocity() shr 16, charArrayOf(), propertyOut)
                decodeString(ViewConfiguration.getMinimumFlingVelocity() shr 16, charArrayOf(), jsonNameOut)
            }
            builder = JsonErrors.appendMissingProperty(
                null as StringBuilder?,
                (propertyOut[0] as String).intern(),
                (jsonNameOut[0] as String).intern()
            )
            fromJsonCounter = (toJsonCounter + 89) % 128
        }
        if (builder == null) {
            return EmailSentResponse(emailSent)
        }
        val messageOut = arrayOfNulls<Any>(1)
        decodeString(-1 - ImageFormat.getBitsPerPixel(0), charArrayOf(), messageOut)
        // The error message is the missing-field text plus the reader's current path, closed with
        // ')'.
        throw JsonDataException(
            builder.append((messageOut[0] as String).intern())
                .append(p0.getPath())
                .append(')')
                .toString()
        )
    }

    companion object {
        // Counters driving the inserted parity checks.
        private var decodeState: Int = 0
        private var decodeStep: Int = 1
        /**
         * decodeKey is combined by xor with a fixed constant to key DecodeState.prepare, and it is
         * also passed to each reflected character call.
         */
        private var decodeKey: Long = 5790720934281346682L
        private var toJsonCounter: Int = 1
        private var fromJsonCounter: Int = 0

        // Decodes an encoded string and stores the result in out[0].
        private fun decodeString(offset: Int, chars: CharArray, out: Array<Any?>) {
            val zero: Int = 2 % 2
            // The loop never increments state.index itself. It relies on the second reflected
            // call, which receives state, to advance it; if that call does not advance it, the
            // loop never ends.
            val state = DecodeState()
            val buffer: CharArray = DecodeState.prepare(decodeKey xor 0x8b80e35646639674UL.toLong(), chars, offset)
            state.index = 4
            while (state.index < buffer.size) {
                decodeState = (decodeStep + 101) % 128
                state.position = state.index - 4
                val index: Int = state.index
                // Each character from index 4 onward is xored with one of the first four
                // characters, chosen by index % 4, before the reflected transform.
                val mixed: Long = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val position: Long = state.position.toLong()
                val key: Long = decodeKey
                try {
                    // The looked-up Method is cached under a fixed integer key, so the reflective
                    // lookup runs only while the cache has no entry for that key.
                    var method: Any? = ReflectionCache.methodCache.get(1395207140)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            -16777216 - Color.rgb(0, 0, 0),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16,
                            (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1395207140, method)
                    }
                    buffer[index] = (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException. Rethrowing the cause
                    // lets callers see the underlying exception.
                    throw e.cause ?: e
                }
                try {
                    var method: Any? = ReflectionCache.methodCache.get(1839090878)
                    if (method == null) {
                        val axis: Int = -1 - MotionEvent.axisFromString("")
                        val uptimeMillis: Long = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass(
                            axis,
                            17 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            (58393 - android.os.Process.getGidForName("")).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839090878, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The first four characters only feed the xor step and are left out of the returned
            // string.
            val result = String(buffer, 4, buffer.size - 4)
            val step: Int = decodeStep + 99
            decodeState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = result
        }
    }
}
