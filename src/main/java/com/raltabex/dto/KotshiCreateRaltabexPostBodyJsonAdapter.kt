/*
 * Converts CreateRaltabexPostBody to and from JSON with Moshi's streaming reader and writer,
 * handling one string property that maps to rideId. The JSON property name, the adapter name and
 * the error message text are not literals: decode rebuilds each one at run time, using a
 * per-character step that it loads through reflection and caches in ReflectCache. fromJson and
 * toJson hand the real work to readBody and writeBody. The options field is built in init from one
 * decoded name, so it exists before any read matches names against it.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.DecodeState
import o.MissingFieldHelper as AdapterErrors
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import common.NamedAdapter
import o.ReflectCache
import java.io.IOException
import java.lang.reflect.Method

/**
 * The adapter name given to NamedAdapter comes from adapterName(), which runs during construction;
 * the companion init has already set charKey by then, because it runs when the class loads.
 */
class KotshiCreateRaltabexPostBodyJsonAdapter : NamedAdapter<CreateRaltabexPostBody>(adapterName()) {
    /**
     * Holds exactly one name, so selectName can only return 0 for that property or -1 for anything
     * else.
     */
    private val options: JsonTokenReader.Options

    init {
        val optionLength = ImageFormat.getBitsPerPixel(0) + 8
        val optionOffset = TextUtils.getOffsetAfter("", 0) + 292
        val optionData = charArrayOf()
        val optionRotation = TextUtils.getTrimmedLength("") + 7
        val optionOut = arrayOfNulls<Any>(1)
        decode(optionLength, optionOffset, optionData, optionRotation, true, optionOut)
        // The single decoded name becomes index 0 of options, which is what the 0 branch in
        // readBody relies on.
        val names = arrayOf((optionOut[0] as String).intern())
        options = JsonTokenReader.Options.of(*names)
    }

