/*
 * Converts a FreeTrialEligibilityResponse to and from a JSON object holding one boolean property,
 * as a Moshi adapter. fromJson and toJson hand the work to readResponse and writeResponse.
 * readResponse matches property names against the options table built in init, skips unknown
 * names, and throws JsonDataException when the boolean is absent or null. Every property name and
 * message fragment is built at runtime by decode, which shifts characters, maps each through a
 * cached reflective method, then rotates and optionally reverses them. The companion counters
 * sequenceState and sequenceStep are shared by all instances and change modulo 128 on each call,
 * and their parity picks branches that throw.
 */
package com.calmevan.billing.core.freetrialeligibility.dto

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.DecoderState
import o.DynamicClasses
import o.MissingFieldHelper as ErrorMessages
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import se.ansman.kotshi.NamedJsonAdapter as NamedTypeAdapter
import java.lang.reflect.Method

class KotshiFreeTrialEligibilityResponseJsonAdapter : NamedTypeAdapter<FreeTrialEligibilityResponse>(
    run {
        /**
         * Each of these values is built from a platform call plus a constant, and together they
         * give decode its length, offset and rotation; the decoded string goes to the base
         * adapter's constructor.
         */
        val length = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 47
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        /**
         * Maps the sign of packedPosition to -1, 0 or 1 and adds 128, so this offset lies between
         * 127 and 129.
         */
        val offset = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 128
        val rotation = 39 - TextUtils.lastIndexOf("", '0', 0, 0)
        val out = arrayOfNulls<Any>(1)
        decode(length, offset, charArrayOf(), rotation, true, out)
        (out[0] as String).intern()
    }
) {
    // Holds the name table for selectName; position 0 is the only property readResponse
    // recognises.
    private val options: JsonTokenReader.Options

    // options must be built here before any read, because readResponse matches every name against
    // it.
    init {
        val length = AndroidCharacter.getMirror('0').code - 22
        val offset = -16777085 - Color.rgb(0, 0, 0)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val rotation = 12 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
        val out = arrayOfNulls<Any>(1)
        decode(length, offset, charArrayOf(), rotation, false, out)
        val names = arrayOf((out[0] as String).intern())
        options = JsonTokenReader.Options.of(*names)
    }

    override fun fromJson(reader: JsonTokenReader): FreeTrialEligibilityResponse? {
        // The counters move modulo 128; for example, if sequenceState is 1, step is 116,
        // sequenceStep becomes 116 and parity is 0.
        val step = sequenceState + 115
        sequenceStep = step % 128
        val parity = step % 2
        val response = readResponse(reader)
        // Parity is tested only after readResponse has run, so the reader has already been
        // consumed when this branch throws.
        if (parity != 0) {
            throw ArithmeticException()
        }
        val nextStep = sequenceState + 75
        sequenceStep = nextStep % 128
        return response
    }

    override fun toJson(writer: JsonTokenWriter, value: FreeTrialEligibilityResponse?) {
        val step = sequenceStep + 121
        sequenceState = step % 128
        val parity = step % 2
        // The write happens before the parity test, so output may already be written when the
        // following branch throws.
        writeResponse(writer, value)
        if (parity == 0) {
            throw NullPointerException()
        }
        val nextStep = sequenceState + 25
        sequenceStep = nextStep % 128
    }

    private fun writeResponse(writer: JsonTokenWriter, value: FreeTrialEligibilityResponse?) {
        val step = sequenceState + 65
        sequenceStep = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // A null value is written as JSON null, with no object or property.
        if (value == null) {
            writer.nullValue()
            val nullStep = sequenceStep + 111
            sequenceState = nullStep % 128
            if (nullStep % 2 == 0) {
                throw ArithmeticException()
            }
            return
        }
        writer.beginObject()
        // Builds the decode arguments for the property name, which must match the name in options
        // so that written output can be read back.
        val length = (Process.myTid() shr 22) + 26
        val offset = 131 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val rotation = 12 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val out = arrayOfNulls<Any>(1)
        decode(length, offset, charArrayOf(), rotation, false, out)
        writer.name((out[0] as String).intern())
        // The boolean is written under that single name, and the object is then closed.
        writer.value(value.isEligibleForFreeTrial)
        writer.endObject()
    }

    private fun readResponse(reader: JsonTokenReader): FreeTrialEligibilityResponse? {
        val step = sequenceStep + 45
        sequenceState = step % 128
        // A JSON null is consumed and returned as a null response without opening an object.
        if (reader.peek() == JsonTokenReader.Token.NULL) {
            val nullStep = sequenceStep + 79
            sequenceState = nullStep % 128
            return reader.nextNull() as FreeTrialEligibilityResponse?
        }
        reader.beginObject()
        var isSet = false
        var tempIsEligibleForFreeTrial = false
        while (reader.hasNext()) {
            // selectName returns -1 for names not in options, and both that name and its value are
            // skipped so the reader stays aligned.
            when (val index = reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                    val loopStep = sequenceStep + 111
                    sequenceState = loopStep % 128
                    if (loopStep % 2 == 0) {
                        throw NullPointerException()
                    }
                    // Only index 0 is handled; any other non-negative index would be read past
                    // without its value being consumed.
                    if (index == 0) {
                        // An explicit null is skipped and leaves isSet false, so it is reported
                        // the same way as a missing property.
                        if (reader.peek() == JsonTokenReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            tempIsEligibleForFreeTrial = reader.nextBoolean()
                            isSet = true
                        }
                    }
                }
            }
        }
        reader.endObject()
        // When the boolean was never set, two decoded names go to appendMissingProperty, which
        // starts the error message; otherwise missing stays null.
        val missing: StringBuilder? = if (!isSet) {
            val propertyLength = (KeyEvent.getMaxKeyCode() shr 16) + 22
            val propertyOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 127
            val propertyRotation = 14 - TextUtils.indexOf("", '0')
            val propertyOut = arrayOfNulls<Any>(1)
            decode(propertyLength, propertyOffset, charArrayOf(), propertyRotation, false, propertyOut)
            val propertyName = (propertyOut[0] as String).intern()
            val jsonLength = 25 - KeyEvent.getModifierMetaStateMask().toByte()
            val jsonOffset = 130 - KeyEvent.getModifierMetaStateMask().toByte()
            val jsonRotation = Process.getGidForName("") + 12
            val jsonOut = arrayOfNulls<Any>(1)
            decode(jsonLength, jsonOffset, charArrayOf(), jsonRotation, false, jsonOut)
            ErrorMessages.appendMissingProperty(null, propertyName, (jsonOut[0] as String).intern())
        } else {
            null
        }
        // A null builder means the property was present, so the response is built from the value
        // read.
        if (missing == null) {
            val response = FreeTrialEligibilityResponse(
                isEligibleForFreeTrial = tempIsEligibleForFreeTrial
            )
            val resultStep = sequenceStep + 9
            sequenceState = resultStep % 128
            if (resultStep % 2 == 0) {
                throw NullPointerException()
            }
            return response
        }
        // The message is finished with a decoded fragment, the reader's current path and a closing
        // parenthesis before it is thrown.
        val length = 10 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val offset = 103 - TextUtils.lastIndexOf("", '0', 0, 0)
        val uptimeMillis = SystemClock.uptimeMillis()
        val rotation = 10 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
        val out = arrayOfNulls<Any>(1)
        decode(length, offset, charArrayOf(), rotation, false, out)
        throw JsonDataException(missing.append((out[0] as String).intern()).append(reader.getPath()).append(')').toString())
    }

    private companion object {
        // Counters that steer the guard branches of the adapter methods.
        private var sequenceState = 1
        /**
         * Writes go through modulo 128, so each counter stays between 0 and 127.
         */
        private var sequenceStep = 0

        // Counters that steer the guard branches of the string decoder.
        private var decodeState = 0
        private var decodeStep = 1

        /**
         * Passed unchanged as the second argument to the per-character reflective method for every
         * character decoded.
         */
        private var decodeKey = 1037747949

        /**
         * Rebuilds a string from its encoded characters: shifts each character, transforms it
         * through a reflectively loaded method, then optionally rotates and reverses the result.
         * The decoded string is stored in out[0].
         */
        private fun decode(length: Int, offset: Int, chars: CharArray, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            // state is shared with the reflective calls: index advances only through the second
            // method, so the loops end only if that call moves it forward.
            val state = DecoderState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Each character is first shifted by offset; with offset 128 and a char code of 5,
                // the stored value is 133.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = result[position]
                val key = decodeKey
                val decoded: Char
                try {
                    // The Method is cached under a fixed integer key, so the class load and method
                    // lookup happen only on the first call for that key.
                    var method = DynamicClasses.methodCache.get(-1366892693)
                    if (method == null) {
                        method = (DynamicClasses.loadClass(
                            Process.myPid() shr 22,
                            (ViewConfiguration.getScrollBarSize() shr 8) + 16,
                            (58393 - TextUtils.lastIndexOf("", '0')).toChar()
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                        DynamicClasses.methodCache.put(-1366892693, method)
                    }
                    // The shifted character code and decodeKey go in, and the returned Char
                    // replaces the shifted one at the same position.
                    decoded = (method as Method).invoke(null, encoded.code, key) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown exceptions; rethrowing the cause lets callers
                    // see the exception the target method actually threw.
                    throw e.cause ?: e
                }
                result[position] = decoded
                // Advances state.index.
                try {
                    var method = DynamicClasses.methodCache.get(-1973729620)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (DynamicClasses.loadClass(
                            1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            16 - Color.green(0),
                            (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DynamicClasses.methodCache.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation; for length 5 and rotation 2, "abcde" becomes "cdeab".
            // rotation must not exceed length, or the array copies go out of bounds.
            if (rotation > 0) {
                state.offset = rotation
                val copy = CharArray(length)
                // A full copy is taken first, since both moves read from the old order while
                // writing into result.
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.offset, state.offset)
                System.arraycopy(copy, state.offset, result, 0, length - state.offset)
            }
            // Reversal runs after rotation, so a rotated string is mirrored as a whole.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                var step = decodeState + 87
                decodeStep = step % 128
                while (state.index < length) {
                    // Position i takes the character from length - 1 - i; for "abc" this gives
                    // "cba".
                    reversed[state.index] = result[length - state.index - 1]
                    // Advances state.index.
                    try {
                        var method = DynamicClasses.methodCache.get(-1973729620)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (DynamicClasses.loadClass(
                                Color.green(0),
                                15 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            DynamicClasses.methodCache.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // These counters change once per reversed character and are not read again
                    // inside decode.
                    step = decodeStep + 75
                    decodeState = step % 128
                }
                result = reversed
            }
            // The caller reads the finished string from out[0] and casts it to String.
            out[0] = String(result)
        }
    }
}
