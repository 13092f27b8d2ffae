/*
 * Reads and writes PopularSessionItem values as JSON through Moshi's streaming JsonReader and
 * JsonWriter. Moshi calls fromJson and toJson, which hand the work to readItem and writeItem.
 * Nested ride and users-in-session values go to two delegate adapters that are fetched from the
 * Moshi instance in the constructor. Property names, the adapter name and error text are not
 * literals: two private companion decoders build them, calling helper methods that are found by
 * reflection and kept in MethodCache. The adapter methods and the decoders both update counters
 * held in the companion object, so that state is shared by every instance of this class.
 */
package com.raltabex.dto.homescreen

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.Ride
import com.raltabex.dto.polaris.PolarisUsersInSession
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.CharDecodeState
import o.MethodCache
import common.ShiftDecodeState
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import java.io.IOException
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * The adapter name passed to NamedJsonAdapter is decoded and interned once for each construction.
 */
class KotshiPopularSessionItemJsonAdapter(
        moshi: Moshi): NamedJsonAdapter<PopularSessionItem>(decodeString(ViewConfiguration.getDoubleTapTimeout() shr 16, charArrayOf()).intern()) {

    /**
     * Moshi resolves the ride adapter here, in the constructor, with no qualifier annotations and
     * a decoded name, so a failed lookup surfaces when this adapter is created rather than during
     * parsing.
     */
    private val rideAdapter: JsonAdapter<Ride> = moshi.adapter<Ride>(Ride::class.java, emptySet(), decodeString(ExpandableListView.getPackedPositionGroup(0L), charArrayOf()).intern())

    /**
     * Delegate for the optional users-in-session value, requested the same way as the ride
     * adapter.
     */
    private val usersInSessionAdapter: JsonAdapter<PolarisUsersInSession> = moshi.adapter<PolarisUsersInSession>(PolarisUsersInSession::class.java, emptySet(), decodeStringWithSeed(Color.green(0) + 2, charArrayOf(), 14 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), 203 - TextUtils.indexOf("", "", 0, 0), true).intern())

    /**
     * Built once per adapter. The order of the names fixes the indexes that selectName returns in
     * readItem: 0 for scheduled start time, 1 for total workouts, 2 for join token, 3 for ride and
     * 4 for users in session. Reordering this list without changing the when branches would store
     * values in the wrong variables.
     */
    private val options: JsonReader.Options = run {
        val scheduledStartTimeName = decodeStringWithSeed((Process.myPid() shr 22) + 10, charArrayOf(), 20 - View.MeasureSpec.getMode(0), 203 - TextUtils.indexOf("", ""), false).intern()
        val totalWorkoutsName = decodeString(TextUtils.getOffsetAfter("", 0), charArrayOf()).intern()
        val joinTokenName = decodeStringWithSeed((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 10, charArrayOf(), 11 - SystemClock.elapsedRealtimeNanos().sign, 204 - TextUtils.getOffsetBefore("", 0), false).intern()
        val rideName = decodeString(ViewConfiguration.getScrollDefaultDelay() shr 16, charArrayOf()).intern()
        val usersInSessionName = decodeStringWithSeed(10 - (ViewConfiguration.getTapTimeout() shr 16), charArrayOf(), TextUtils.indexOf("", "", 0, 0) + 16, MotionEvent.axisFromString("") + 206, false).intern()
        JsonReader.Options.of(scheduledStartTimeName, totalWorkoutsName, joinTokenName, rideName, usersInSessionName)
    }

    /**
     * Moshi's entry point for reading. The parsing itself is done by readItem.
     */
    override fun fromJson(reader: JsonReader): PopularSessionItem? {
        val before = branchCounterB + 7
        branchCounterA = before % 128
        if (before % 2 == 0) {
            readItem(reader)
            throw NullPointerException()
        }
        val item = readItem(reader)
        val after = branchCounterA + 3
        branchCounterB = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return item
    }

    @Throws(IOException::class)
    fun readItem(reader: JsonReader): PopularSessionItem? {
        // A JSON null gives a null item instead of an error, and nextNull consumes that token.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

        reader.beginObject()

        // The two Long values carry separate isPresent flags because explicit nulls are skipped
        // rather than stored, so the flag records whether a real number was read.
        var scheduledStartTime: Long? = null
        var scheduledStartTime__isPresent = false
        var totalWorkouts: Long? = null
        var totalWorkouts__isPresent = false
        var joinToken: String? = null
        var ride: Ride? = null
        var usersInSession: PolarisUsersInSession? = null

        // Each pass consumes exactly one name and its value. A known name is matched against
        // options without building a String.
        while (reader.hasNext()) {
            when (val index = reader.selectName(options)) {
                -1 -> {
                    reader.nextName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is skipped and leaves the flag false, so a null scheduled
                    // start time is later reported exactly like a missing one.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        val counter = branchCounterA + 105
                        branchCounterB = counter % 128
                        reader.skipValue()
                        continue
                    }
                    scheduledStartTime = reader.nextLong()
                    scheduledStartTime__isPresent = true
                }
                else -> {
                    // Indexes 1 to 4 are handled by the nested when below.
                    val counter = branchCounterB + 23
                    branchCounterA = counter % 128
                    when (index) {
                        1 -> {
                            if (reader.peek() == JsonReader.Token.NULL) {
                                reader.skipValue()
                                continue
                            }
                            totalWorkouts = reader.nextLong()
                            totalWorkouts__isPresent = true
                        }
                        2 -> {
                            if (reader.peek() == JsonReader.Token.NULL) {
                                reader.skipValue()
                                continue
                            }
                            // joinToken has no separate flag: staying null is what marks it as
                            // missing.
                            joinToken = reader.nextString()
                        }
                        // Whatever the delegate returns is stored, including null. A null ride is
                        // caught by the required check after the loop.
                        3 -> ride = rideAdapter.fromJson(reader)
                        4 -> usersInSession = usersInSessionAdapter.fromJson(reader)
                    }
                }
            }
        }

        // Must pair with beginObject. Without it the reader would stay inside this object for the
        // next caller.
        reader.endObject()
        // Stays null until a required property is missing. Each check below adds one entry, so
        // several gaps are reported together. For example, if only total workouts is absent, just
        // the second check fires and the message holds a single entry.
        var requiredFailed: StringBuilder? = null
        if (!scheduledStartTime__isPresent) {
            val propertyName = decodeString(TextUtils.getOffsetBefore("", 0), charArrayOf()).intern()
            val lengthSign = PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }
            requiredFailed = requiredFailed.appendNullableError(propertyName, decodeStringWithSeed(9 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), 20 - lengthSign, SystemClock.elapsedRealtimeNanos().sign + 202, false).intern())
        }
        if (!totalWorkouts__isPresent) {
            val propertyName = decodeString(View.resolveSizeAndState(0, 0, 0), charArrayOf()).intern()
            requiredFailed = requiredFailed.appendNullableError(propertyName, decodeString(1 - ViewConfiguration.getGlobalActionKeyTimeout().sign, charArrayOf()).intern())
        }
        if (joinToken == null) {
            val propertyName = decodeStringWithSeed(6 - View.MeasureSpec.getMode(0), charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 9, (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 202, false).intern()
            requiredFailed = requiredFailed.appendNullableError(propertyName, decodeStringWithSeed(MotionEvent.axisFromString("") + 11, charArrayOf(), Color.green(0) + 10, View.getDefaultSize(0, 0) + 204, false).intern())
        }
        // Ride uses the one-argument overload, while the other three checks also pass a second
        // decoded name.
        if (ride == null) {
            requiredFailed = requiredFailed.appendNullableError(decodeString(Process.myTid() shr 22, charArrayOf()).intern())
        }
        // Reaching this branch means all four required values were set, so the !! operators cannot
        // fail. usersInSession is not a constructor argument: copy replaces it only when a
        // non-null value was parsed, and otherwise the item keeps its default.
        if (requiredFailed == null) {
            return PopularSessionItem(
                    scheduledStartTime = scheduledStartTime!!,
                    totalWorkouts = totalWorkouts!!,
                    joinToken = joinToken!!,
                    ride = ride!!).let { item ->
                item.copy(usersInSession = usersInSession ?: item.usersInSession)
            }
        } else {
            // The message is built as the collected entries, then a decoded suffix, then
            // reader.path, then a closing parenthesis.
            val rotation = TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 2
            val length = SystemClock.elapsedRealtimeNanos().sign + 9
            val base = 173 - KeyEvent.getModifierMetaStateMask().toByte()
            throw JsonDataException(requiredFailed.append(decodeStringWithSeed(rotation, charArrayOf(), length, base, true).intern()).append(reader.path).append(')').toString())
        }
    }

    /**
     * Moshi's entry point for writing. The output is produced by writeItem.
     */
    override fun toJson(writer: JsonWriter, value: PopularSessionItem?) {
        val before = branchCounterB + 103
        branchCounterA = before % 128
        writeItem(writer, value)
        val after = branchCounterB + 21
        branchCounterA = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    fun writeItem(writer: JsonWriter, value: PopularSessionItem?) {
        val counter = branchCounterA + 79
        branchCounterB = counter % 128
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        // A null item is written as a JSON null with no object around it.
        if (value == null) {
            writer.nullValue()
            val nullCounter = branchCounterA + 101
            branchCounterB = nullCounter % 128
            if (nullCounter % 2 != 0) {
                throw NullPointerException()
            }
            return
        }

        // Properties are written in a fixed order: scheduled start time, total workouts, join
        // token, ride, users in session. Every name is decoded again on each call, not taken from
        // options.
        writer.beginObject()
        writer.name(decodeStringWithSeed(10 - Drawable.resolveOpacity(0, 0), charArrayOf(), 20 - (ViewConfiguration.getWindowTouchSlop() shr 8), ViewConfiguration.getGlobalActionKeyTimeout().sign + 202, false).intern())
        writer.value(value.scheduledStartTime)
        writer.name(decodeString(ViewConfiguration.getMinimumFlingVelocity() shr 16, charArrayOf()).intern())
        writer.value(value.totalWorkouts)
        writer.name(decodeStringWithSeed((ViewConfiguration.getFadingEdgeLength() shr 16) + 10, charArrayOf(), 10 - View.resolveSizeAndState(0, 0, 0), 203 - Process.getGidForName(""), false).intern())
        writer.value(value.joinToken)
        writer.name(decodeString(TextUtils.getOffsetBefore("", 0), charArrayOf()).intern())
        // The ride is written through its delegate adapter, nested inside this object.
        rideAdapter.toJson(writer, value.ride)
        val volumeSign = AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }
        val floatSign = TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }
        writer.name(decodeStringWithSeed((ViewConfiguration.getJumpTapTimeout() shr 16) + 10, charArrayOf(), volumeSign + 16, 205 - floatSign, false).intern())
        // The value is passed to the delegate even when null, so the delegate decides what a null
        // users-in-session becomes.
        usersInSessionAdapter.toJson(writer, value.usersInSession)
        writer.endObject()
        val endCounter = branchCounterA + 87
        branchCounterB = endCounter % 128
    }

    companion object {
        /**
         * decodeString uses keyMask twice: directly as the per-character key, and xored with
         * another constant as the key for CharDecodeState.prepare.
         */
        private val keyMask = 2846975119741976542L
        private val cipherSeed = 1037747863

        // Counters updated by the string decoders.
        private var counterA = 0
        private var counterB = 1

        // Counters driving the branch checks of the adapter methods.
        private var branchCounterA = 1
        private var branchCounterB = 0

        // Decodes a string whose first four chars only serve as the xor block for the rest.
        private fun decodeString(offset: Int, chars: CharArray): String {
            // prepare returns the working array. Its chars from index 4 onward are overwritten in
            // place, one per loop pass.
            val state = CharDecodeState()
            val result = CharDecodeState.prepare(keyMask xor -0x747f1ca9b99c698cL, chars, offset)
            state.index = 4
            while (state.index < result.size) {
                val counter = counterA + 49
                counterB = counter % 128
                // offset is the char's position within the output text, counted after the four
                // block chars, and is passed to the helper as one of its inputs.
                state.offset = state.index - 4
                val index = state.index
                // Each char is first xored with one block char chosen by index % 4. For example,
                // index 6 uses block char 2.
                val mixed = (result[state.index].code xor result[state.index % 4].code).toLong()
                val position = state.offset.toLong()
                val key = keyMask
                try {
                    // The helper is loaded with loadClass and getMethod only when MethodCache has
                    // no entry for this key. Later passes reuse the cached Method.
                    var method: Any? = MethodCache.methods.get(1395207140)
                    if (method == null) {
                        val classId = MotionEvent.axisFromString("") + 1
                        val nameLength = 16 - ((Process.getThreadPriority(0) + 20) shr 6)
                        val timeoutSign = ViewConfiguration.getGlobalActionKeyTimeout().sign
                        method = (MethodCache.loadClass(classId, nameLength, (58395 - timeoutSign).toChar()) as Class<*>)
                                .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        MethodCache.methods.put(1395207140, method)
                    }
                    // The helper's Char result replaces the char in place.
                    result[index] = (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exceptions in InvocationTargetException.
                    // Rethrowing the cause lets the original exception propagate.
                    throw e.cause ?: e
                }
                try {
                    // The loop body never changes state.index itself. This second helper, given
                    // the state, has to advance it, or the loop would not end.
                    var method: Any? = MethodCache.methods.get(1839090878)
                    if (method == null) {
                        val classId = -1 - ImageFormat.getBitsPerPixel(0)
                        val floatSign = TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }
                        method = (MethodCache.loadClass(classId, 16 - floatSign, (58394 - TextUtils.indexOf("", "", 0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1839090878, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four leading block chars are dropped, so the output is result.size - 4 chars
            // long.
            val text = String(result, 4, result.size - 4)
            val counter = counterB + 39
            counterA = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }

        // Decodes a string by shifting each char, then rotating and optionally reversing the result.
        private fun decodeStringWithSeed(rotation: Int, chars: CharArray, length: Int, base: Int, reverse: Boolean): String {
            val state = ShiftDecodeState()
            // The output has length chars, and chars is read at indexes 0 until length, so chars
            // must hold at least that many.
            var result = CharArray(length)
            state.index = 0
            val startCounter = counterB + 47
            counterA = startCounter % 128
            while (state.index < length) {
                val counter = counterA + 15
                counterB = counter % 128
                state.current = chars[state.index]
                // Each input char is offset by base before it goes to the helper.
                result[state.index] = (base + state.current.code).toChar()
                val index = state.index
                val shifted = result[index]
                val seed = cipherSeed
                try {
                    var method: Any? = MethodCache.methods.get(-1366892693)
                    if (method == null) {
                        method = (MethodCache.loadClass(-16777216 - Color.rgb(0, 0, 0),
                                TextUtils.getCapsMode("", 0, 0) + 16,
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("", Integer.TYPE, Integer.TYPE)
                        MethodCache.methods.put(-1366892693, method)
                    }
                    // The helper receives the offset char code together with cipherSeed, and its
                    // result is stored back at the same index.
                    result[index] = (method as Method).invoke(null, shifted.code, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    // As in decodeString, this helper advances state.index, and the loop relies on
                    // it to end.
                    var method: Any? = MethodCache.methods.get(-1973729620)
                    if (method == null) {
                        method = (MethodCache.loadClass(Color.argb(0, 0, 0, 0),
                                16 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates the text left by rotation. For example, with length 5 and rotation 2,
            // "abcde" becomes "cdeab": copy[0..1] goes to 3..4 and copy[2..4] goes to 0..2.
            // rotation must not exceed length, or arraycopy throws IndexOutOfBoundsException.
            if (rotation > 0) {
                val counter = counterB + 15
                counterA = counter % 128
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            if (reverse) {
                // Fills reversed so that reversed[i] = result[length - 1 - i]. For example, with
                // length 4, index 0 takes result[3].
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val counter = counterA + 85
                    counterB = counter % 128
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        // This uses the same cache key as the index-advancing helper in the first
                        // loop, so the Method cached there is reused. The class arguments below
                        // matter only when the cache has no entry.
                        var method: Any? = MethodCache.methods.get(-1973729620)
                        if (method == null) {
                            val classId = Process.myPid() shr 22
                            val nameLength = (KeyEvent.getMaxKeyCode() shr 16) + 16
                            val frictionSign = ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }
                            method = (MethodCache.loadClass(classId, nameLength, (58395 - frictionSign).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The reversed array replaces result only when reverse is true. Rotation, if any,
                // has already been applied before the reversal.
                result = reversed
            }
            return String(result)
        }
    }
}