    /**
     * Returns whatever readBody produces: null for a JSON null, otherwise a body, or readBody
     * throws JsonDataException.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonTokenReader): CreateRaltabexPostBody? {
        val zero = 2 % 2
        val step = primaryCounter + 83
        secondaryCounter = step % 128
        val parity = step % 2
        val body = readBody(reader)
        val stepAfter = secondaryCounter + 7
        primaryCounter = stepAfter % 128
        val parityAfter = stepAfter % 2
        return body
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonTokenWriter, value: com.raltabex.dto.CreateRaltabexPostBody?) {
        val zero = 2 % 2
        val step = secondaryCounter + 9
        primaryCounter = step % 128
        val parity = step % 2
        // The null or object decision is made inside writeBody, so a null value is still written
        // as JSON null here.
        writeBody(writer, value)
        if (parity == 0) {
            (null as Any).hashCode()
        }
    }

    @Throws(IOException::class)
    fun writeBody(writer: JsonTokenWriter, value: com.raltabex.dto.CreateRaltabexPostBody?) {
        val zero = 2 % 2
        val step = secondaryCounter + 125
        primaryCounter = step % 128
        if (step % 2 == 0) {
            (null as Any).hashCode()
        }
        // A null body becomes a JSON null literal rather than an empty object.
        if (value == null) {
            val nullStep = secondaryCounter + 85
            primaryCounter = nullStep % 128
            val nullParity = nullStep % 2
            writer.writeNull()
            return
        }
        // Writes an object with one member whose name is decoded the same way as the options
        // entry, so output can be read back by readBody.
        writer.beginObject()
        val nameLength = 7 - (ViewConfiguration.getEdgeSlop() shr 16)
        val nameOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 292
        val nameData = charArrayOf()
        val nameRotation = View.MeasureSpec.getSize(0) + 7
        val nameOut = arrayOfNulls<Any>(1)
        decode(nameLength, nameOffset, nameData, nameRotation, true, nameOut)
        writer.writeName((nameOut[0] as String).intern())
        writer.writeValue(value.rideId)
        writer.endObject()
        val endStep = secondaryCounter + 31
        primaryCounter = endStep % 128
        val endParity = endStep % 2
    }

    @Throws(IOException::class)
    fun readBody(reader: JsonTokenReader): com.raltabex.dto.CreateRaltabexPostBody? {
        val zero: Int = 2 % 2
        // A top-level JSON null returns null without opening an object.
        if (reader.peekToken() === JsonTokenReader.Token.NULL) {
            return (reader.readNull() as com.raltabex.dto.CreateRaltabexPostBody?)
        }
        reader.beginObject()
        var rideIdTmpVal: String? = null
        var missingProperties: java.lang.StringBuilder? = null
        // Reads members in any order; if the property appears twice, the last non-null string
        // wins.
        while (reader.hasNext()) {
            val step: Int = primaryCounter + 109
            secondaryCounter = step % 128
            val parity: Int = step % 2
            when (val selected: Int = reader.selectName(options)) {
                -1 -> {
                    // Unknown members are dropped, name and value, so extra fields never cause an
                    // error.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                // An explicit JSON null is skipped, which leaves rideIdTmpVal null and is then
                // reported as missing, the same as an absent field.
                0 -> if (reader.peekToken() === JsonTokenReader.Token.NULL) {
                    val nullStep: Int = secondaryCounter + 87
                    primaryCounter = nullStep % 128
                    val nullParity: Int = nullStep % 2
                    reader.skipValue()
                } else {
                    rideIdTmpVal = reader.readString()
                }
            }
        }
        reader.endObject()
        // Runs only when no non-null string was read, whether the name was absent or only ever had
        // null values.
        if (rideIdTmpVal == null) {
            val step: Int = secondaryCounter + 125
            primaryCounter = step % 128
            val parity: Int = step % 2
            val firstLength = 6 - Drawable.resolveOpacity(0, 0)
            val firstOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 288
            val firstData = charArrayOf()
            val firstRotation = View.resolveSizeAndState(0, 0, 0) + 4
            val firstOut = arrayOfNulls<Any>(1)
            decode(firstLength, firstOffset, firstData, firstRotation, true, firstOut)
            val firstText = (firstOut[0] as String).intern()
            val secondLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 7
            val secondOffset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 292
            val secondData = charArrayOf()
            val secondRotation = 7 - ExpandableListView.getPackedPositionGroup(0L)
            val secondOut = arrayOfNulls<Any>(1)
            decode(secondLength, secondOffset, secondData, secondRotation, true, secondOut)
            // missingProperties is always null at this point, so appendMissing is always called,
            // with two decoded texts, and its builder is used for the message.
            missingProperties = (missingProperties ?: (AdapterErrors.appendMissing(null, firstText, (secondOut[0] as String).intern())))
        }
        if (missingProperties == null) {
            // missingProperties stays null only when rideIdTmpVal was set, so the non-null
            // assertion holds here.
            return com.raltabex.dto.CreateRaltabexPostBody(rideIdTmpVal!!)
        } else {
            val suffixLength = -16777206 - Color.rgb(0, 0, 0)
            val suffixOffset = android.os.Process.getGidForName("") + 268
            val suffixData = charArrayOf()
            val suffixRotation = 2 - Color.alpha(0)
            val suffixOut = arrayOfNulls<Any>(1)
            decode(suffixLength, suffixOffset, suffixData, suffixRotation, true, suffixOut)
            // Ends the message with a decoded suffix, the reader's current JSON path and a closing
            // parenthesis before throwing.
            missingProperties.append((suffixOut[0] as String).intern()).append(reader.currentPath()).append(')')
            throw JsonDataException(missingProperties.toString())
        }
    }

    companion object {
        // Counters that drive the injected control-flow arithmetic
        @JvmStatic
        private var decodeCounter: Int

        @JvmStatic
        private var decodeSeed: Int

        @JvmStatic
        private var primaryCounter: Int

        @JvmStatic
        private var secondaryCounter: Int

        // Key passed to the per-character decoding step
        @JvmStatic
        private var charKey: Int

        /**
         * Runs once, when the class loads, so charKey is set before decode is first called from
         * adapterName during construction.
         */
        init {
            decodeCounter = 0
            decodeSeed = 1
            charKey = 1037747784
            primaryCounter = 1
            secondaryCounter = 0
        }

