/*
 * Converts EndGuidanceResponse to and from JSON through Moshi's reader and writer, using one
 * property that holds the message string. fromJson and toJson delegate to readEndGuidanceResponse
 * and writeEndGuidanceResponse, and each step also updates the shared companion counters stateA
 * and stateB. Property names and error text are not literals but are built at run time by
 * decodeString. decodeString runs a 16-round transform over pairs of chars, calling helper methods
 * that are found by reflection and cached in ReflectionCache. The Options built from the decoded
 * name let the reader match keys by index rather than by comparing strings.
 */
package com.calmevan.guidance.dto

import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionCache
import common.NamedAdapter as BaseJsonAdapter
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingProperty

/**
 * The adapter's name, passed to the base class, is decoded once when the adapter is constructed.
 */
class KotshiEndGuidanceResponseJsonAdapter : BaseJsonAdapter<EndGuidanceResponse>(
    run {
        /**
         * View.getDefaultSize(0, 0) returns the size 0 for an unspecified spec, so 38 chars are
         * requested.
         */
        val nameLength = View.getDefaultSize(0, 0) + 38
        val out = arrayOfNulls<Any>(1)
        decodeString(nameLength, charArrayOf(), out)
        (out[0] as String).intern()
    }
) {

    // Holds exactly one name, so selectName can yield only index 0 for that property or -1 for any
    // other key.
    private val options: JsonTokenReader.Options = run {
        // TextUtils.indexOf("", "") is 0, so the name length resolves to 7.
        val nameLength = 7 - TextUtils.indexOf("", "")
        val out = arrayOfNulls<Any>(1)
        decodeString(nameLength, charArrayOf(), out)
        JsonTokenReader.Options.of((out[0] as String).intern())
    }

    // Reading is done by readEndGuidanceResponse; the counter arithmetic around it only updates
    // stateB.
    override fun fromJson(reader: JsonTokenReader): EndGuidanceResponse? {
        val unused = 2 % 2
        val before = stateA + 21
        stateB = before % 128
        val beforeParity = before % 2
        val response = readEndGuidanceResponse(reader)
        val after = stateA + 115
        stateB = after % 128
        // The result is returned only on the branch where the updated counter sum is even.
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return response
    }

    // Writing is delegated to writeEndGuidanceResponse, then stateA is advanced again.
    override fun toJson(writer: JsonTokenWriter, value: EndGuidanceResponse?) {
        val unused = 2 % 2
        val before = stateB + 61
        stateA = before % 128
        val parity = before % 2
        writeEndGuidanceResponse(writer, value)
        if (parity == 0) {
            throw NullPointerException()
        }
        val after = stateB + 33
        stateA = after % 128
        val afterParity = after % 2
    }

    // Emits either a JSON null or an object with one member whose value is the response's message.
    @Throws(IOException::class)
    fun writeEndGuidanceResponse(writer: JsonTokenWriter, emotesResponse: EndGuidanceResponse?) {
        val unused = 2 % 2
        val previous = stateA + 31
        stateB = previous % 128
        val parity = previous % 2
        // A null response becomes a JSON null. The counter parity decides whether an exception
        // follows that write.
        if (emotesResponse == null) {
            val nullStep = stateA + 77
            stateB = nullStep % 128
            if (nullStep % 2 != 0) {
                writer.nullValue()
                throw NullPointerException()
            }
            writer.nullValue()
            return
        }
        writer.beginObject()
        // The fading edge length is far below 65536, so shifting it right by 16 gives 0 and the
        // name length is 7.
        val nameLength = (ViewConfiguration.getFadingEdgeLength() shr 16) + 7
        val out = arrayOfNulls<Any>(1)
        decodeString(nameLength, charArrayOf(), out)
        writer.name((out[0] as String).intern())
        writer.value(emotesResponse.message)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun readEndGuidanceResponse(reader: JsonTokenReader): EndGuidanceResponse? {
        val unused = 2 % 2
        val previous = stateA + 89
        stateB = previous % 128
        val parity = previous % 2
        // A JSON null is consumed and returned as a null response, without reading an object.
        if (reader.peekToken() == JsonTokenReader.Token.NULL) {
            val nullStep = stateA + 55
            stateB = nullStep % 128
            val nullParity = nullStep % 2
            return reader.nextNullValue() as EndGuidanceResponse?
        }

        reader.beginObject()

        var builder: StringBuilder? = null
        var message: String? = null

        // Members may appear in any order. Unknown keys are skipped, and for repeated keys the
        // last string value wins.
        while (reader.hasNext()) {
            val name = reader.selectName(options)
            if (name != -1) {
                val step = stateA + 19
                stateB = step % 128
                val stepParity = step % 2
                // With a single option, index 0 is the only match, so this skip is never taken for
                // a matched name.
                if (name != 0) {
                    continue
                }
                // An explicit null is skipped rather than stored, which leaves message null and
                // later counts as missing. For example, {"message": null} ends in the same error
                // as {}.
                if (reader.peekToken() == JsonTokenReader.Token.NULL) {
                    val skipStep = stateB + 5
                    stateA = skipStep % 128
                    val skipParity = skipStep % 2
                    reader.skipValue()
                    continue
                }
                message = reader.nextString()
                continue
            }
            // The key did not match the option, so its name and whole value are discarded. For
            // example, {"x": [1, 2]} is skipped entirely.
            reader.skipName()
            reader.skipValue()
        }

        reader.endObject()

        // appendMissingProperty starts or extends the builder with the decoded property name,
        // marking it as absent.
        if (message == null) {
            val nameLength = MotionEvent.axisFromString("") + 8
            val out = arrayOfNulls<Any>(1)
            decodeString(nameLength, charArrayOf(), out)
            builder = builder.appendMissingProperty((out[0] as String).intern())
        }

        // A null builder means no property was reported missing, so message is non-null here.
        if (builder == null) {
            return EndGuidanceResponse(message!!)
        }

        // The scroll bar fade duration shifted right by 16 is 0 for values below 65536, giving a
        // suffix length of 10.
        val prefixLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 10
        val out = arrayOfNulls<Any>(1)
        decodeString(prefixLength, charArrayOf(), out)
        // The error text is the missing-property list, the decoded suffix, the reader's path and a
        // closing parenthesis.
        val errorMessage = builder.append((out[0] as String).intern()).append(reader.currentPath()).append(')')
        throw JsonDataException(errorMessage.toString())
    }

    companion object {
        // State counters; the parity checks made on them never fail in practice.
        private var stateA = 1
        /**
         * Updated by fromJson, readEndGuidanceResponse and writeEndGuidanceResponse; it is never
         * read by this class.
         */
        private var stateB = 0
        /**
         * Written inside decodeString on each block and round, and never read back.
         */
        private var decodeState = 0
        private var decodeCounter = 1

        /**
         * The four cipher keys feed the per-round mixing. Changing any of them changes every
         * string that decodeString produces.
         */
        private var cipherKey3 = '\u057d'
        private var cipherKey1 = '\u9f15'
        private var cipherKey2 = '\u4e3e'
        private var cipherKey0 = '\u7097'

        // Deciphers c two chars at a time (16 rounds each, with reflectively loaded helpers)
        // and stores the first newStringSize chars as a String in strCharByte[0].
        private fun decodeString(newStringSize: Int, c: CharArray, strCharByte: Array<Any?>) {
            val unused = 2 % 2
            // The cursor's index walks c in steps of two. Advancing it is left to the reflective
            // call made at the end of each block.
            val cursor = DecodeCursor()
            val decoded = CharArray(c.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < c.size) {
                val blockStep = decodeCounter + 13
                decodeState = blockStep % 128
                val blockParity = blockStep % 2
                pair[0] = c[cursor.index]
                // Each block reads index and index + 1, so c must have an even length.
                pair[1] = c[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 each round, with Int wraparound, across
                // the 16 rounds.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundStep = decodeCounter + 41
                    decodeState = roundStep % 128
                    val roundParity = roundStep % 2
                    val right = pair[1]
                    val left = pair[0]
                    val leftMix = (left.code + sum) xor
                            ((left.code shl 4) + (cipherKey0.code.toLong() xor 0xA7E28A0774BF3A2AuL.toLong()).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val firstKey = cipherKey1
                    val newRight: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = leftShift
                        args[1] = leftMix
                        args[0] = right.code
                        // Looked up by an integer key so that the reflective lookup happens once
                        // and is then reused.
                        var method = ReflectionCache.methods.get(1975772193)
                        if (method == null) {
                            val first = (Process.getThreadPriority(0) + 20) shr 6
                            val second = (Process.myPid() shr 22) + 16
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(
                                first,
                                second,
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 58393).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The new right half must be stored before the left half is mixed, because the
                    // second step reads it.
                    pair[1] = newRight
                    val currentLeft = pair[0]
                    val rightMix = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (cipherKey2.code.toLong() xor 0xA7E28A0774BF3A2AuL.toLong()).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val secondKey = cipherKey3
                    val newLeft: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = rightShift
                        args[1] = rightMix
                        args[0] = currentLeft.code
                        var method = ReflectionCache.methods.get(1975772193)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                KeyEvent.getDeadChar(0, 0),
                                16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    pair[0] = newLeft
                    // Subtracted after both halves are updated, so each round uses a distinct sum
                    // for both of its mixes.
                    sum -= 40503
                    round++
                }

                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                // Receives the cursor twice. The loop ends only if this call moves cursor.index
                // forward, otherwise it repeats the same block.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-1608582974)
                    if (method == null) {
                        val opacity = Drawable.resolveOpacity(0, 0)
                        val second = TextUtils.indexOf("", '0', 0, 0) + 17
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(
                            opacity,
                            second,
                            (58395 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val endStep = decodeCounter + 5
                decodeState = endStep % 128
                val endParity = endStep % 2
            }
            // newStringSize must be at most c.size. Decoded chars beyond it are dropped, and the
            // result is handed back through strCharByte[0].
            strCharByte[0] = String(decoded, 0, newStringSize)
        }
    }
}
