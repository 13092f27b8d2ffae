/*
 * Converts a HeartRateZone to and from a JSON object with six keys: display name, max and min
 * integer values, range, slug and a duration handled by a qualified Long adapter. fromJson matches
 * keys through a prebuilt Options table and skips unknown keys and explicit nulls for the first
 * five fields. It then reports every missing required field in one JsonDataException. toJson
 * writes the same six keys in a fixed order. Key names and messages are built at runtime by the
 * two private decoders in the companion, which call helper methods found by reflection and cached
 * in DynamicLoader.methodCache; the companion's counters are shared by all instances and advanced
 * on many paths.
 */
package com.raltabex.dto.workoutdetail

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.calmevan.dto.adapter.SecondsInJsonToBeDeserializedAsMillis
import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CharDecodeState
import o.CipherState
import app.DynamicLoader
import com.squareup.moshi.Moshi as AdapterRegistry
import o.MissingFieldHelper as ErrorMessages
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import common.NamedAdapter
import com.squareup.moshi.JsonAdapter as TypeAdapter

/**
 * The superclass receives a name string built by decodeString when the adapter is constructed; the
 * moshi registry is used here only to resolve the duration adapter below.
 */
class KotshiHeartRateZoneJsonAdapter(moshi: AdapterRegistry) :
    NamedAdapter<HeartRateZone>(decodeString(31 - TextUtils.lastIndexOf("", '0'), intArrayOf()).intern()) {

    /**
     * Resolved once per adapter instance for the boxed Long type plus the
     * SecondsInJsonToBeDeserializedAsMillis qualifier, so the duration's JSON form is decided by
     * whichever adapter the registry supplies for that qualifier rather than by this class.
     */
    private val durationAdapter: TypeAdapter<Long> = moshi.adapterFor(
        Long::class.javaObjectType,
        setOf(SecondsInJsonToBeDeserializedAsMillis()),
        decodeChars(
            Color.green(0) + 5,
            charArrayOf(),
            8 - View.MeasureSpec.getMode(0),
            AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 154,
            false
        ).intern()
    )

    /**
     * The entry order fixes the indices that selectName returns in fromJson: 0 display name, 1 max
     * value, 2 min value, 3 range, 4 slug, 5 duration. Reordering entries without changing the
     * when branches would store values in the wrong fields.
     */
    private val options: JsonTokenReader.Options = JsonTokenReader.Options.of(*arrayOf(
        decodeString(11 - TextUtils.indexOf("", '0'), intArrayOf()).intern(),
        decodeString(Color.argb(0, 0, 0, 0) + 9, intArrayOf()).intern(),
        decodeString(
            ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 8,
            intArrayOf()
        ).intern(),
        decodeChars(
            4 - ExpandableListView.getPackedPositionType(0L),
            charArrayOf(),
            5 - View.MeasureSpec.getSize(0),
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 152,
            false
        ).intern(),
        decodeString(TextUtils.indexOf("", "") + 4, intArrayOf(2071931439, -956326770)).intern(),
        decodeChars(
            5 - View.resolveSizeAndState(0, 0, 0),
            charArrayOf(),
            9 - Process.getElapsedCpuTime().compareTo(0L),
            156 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
            false
        ).intern()
    ))

    @Throws(IOException::class)
    override fun fromJson(reader: JsonTokenReader): HeartRateZone? {
        // An explicit JSON null is consumed with readNull and returned as a null zone, so callers
        // must accept a null result.
        if (reader.peekToken() === JsonTokenReader.Token.NULL) {
            val entry = flowCounter + 15
            flowIndex = entry % 128
            if (entry % 2 != 0) {
                val zone = reader.readNull() as HeartRateZone?
                21 / 0
                return zone
            }
            return reader.readNull() as HeartRateZone?
        }
        reader.openObject()
        // The two Int fields need separate set flags because 0 is both their placeholder and a
        // legal value; the nullable locals act as their own presence markers.
        var maxValueSet = false
        var minValueSet = false
        var maxValue: Int = 0
        var minValue: Int = 0
        var displayName: String? = null
        var range: String? = null
        var slug: String? = null
        var duration: Long? = null
        // Each turn consumes one name and its value, so a key that appears twice overwrites the
        // earlier value, while a later null for that key leaves the earlier value in place.
        while (reader.hasNextElement()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null for a field is skipped rather than stored, leaving the local unset so the
                // field is reported missing after the loop.
                0 -> if (reader.peekToken() === JsonTokenReader.Token.NULL) {
                    val branch = flowCounter + 25
                    flowIndex = branch % 128
                    if (branch % 2 != 0) {
                        reader.skipValue()
                        24 / 0
                    } else {
                        reader.skipValue()
                    }
                } else {
                    displayName = reader.readString()
                }
                1 -> if (reader.peekToken() === JsonTokenReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    maxValue = reader.readInt()
                    maxValueSet = true
                }
                2 -> if (reader.peekToken() === JsonTokenReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    minValue = reader.readInt()
                    minValueSet = true
                }
                3 -> if (reader.peekToken() === JsonTokenReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    range = reader.readString()
                }
                4 -> if (reader.peekToken() === JsonTokenReader.Token.NULL) {
                    val branch = flowIndex + 125
                    flowCounter = branch % 128
                    reader.skipValue()
                } else {
                    slug = reader.readString()
                }
                // Unlike the other fields, a JSON null here is passed to durationAdapter; if that
                // adapter returns null, duration stays null and is reported missing.
                5 -> duration = durationAdapter.fromJson(reader)
                else -> {
                    val branch = flowIndex + 43
                    flowCounter = branch % 128
                }
            }
        }
        // The object is closed before any field is checked, so a missing-field error is raised
        // only after the whole object has been consumed.
        reader.closeObject()
        // errors stays null until some field is missing; each appendMissingField call receives the
        // current builder and its result replaces it, so all missing fields are gathered before a
        // single exception is thrown.
        var errors: StringBuilder? = null
        if (displayName == null) {
            val branch = flowCounter + 101
            flowIndex = branch % 128
            errors = ErrorMessages.appendMissingField(
                null,
                decodeChars(
                    4 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                    charArrayOf(),
                    10 - ExpandableListView.getPackedPositionChild(0L),
                    KeyEvent.keyCodeFromString("") + 150,
                    true
                ).intern(),
                decodeString(TextUtils.getOffsetBefore("", 0) + 12, intArrayOf()).intern()
            )
        }
        // The check uses the set flag rather than the value, so a present max value of 0 is
        // accepted.
        if (!maxValueSet) {
            val branch = flowIndex + 51
            flowCounter = branch % 128
            if (branch % 2 == 0) {
                errors = ErrorMessages.appendMissingField(
                    errors,
                    decodeString(28 shr KeyEvent.normalizeMetaState(1), intArrayOf()).intern(),
                    decodeString(61 / Color.green(0), intArrayOf()).intern()
                )
            } else {
                errors = ErrorMessages.appendMissingField(
                    errors,
                    decodeString(KeyEvent.normalizeMetaState(0) + 8, intArrayOf()).intern(),
                    decodeString(9 - Color.green(0), intArrayOf()).intern()
                )
            }
        }
        if (!minValueSet) {
            errors = ErrorMessages.appendMissingField(
                errors,
                decodeString(8 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), intArrayOf()).intern(),
                decodeString(9 - (ViewConfiguration.getDoubleTapTimeout() shr 16), intArrayOf()).intern()
            )
        }
        if (range == null) {
            errors = ErrorMessages.appendMissingField(
                errors,
                decodeChars(
                    4 - (Process.myTid() shr 22),
                    charArrayOf(),
                    5 - Color.blue(0),
                    152 - TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                    false
                ).intern()
            )
        }
        if (slug == null) {
            errors = ErrorMessages.appendMissingField(
                errors,
                decodeString(TextUtils.indexOf("", "", 0) + 4, intArrayOf(2071931439, -956326770)).intern()
            )
        }
        if (duration == null) {
            val branch = flowCounter + 65
            flowIndex = branch % 128
            errors = ErrorMessages.appendMissingField(
                errors,
                decodeChars(
                    5 - TextUtils.indexOf("", "", 0, 0),
                    charArrayOf(),
                    8 - View.resolveSize(0, 0),
                    155 - (ViewConfiguration.getEdgeSlop() shr 16),
                    false
                ).intern()
            )
        }
        // A null builder means every check above passed, so each non-null assertion in the
        // constructor call holds.
        if (errors == null) {
            return HeartRateZone(displayName!!, maxValue, minValue, range!!, slug!!, duration!!)
        }
        // The message is the accumulated field list, then a decoded separator, the reader's
        // current path and a closing parenthesis.
        val message = errors
            .append(
                decodeString(
                    TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 10,
                    intArrayOf()
                ).intern()
            )
            .append(reader.currentPath())
            .append(')')
        // JsonDataException marks bad data, as distinct from the IOException declared for reader
        // failures.
        throw JsonDataException(message.toString())
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonTokenWriter, value: HeartRateZone?) {
        // flowIndex plus 95 is stored modulo 128 in flowCounter; an even sum throws
        // NullPointerException before anything is written. With flowIndex still at its initial 0
        // the sum is 95, which is odd, so writing proceeds.
        val entry = flowIndex + 95
        flowCounter = entry % 128
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        // A null zone is written as JSON null; a second parity check on flowCounter plus 9 then
        // chooses between returning and throwing NullPointerException after the null is already
        // written.
        if (value == null) {
            writer.writeNull()
            val branch = flowCounter + 9
            flowIndex = branch % 128
            if (branch % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        writer.openObject()
        writer.writeName(decodeString(12 - KeyEvent.keyCodeFromString(""), intArrayOf()).intern())
        writer.writeString(value.displayName)
        writer.writeName(decodeString(9 - TextUtils.indexOf("", ""), intArrayOf()).intern())
        writer.writeNumber(value.maxValue)
        writer.writeName(decodeString(8 - MotionEvent.axisFromString(""), intArrayOf()).intern())
        writer.writeNumber(value.minValue)
        writer.writeName(
            decodeChars(
                3 - ImageFormat.getBitsPerPixel(0),
                charArrayOf(),
                5 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                152 - Gravity.getAbsoluteGravity(0, 0),
                false
            ).intern()
        )
        writer.writeString(value.range)
        writer.writeName(decodeString(TextUtils.indexOf("", "") + 4, intArrayOf(2071931439, -956326770)).intern())
        writer.writeString(value.slug)
        writer.writeName(
            decodeChars(
                6 - Process.getElapsedCpuTime().compareTo(0L),
                charArrayOf(),
                8 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                Process.getGidForName("") + 156,
                false
            ).intern()
        )
        // The duration is written through the same qualified adapter used when reading, so any
        // unit conversion that adapter applies is mirrored on output.
        durationAdapter.toJson(writer, value.duration)
        writer.closeObject()
        // After closeObject, an even flowIndex plus 7 raises NullPointerException even though the
        // object is already fully written.
        val exit = flowIndex + 7
        flowCounter = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Holds state shared by every adapter instance: the four counters are read and rewritten
     * modulo 128 on many paths, so the branch a given call takes depends on earlier calls in the
     * same process.
     */
    companion object {
        // Branch counters updated along the control flow.
        private var counterA: Int = 0

        private var counterB: Int = 1

        private var flowCounter: Int = 1

        private var flowIndex: Int = 0

        // Round keys used by decodeString.
        private var cipherKeys: IntArray? = intArrayOf()

        // Key used by decodeChars.
        private var charKey: Int = 1037747929

        /** Decodes a string stored as pairs of 32-bit blocks, keeping the first [length] characters. */
        @JvmStatic
        private fun decodeString(length: Int, data: IntArray): String {
            // Each pair of ints in data forms one block, held in state as a left and a right
            // 32-bit half, and decodes to four chars of output.
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            // cipherKeys is first mapped element by element through a reflectively found
            // int-to-int method; this result only sets keyCount, because roundKeys is filled from
            // a second pass over cipherKeys below.
            var keys = cipherKeys
            if (keys != null) {
                val step = counterB + 33
                counterA = step % 128
                val count = keys.size
                val transformed = IntArray(count)
                for (i in 0 until count) {
                    val key = keys[i]
                    transformed[i] = try {
                        val args = arrayOf<Any?>(key)
                        // The Method is looked up through DynamicLoader.loadClass and getMethod
                        // only when methodCache has no entry under this id, and is then stored
                        // there, so later keys and later calls reuse it; every use of this id in
                        // the file shares one cache slot.
                        var method: Any? = DynamicLoader.methodCache.get(1950667890)
                        if (method == null) {
                            val realtime = SystemClock.elapsedRealtime()
                            val uptime = SystemClock.uptimeMillis()
                            method = (DynamicLoader.loadClass(
                                1 - realtime.compareTo(0L),
                                uptime.compareTo(0L) + 15,
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()
                            ) as Class<*>).getMethod("", Integer.TYPE)
                            DynamicLoader.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause surfaces the helper's
                        // own exception, falling back to the wrapper when there is no cause.
                        throw e.cause ?: e
                    }
                }
                keys = transformed
            }
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            var source = cipherKeys
            if (source != null) {
                val step = counterA + 7
                counterB = step % 128
                val count = source.size
                val transformed = IntArray(count)
                var i = if (step % 2 == 0) 1 else 0
                while (i < count) {
                    val branch = counterB + 119
                    counterA = branch % 128
                    if (branch % 2 != 0) {
                        val key = source[i]
                        transformed[i] = try {
                            val args = arrayOf<Any?>(key)
                            var method: Any? = DynamicLoader.methodCache.get(1950667890)
                            if (method == null) {
                                method = (DynamicLoader.loadClass(
                                    ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16,
                                    ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()
                                ) as Class<*>).getMethod("", Integer.TYPE)
                                DynamicLoader.methodCache.put(1950667890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        i %= 1
                    } else {
                        val key = source[i]
                        transformed[i] = try {
                            val args = arrayOf<Any?>(key)
                            var method: Any? = DynamicLoader.methodCache.get(1950667890)
                            if (method == null) {
                                val jumpTap = ViewConfiguration.getJumpTapTimeout() shr 16
                                val offset = TextUtils.indexOf("", '0', 0, 0) + 17
                                val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (DynamicLoader.loadClass(
                                    jumpTap,
                                    offset,
                                    (58393 - childPosition.compareTo(0L)).toChar()
                                ) as Class<*>).getMethod("", Integer.TYPE)
                                DynamicLoader.methodCache.put(1950667890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        i++
                    }
                }
                source = transformed
            }
            // Copies keyCount transformed keys into roundKeys; the block loop reads roundKeys[0]
            // through roundKeys[17], so at least 18 keys are needed whenever data is non-empty.
            System.arraycopy(source, 0, roundKeys, 0, keyCount)
            state.index = 0
            val start = counterA + 33
            counterB = start % 128
            // state.index is not advanced by this method's own statements; it is passed with state
            // to the reflective call at the end of each block.
            while (state.index < data.size) {
                val step = counterB + 35
                counterA = step % 128
                // Each int is cut into its high and low 16 bits as chars, and those are recombined
                // into a half; for the int 65538 the chars are 1 and 2, and (1 shl 16) + 2 gives
                // 65538 again.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // prepareKeys is called on roundKeys both before and after each block's rounds, so
                // whatever it does to the array happens twice per block.
                CipherState.prepareKeys(roundKeys)
                // Each of the sixteen rounds XORs the left half with that round's key and runs it
                // through mixWord and the reflective helper. It then moves right into left and the
                // helper's result into right.
                for (round in 0 until 16) {
                    val roundStep = counterB + 11
                    counterA = roundStep % 128
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mixWord(state.left)
                    val next = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method: Any? = DynamicLoader.methodCache.get(-1236057948)
                        if (method == null) {
                            method = (DynamicLoader.loadClass(
                                Color.argb(0, 0, 0, 0),
                                TextUtils.indexOf("", '0', 0) + 17,
                                (58394 - View.getDefaultSize(0, 0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                            DynamicLoader.methodCache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // After the rounds, the halves are swapped back and XORed with roundKeys[16] and
                // roundKeys[17] before being split into four chars.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepareKeys(roundKeys)
                // The four chars go to output starting at twice state.index, which matches two
                // chars per int of data; an index of 2 writes chars 4 to 7.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = DynamicLoader.methodCache.get(-279142732)
                    if (method == null) {
                        val cpuTime = Process.getElapsedCpuTime()
                        val first = 1 - cpuTime.compareTo(0L)
                        val second = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16
                        val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (DynamicLoader.loadClass(
                            first,
                            second,
                            (58395 - realtimeNanos.compareTo(0L)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DynamicLoader.methodCache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Chars of the last block beyond length are dropped from the result.
            return String(output, 0, length)
        }

        /** Decodes [length] characters shifted by [offset], then rotates by [shift] and optionally reverses them. */
        @JvmStatic
        private fun decodeChars(shift: Int, chars: CharArray, length: Int, offset: Int, reverse: Boolean): String {
            val state = CharDecodeState()
            var output = CharArray(length)
            state.index = 0
            // As in decodeString, the loop index is not incremented here; state goes to a
            // reflective two-argument call after each char.
            while (state.index < length) {
                state.current = chars[state.index]
                // The intermediate char is the input char plus offset, truncated to 16 bits by
                // toChar; an input code of 10 with an offset of 150 gives 160 before the keyed
                // transform.
                output[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = output[position]
                val key = charKey
                // The helper takes the shifted code and charKey and returns the decoded char,
                // which replaces the intermediate value at the same position.
                val decoded = try {
                    val args = arrayOf<Any?>(encoded.code, key)
                    var method: Any? = DynamicLoader.methodCache.get(-1366892693)
                    if (method == null) {
                        method = (DynamicLoader.loadClass(
                            -1 - ImageFormat.getBitsPerPixel(0),
                            16 - View.resolveSizeAndState(0, 0, 0),
                            (View.MeasureSpec.getMode(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE)
                        DynamicLoader.methodCache.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                output[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = DynamicLoader.methodCache.get(-1973729620)
                    if (method == null) {
                        val size = View.MeasureSpec.getSize(0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (DynamicLoader.loadClass(
                            size,
                            17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DynamicLoader.methodCache.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A positive shift rotates the text left through a copy, because copying in place
            // would overwrite chars that have not moved yet. For "abcde" with shift 2, "ab" goes
            // to the end and "cde" to the front, giving "cdeab". shift must not exceed length.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                System.arraycopy(copy, 0, output, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, output, 0, length - state.shift)
            }
            // Reversal runs after the rotation and builds a new array, so output is read intact;
            // with reverse set, "cdeab" becomes "baedc".
            if (reverse) {
                val step = counterA + 27
                counterB = step % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = output[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = DynamicLoader.methodCache.get(-1973729620)
                        if (method == null) {
                            method = (DynamicLoader.loadClass(
                                Color.green(0),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 16,
                                ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            DynamicLoader.methodCache.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val done = counterB + 103
                counterA = done % 128
                output = reversed
            }
            return String(output)
        }
    }
}