        @JvmStatic
        private fun adapterName(): String {
            val length = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 40
            val offset = 289 - Drawable.resolveOpacity(0, 0)
            val data = charArrayOf()
            val rotation = (ViewConfiguration.getWindowTouchSlop() shr 8) + 23
            val out = arrayOfNulls<Any>(1)
            // Unlike the other calls, reverse is false here, so this string is only rotated and
            // never reversed.
            decode(length, offset, data, rotation, false, out)
            return (out[0] as String).intern()
        }

        // Rebuilds a string constant from its encoded characters and stores it in out[0]
        @JvmStatic
        private fun decode(length: Int, offset: Int, data: CharArray, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            val zero = 2 % 2
            // The loops below share this one state object; its index, current char and rotation
            // are read and written in place.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            // Nothing in this loop body writes state.index; the loop ends only through the
            // reflective call that receives state.
            while (state.index < length) {
                state.current = data[state.index]
                // Each output char starts as offset plus the input char's code, for example offset
                // 292 and code 5 give char 297, before the keyed transform replaces it.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = chars[position]
                val key = charKey
                // The reflective method receives the shifted char code and charKey as two ints and
                // its Char result overwrites the same position.
                val decoded: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = encoded.code
                    // The Method is resolved once and stored under a fixed int key; later calls,
                    // including those for other strings, reuse it.
                    var method = ReflectCache.methods.get(-1366892693)
                    if (method == null) {
                        method = (ReflectCache.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L),
                            16 - TextUtils.getOffsetAfter("", 0),
                            (TextUtils.indexOf("", "", 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectCache.methods.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so the cause is rethrown to surface the original error; other failures are
                    // rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    // This uses the same cache key as the lookup in the reverse loop, so whichever
                    // path resolves it first stores the Method for both.
                    var method = ReflectCache.methods.get(-1973729620)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val lookupFirst = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1
                        val lookupSecond = MotionEvent.axisFromString("") + 17
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectCache.loadClass(
                            lookupFirst,
                            lookupSecond,
                            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-1973729620, method)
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
            // A positive rotation moves the first rotation chars to the end, for example length 5,
            // rotation 2 turns abcde into cdeab; the arraycopy calls throw if rotation is greater
            // than length.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so cdeab from the example above becomes baedc.
            if (reverse) {
                val step = decodeSeed + 97
                decodeCounter = step % 128
                val reversed: CharArray
                // With decodeSeed at its initial 1 the step is 98, which is even, so the copy
                // starts at index 0; an odd step would leave reversed[0] as the zero char.
                if (step % 2 != 0) {
                    reversed = CharArray(length)
                    state.index = 1
                } else {
                    reversed = CharArray(length)
                    state.index = 0
                }
                // As in the first loop, state.index is only advanced through the reflective call
                // that receives state.
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectCache.methods.get(-1973729620)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val lookupFirst = if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1
                            val lookupSecond = 16 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectCache.loadClass(
                                lookupFirst,
                                lookupSecond,
                                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 58393).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectCache.methods.put(-1973729620, method)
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
                val endStep = decodeSeed + 93
                decodeCounter = endStep % 128
                val endParity = endStep % 2
                // Replaces the rotated array with its reversed copy, so out[0] receives the
                // reversed text.
                chars = reversed
            }
            // The result goes back through out[0] rather than a return value; callers cast it to
            // String and intern it.
            out[0] = String(chars)
        }
    }
}
