/*
 * Converts the RepetitionSummaryDataSubsegmentType enum to and from JSON strings. Every JSON
 * string it matches or writes, and the name handed to NamedAdapter, is built at run time by
 * decryptString from the companion's byte table and key fields, which calls helpers found by
 * reflection and kept in ReflectionCache.methodCache. Reading goes fromJson to parseType, which
 * matches the token against the four options and maps the option index to a constant. Writing goes
 * toJson(Any?) to the typed overload, which emits one string per constant. The companion counters
 * are shared by every instance and are updated on each call.
 */
package com.raltabex.dto.movements

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecodeState
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import common.NamedAdapter
import o.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method

/**
 * The superclass name is computed once per construction by decryptString; the five arguments must
 * stay in the order s, i, i1, b, i2, because each feeds a different step of that method.
 */
class KotshiRepetitionSummaryDataSubsegmentTypeJsonAdapter : NamedAdapter<Any>(
    decryptString(
        (-52 - View.resolveSizeAndState(0, 0, 0)).toShort(),
        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 22,
        -1882726025 - (ViewConfiguration.getFadingEdgeLength() shr 16),
        (-31 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte(),
        580336560 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
    ).intern()
) {

    /**
     * Built once per instance, at construction. The order of entries fixes the indices that
     * parseType maps, so reordering ss changes which constant each JSON string yields.
     */
    private val options: JsonTokenReader.Options = buildOptions()

    private fun buildOptions(): JsonTokenReader.Options {
        // Four slots, one per index that parseType handles (0 to 3). Every slot is filled before
        // Options.of, so no null reaches it.
        val ss = arrayOfNulls<String>(4)
        ss[0] = decryptString(
            (-63 - View.resolveSizeAndState(0, 0, 0)).toShort(),
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) - 21,
            -1882725972 + (ViewConfiguration.getDoubleTapTimeout() shr 16),
            (53 - Process.getGidForName("")).toByte(),
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 580336582
        ).intern()
        // Slot 1 is the string that parseType maps to EMOM.
        ss[1] = decryptString(
            (116 - Color.blue(0)).toShort(),
            -23 - ExpandableListView.getPackedPositionChild(0L),
            -1882725962 - ExpandableListView.getPackedPositionType(0L),
            (Color.argb(0, 0, 0, 0) + 99).toByte(),
            ImageFormat.getBitsPerPixel(0) + 580336587
        ).intern()
        // Read once and reduced to its sign (1, 0 or -1); for example, a positive friction gives
        // -18 - 1 = -19 as the second argument.
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // Slot 2 is the string that parseType maps to COMPLEX.
        ss[2] = decryptString(
            (TextUtils.lastIndexOf("", '0') - 12).toShort(),
            -18 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
            -1882725953 - (ViewConfiguration.getTouchSlop() shr 8),
            (-125 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toByte(),
            TextUtils.getOffsetAfter("", 0) + 580336584
        ).intern()
        // Both values are reduced to a sign in the call below: a float comparison for minVolume
        // and compareTo(0L) for the nanos.
        val minVolume = AudioTrack.getMinVolume()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // Slot 3 is the string that parseType maps to UNKNOWN.
        ss[3] = decryptString(
            (52 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toShort(),
            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) - 25,
            (ViewConfiguration.getScrollBarSize() shr 8) - 1882725941,
            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 102).toByte(),
            580336603 - elapsedRealtimeNanos.compareTo(0L)
        ).intern()
        // The spread passes the four strings in slot order, so index 0 of the options is ss[0].
        return JsonTokenReader.Options.of(
            *ss
        )
    }

    /**
     * Delegates all parsing to parseType and returns its nullable enum as Any?; the lines around
     * the call only move the shared counters.
     */
    override fun fromJson(type: JsonTokenReader): Any? {
        controlSeed = (controlState + 49) % 128
        val result = parseType(type)
        val next = controlSeed + 27
        controlState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * The cast accepts null, which the typed overload writes as JSON null; a non-null value of
     * another type fails at the cast with ClassCastException before anything is written.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonTokenWriter, value: Any?) {
        controlSeed = (controlState + 21) % 128
        toJson(writer, value as RepetitionSummaryDataSubsegmentType?)
        val next = controlSeed + 123
        controlState = next % 128
        if (next % 2 != 0) {
            val unreachable = 16 / 0
        }
    }

    /**
     * Each branch rebuilds its string through decryptString on every call, with no caching. For a
     * value to survive a round trip, the string written for a constant must match the options
     * entry that parseType maps back to that same constant.
     */
    @Throws(IOException::class)
    fun toJson(p0: JsonTokenWriter, p1: RepetitionSummaryDataSubsegmentType?) {
        when (p1) {
            null -> p0.writeNull()
            RepetitionSummaryDataSubsegmentType.AMRAP -> p0.writeString(
                decryptString(
                    ((ViewConfiguration.getTapTimeout() shr 16) - 63).toShort(),
                    (ViewConfiguration.getLongPressTimeout() shr 16) - 21,
                    TextUtils.indexOf("", "", 0) - 1882725972,
                    (TextUtils.getOffsetBefore("", 0) + 54).toByte(),
                    View.MeasureSpec.getMode(0) + 580336582
                ).intern()
            )
            // controlSeed is written before and after the write, and only the second value is
            // kept.
            RepetitionSummaryDataSubsegmentType.EMOM -> {
                controlSeed = (controlState + 11) % 128
                p0.writeString(
                    decryptString(
                        (SystemClock.elapsedRealtime().compareTo(0L) + 115).toShort(),
                        Process.getGidForName("") - 21,
                        -1882725962 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 99).toByte(),
                        580336586 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    ).intern()
                )
                controlSeed = (controlState + 113) % 128
            }
            // The first assignment is overwritten straight away, so controlSeed ends as (current +
            // 9) % 128; for example, controlState 120 gives 129 % 128 = 1.
            RepetitionSummaryDataSubsegmentType.COMPLEX -> {
                val current = controlState
                controlSeed = (current + 11) % 128
                controlSeed = (current + 9) % 128
                p0.writeString(
                    decryptString(
                        (-13 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toShort(),
                        -19 - Color.green(0),
                        -1882725953 - View.resolveSizeAndState(0, 0, 0),
                        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) - 125).toByte(),
                        580336584 - (ViewConfiguration.getEdgeSlop() shr 16)
                    ).intern()
                )
            }
            // Same counter pattern as COMPLEX; a parsed unknown string is written back as this
            // branch's string, not as the original text.
            RepetitionSummaryDataSubsegmentType.UNKNOWN -> {
                val current = controlState
                controlSeed = (current + 11) % 128
                controlSeed = (current + 9) % 128
                p0.writeString(
                    decryptString(
                        (52 - View.resolveSizeAndState(0, 0, 0)).toShort(),
                        -26 - ExpandableListView.getPackedPositionChild(0L),
                        -1882725941 - (ViewConfiguration.getTapTimeout() shr 16),
                        (Color.blue(0) + 102).toByte(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 580336602
                    ).intern()
                )
            }
        }
    }

    /**
     * A JSON null is consumed with readNull and returned as null. Any other token is matched
     * against options; a string outside the four options is skipped and becomes UNKNOWN instead of
     * raising an error.
     */
    @Throws(IOException::class)
    fun parseType(p0: JsonTokenReader): RepetitionSummaryDataSubsegmentType? {
        if (p0.peekKind() == JsonTokenReader.Token.NULL) {
            controlSeed = (controlState + 63) % 128
            return p0.readNull() as RepetitionSummaryDataSubsegmentType?
        } else {
            // The index of the matching option; any value outside 0 to 3 falls to the else branch.
            val r = p0.selectValue(options)
            // The else branch is reached only when r is not 0 to 3, so r != 0 there and seed
            // already holds (controlState + 49) % 128. For example, controlState 10 gives seed 59,
            // then 59 + 103 = 162, and controlState becomes 162 % 128 = 34.
            var seed = 0
            if (r != 0) {
                seed = (controlState + 49) % 128
                controlSeed = seed
            }
            when (r) {
                0 -> return RepetitionSummaryDataSubsegmentType.AMRAP
                1 -> return RepetitionSummaryDataSubsegmentType.EMOM
                2 -> return RepetitionSummaryDataSubsegmentType.COMPLEX
                3 -> return RepetitionSummaryDataSubsegmentType.UNKNOWN
                else -> {
                    seed += 103
                    controlState = seed % 128
                    // Consumes the unmatched value so the reader sits past it before UNKNOWN is
                    // returned.
                    p0.skipValue()
                    if (seed % 2 != 0) {
                        val unreachable = 38 / 0
                    }
                    return RepetitionSummaryDataSubsegmentType.UNKNOWN
                }
            }
        }
    }

    /**
     * These fields are per class, not per instance, so every adapter and every decryptString call
     * reads and writes the same values.
     */
    companion object {
        // Opaque control-flow counters
        private var decodeState = 0
        private var decodeSeed = 1
        private var controlState = 0
        private var controlSeed = 1

        /**
         * indexKey, lengthKey and stepKey are never reassigned here. indexKey and lengthKey are
         * passed raw to helper "a" and, XORed with KEY_MASK, added as offsets; stepKey is passed
         * raw to helper "d".
         */
        private var indexKey = -67316190
        private var lengthKey = -1950037877
        private var stepKey = 1454115888
        private var encodedShorts: ShortArray? = null
        /**
         * Read by decryptString: one byte chosen by the helper-computed position sets the length,
         * and later bytes are read from state.index downward, one per character.
         */
        private var encodedBytes: ByteArray? = byteArrayOf(
            -14, -29, -31, 83, -98, -80, -73, -26, -80, -68, -20, -113,
            -21, 92, -20, -21, -115, -101, -11, -79, -113, -30, -66, -26, 92, -109, -7, -80, -29, -75, -29, -119, -29,
            -75, -115, 84, 32, -117, -17, -78, -119, -5, 93, -51, -7, -6, 87, -97, -65, -29, -7, -77, 82, -89, -60, -95,
            -41, -42, -77, -45, -77, -39, -46, -113, 90, -127, 95, 92, -74, -126, 70, 92, 46, 57, 32, 62, 51, -38, 54,
            44, 39, 38, 33, 55, -10, -111, -104, -102, -52, -64, -85, -85, -85, -85, -85
        )
        /**
         * XORed with values that are then cut with toInt and toByte or toShort, so only its low
         * 32, 16 or 8 bits affect any result.
         */
        private val KEY_MASK = 0xa134251a8bc4c8abUL.toLong()

        // Decodes an obfuscated string constant from the encoded tables
        private fun decryptString(s: Short, i: Int, i1: Int, b: Byte, i2: Int): String {
            // state carries index, position, current and previous through the helper call and the
            // loop below; builder collects the characters.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthSeed = lengthKey
            var length: Int
            try {
                // The Method is looked up under an integer key and, on a miss, loaded and stored.
                // Key 2040570922 is also used at the second lookup below for the same "a"(int,
                // int) signature, so whichever runs first fills the cache for both.
                var method = ReflectionCache.methodCache.get(2040570922)
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val classIndex = 1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                    val classLength = 16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionCache.loadClass(
                        classIndex,
                        classLength,
                        (58394 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                    ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(2040570922, method)
                }
                // Helper "a" turns i and lengthKey into the length; the value -1 selects the table
                // path below.
                length = (method as Method).invoke(null, i, lengthSeed) as Int
            } catch (e: Throwable) {
                // Reflection wraps what the helper throws; rethrowing the cause surfaces the
                // helper's own exception, and e itself when there is no cause.
                throw e.cause ?: e
            }
            // Kept as 0 or 1 because it is added again to the start index below.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (k in 0 until size) {
                        val value = bytes[k]
                        val decodedValue: Byte
                        try {
                            // Helper "e" is applied to each byte of a copy; encodedBytes itself is
                            // not changed here.
                            var method = ReflectionCache.methodCache.get(1950518935)
                            if (method == null) {
                                val first = ViewConfiguration.getMinimumFlingVelocity() shr 16
                                val second = Color.blue(0) + 16
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = (ReflectionCache.loadClass(
                                    first,
                                    second,
                                    (58395 - zoomControlsTimeout.compareTo(0L)).toChar()
                                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1950518935, method)
                            }
                            decodedValue = (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[k] = decodedValue
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    decodeSeed = (decodeState + 61) % 128
                    val table = encodedBytes
                    val indexSeed = indexKey
                    val position: Int
                    try {
                        var method = ReflectionCache.methodCache.get(2040570922)
                        if (method == null) {
                            val red = Color.red(0)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val complexToFloat1 = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.loadClass(
                                red,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 16,
                                (58394 - (if (complexToFloat1 > 0.0f) 1 else if (complexToFloat1 == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(2040570922, method)
                        }
                        // Helper "a" maps i1 and indexKey to the table position whose byte sets
                        // the length.
                        position = (method as Method).invoke(null, i1, indexSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The final toByte keeps length within -128..127, so a wrapped result of 0 or
                    // less gives an empty string.
                    length = ((table!![position].toLong() xor KEY_MASK).toInt().toByte() +
                            (lengthKey.toLong() xor KEY_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![i1 + (indexKey.toLong() xor KEY_MASK).toInt()].toLong() xor KEY_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                }
            }
            // When length is 0 or negative, nothing is appended and the method returns an empty
            // string.
            if (length > 0) {
                // Start index for reads that move backward; fromTable adds one when the length
                // came from the table.
                state.index = i1 + length - 2 + (indexKey.toLong() xor KEY_MASK).toInt() + fromTable
                val stepSeed = stepKey
                val target: Any?
                try {
                    var method = ReflectionCache.methodCache.get(1987908045)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1,
                            16 - TextUtils.getOffsetBefore("", 0),
                            (58393 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        ) as Class<*>).getMethod(
                            "d",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(1987908045, method)
                    }
                    // Helper "d" receives the state, i2, stepKey and the builder. Its return value
                    // is used as the builder, and state.current is appended as the first
                    // character.
                    target = (method as Method).invoke(null, state, i2, stepSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                // A local XORed copy; encodedBytes stays unchanged, and the loop below applies the
                // mask again to each byte it reads.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (k in 0 until size) {
                        decoded[k] = (bytes[k].toLong() xor KEY_MASK).toInt().toByte()
                    }
                    decodeState = (decodeSeed + 59) % 128
                    bytes = decoded
                }
                // When the table exists, the parity of decodeSeed + 105 picks the width. For
                // example, decodeSeed 1 gives 106, which is even, so useBytes is 1.
                val useBytes: Int
                if (bytes != null) {
                    val next = decodeSeed + 105
                    decodeState = next % 128
                    useBytes = if (next % 2 == 0) 1 else 0
                } else {
                    useBytes = 0
                }
                // Starts at 1 because the helper already supplied the first character, so the loop
                // adds length - 1 more and the result has exactly length characters.
                state.position = 1
                while (state.position < length) {
                    var next = (decodeSeed + 1) % 128
                    decodeState = next
                    if (useBytes != 0) {
                        next += 15
                        decodeSeed = next % 128
                        // Reads, then decrements the index. Each character is the previous code
                        // plus ((value + s) as a byte XOR b); for example, previous 65, a wrapped
                        // sum of 5 and b of 3 give 65 + 6 = 71.
                        val value = (encodedBytes!![state.index--].toLong() xor KEY_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + s).toByte().toInt() xor b.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor KEY_MASK).toInt().toShort()
                        // Same step with 16-bit width: the sum is wrapped with toShort instead of
                        // toByte.
                        state.current = (state.previous.code + ((value + s).toShort().toInt() xor b.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // Callers intern the result, so equal strings share one instance.
            return builder.toString()
        }
    }
}
