/*
 * Converts treadmill stats readings between JSON and TreadStatsReading objects through Moshi,
 * handing the nested hrPointData object to a second adapter. Field names and the adapter's own
 * name come at run time from two companion decoders. Each decoder routes every character through
 * static methods that it loads by reflection and caches in ReflectionLoader.methodCache.
 * fromJsonTyped matches incoming names against an Options table, records which fields appeared,
 * and overlays them on a default-constructed reading. toJson writes the same properties in the
 * same order the read branches use. The companion's counter fields are shared by every instance
 * and are updated on many paths in both directions.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.effortpoints.LeaderboardEffortPointData
import java.io.IOException
import java.lang.reflect.Method
import o.CharDecodeState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import runtime.ReflectionLoader
import common.ShiftDecodeState

/**
 * The decoded string is passed to NamedJsonAdapter as this adapter's name; intern() returns the
 * pooled instance, so equal decoded strings share one object.
 */
class KotshiTreadStatsReadingJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Any>(decodeXor(32869 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), charArrayOf()).intern()) {

    /**
     * Nested adapter for hrPointData, taken from the same Moshi instance with no qualifier
     * annotations; the third argument is the field name that this Moshi overload accepts for its
     * error messages.
     */
    private val hrPointDataAdapter: JsonAdapter<LeaderboardEffortPointData> = moshi.adapter<LeaderboardEffortPointData>(LeaderboardEffortPointData::class.java, emptySet(), decodeShifted((ViewConfiguration.getKeyRepeatDelay() shr 16) + 3, charArrayOf(), 11 - KeyEvent.keyCodeFromString(""), 127 - (ViewConfiguration.getDoubleTapTimeout() shr 16), true).intern())

    /**
     * selectName returns the position of a matched entry in this list, 0 through 20, or -1 when
     * nothing matches. The when branches in fromJsonTyped depend on this exact order, so adding,
     * removing or moving an entry means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        decodeXor(TextUtils.lastIndexOf("", '0', 0) + 1512, charArrayOf()).intern(),
        decodeXor(compareWithZero(ViewConfiguration.getScrollFriction()) + 17928, charArrayOf()).intern(),
        decodeShifted(compareWithZero(TypedValue.complexToFraction(0, 0.0F, 0.0F)) + 9, charArrayOf(), 11 - Color.red(0), 131 - TextUtils.getOffsetAfter("", 0), true).intern(),
        decodeShifted((ViewConfiguration.getPressedStateDuration() shr 16) + 3, charArrayOf(), 9 - TextUtils.indexOf("", ""), View.MeasureSpec.getMode(0) + 133, false).intern(),
        decodeXor(((android.os.Process.getThreadPriority(0) + 20) shr 6) + 52267, charArrayOf()).intern(),
        decodeShifted(2 - TextUtils.indexOf("", "", 0), charArrayOf(), 5 - KeyEvent.keyCodeFromString(""), 137 - Gravity.getAbsoluteGravity(0, 0), true).intern(),
        decodeXor(727 - compareWithZero(ExpandableListView.getPackedPositionForGroup(0)), charArrayOf()).intern(),
        decodeXor(40283 - TextUtils.getOffsetAfter("", 0), charArrayOf()).intern(),
        decodeShifted(Color.rgb(0, 0, 0) + 16777219, charArrayOf(), ImageFormat.getBitsPerPixel(0) + 6, 131 - (ViewConfiguration.getTouchSlop() shr 8), false).intern(),
        decodeXor((ViewConfiguration.getPressedStateDuration() shr 16) + 52051, charArrayOf()).intern(),
        decodeXor(46723 - Color.red(0), charArrayOf()).intern(),
        decodeShifted(compareWithZero(ExpandableListView.getPackedPositionForGroup(0)) + 3, charArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 9, 130 - compareWithZero(ExpandableListView.getPackedPositionForChild(0, 0)), true).intern(),
        decodeXor((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 40031, charArrayOf()).intern(),
        decodeXor(1481 - compareWithZero(AudioTrack.getMinVolume()), charArrayOf()).intern(),
        decodeXor(25873 - KeyEvent.normalizeMetaState(0), charArrayOf()).intern(),
        decodeXor(MotionEvent.axisFromString("") + 6132, charArrayOf()).intern(),
        decodeXor(40591 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf()).intern(),
        decodeShifted(8 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf(), compareWithZero(ExpandableListView.getPackedPositionForChild(0, 0)) + 14, Drawable.resolveOpacity(0, 0) + 131, false).intern(),
        decodeShifted(TextUtils.lastIndexOf("", '0', 0, 0) + 3, charArrayOf(), Color.red(0) + 28, 131 - Drawable.resolveOpacity(0, 0), false).intern(),
        decodeShifted(android.os.Process.getGidForName("") + 11, charArrayOf(), 11 - compareWithZero(ViewConfiguration.getZoomControlsTimeout()), 135 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), true).intern(),
        decodeXor(11250 - TextUtils.lastIndexOf("", '0'), charArrayOf()).intern()
    )

    /**
     * State and helpers shared by all adapter instances: the two string decoders, the sign helpers
     * and the counters they update.
     */
    companion object {
        // Combined with a fixed constant in decodeXor to form the mask that is xored into each
        // transformed value.
        private val xorKey: Long = 8599957261921735654L
        // Counters whose parity guards the branches that throw.
        private var tempSlotA: Int = 1
        private var tempSlotB: Int = 0
        // Counters updated by the decoders; each write keeps the value in 0..127 by taking the
        // remainder mod 128.
        private var decodeSlotA: Int = 1
        private var decodeSlotB: Int = 0
        // Passed along with every character to the reflected transform in decodeShifted.
        private var shiftKey: Int = 1037747948

        // Returns the sign of a float as -1, 0 or 1. NaN fails both comparisons and so yields -1,
        // while -0.0F compares equal to 0.0F and yields 0.
        private fun compareWithZero(value: Float): Int = if (value > 0.0F) 1 else if (value == 0.0F) 0 else -1

        // Long counterpart that uses comparisons only, with no subtraction; for example,
        // Long.MIN_VALUE gives -1 without overflow.
        private fun compareWithZero(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        // Decodes a string by passing each char through a reflectively loaded transform and xoring it with the key.
        private fun decodeXor(key: Int, chars: CharArray): String {
            // The state object is handed to both reflected calls; its key and index are set here,
            // and the loop reads index back after each step.
            val state = CharDecodeState()
            state.key = key
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            // First pass: transform each char into a long, unmask it and store it by position. The
            // loop body has no increment of its own, so it ends only if the reflected calls, which
            // receive state, move state.index forward.
            while (state.index < chars.size) {
                // The slot is fixed from this snapshot before state is passed to the reflected
                // calls, so the result lands at the position that was read.
                val index = state.index
                val c = chars[state.index]
                val longValue = try {
                    // Looks the transform up by its int key. On a miss, the class is loaded
                    // through ReflectionLoader.loadClass, the static method is resolved by the
                    // signature (int, Object, Object), and the result is stored so later chars and
                    // later decodes reuse it.
                    var method: Any? = ReflectionLoader.methodCache.get(-1629093975)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(
                            ViewConfiguration.getMaximumFlingVelocity() shr 16,
                            15 - ExpandableListView.getPackedPositionChild(0L),
                            (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the original
                    // exception, falling back to the wrapper when there is no cause.
                    throw e.cause ?: e
                }
                // The mask is recomputed for each char from xorKey and the constant. Only the low
                // 16 bits of the stored long survive the later toInt().toChar().
                decoded[index] = longValue xor (xorKey xor 0x4f122820fd3855ffL)
                // Key -96569409 is used by three call sites with different loadClass arguments, so
                // whichever site runs first decides which method is cached for all three.
                try {
                    var method: Any? = ReflectionLoader.methodCache.get(-96569409)
                    if (method == null) {
                        val classIndex = ViewConfiguration.getFadingEdgeLength() shr 16
                        val classLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                        method = (ReflectionLoader.loadClass(
                            classIndex,
                            classLength,
                            (compareWithZero(complexToFraction) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Counter bookkeeping: reads decodeSlotB and writes decodeSlotA, reduced mod 128.
                val counter = decodeSlotB + 61
                decodeSlotA = counter % 128
            }
            // Second pass: narrow each decoded long to a char. toInt() keeps the low 32 bits and
            // toChar() the low 16, so 0x10041L becomes 65601 and then 'A' (0x41).
            val result = CharArray(length)
            // index is reset because the first pass left it at the end of the array.
            state.index = 0
            while (state.index < chars.size) {
                val counter = decodeSlotA + 25
                decodeSlotB = counter % 128
                if (counter % 2 != 0) {
                    result[state.index] = decoded[state.index].toInt().toChar()
                    try {
                        var method: Any? = ReflectionLoader.methodCache.get(-96569409)
                        if (method == null) {
                            method = (ReflectionLoader.loadClass(
                                MotionEvent.axisFromString("") + 1,
                                15 - TextUtils.indexOf("", '0', 0),
                                (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionLoader.methodCache.put(-96569409, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // The char is stored at the current index before the reflected step, which is
                // again what moves state.index forward.
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method: Any? = ReflectionLoader.methodCache.get(-96569409)
                    if (method == null) {
                        val classIndex = ViewConfiguration.getScrollBarSize() shr 8
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionLoader.loadClass(
                            classIndex,
                            17 - compareWithZero(zoomControlsTimeout),
                            (Drawable.resolveOpacity(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Builds a new String from the filled array; the chars are not trimmed or validated.
            return String(result)
        }

        // Decodes a string by offsetting and transforming each char, then optionally rotating and reversing the result.
        private fun decodeShifted(rotation: Int, chars: CharArray, length: Int, offset: Int, reverse: Boolean): String {
            val state = ShiftDecodeState()
            // Sized by length, not by chars.size; this array is replaced by a new one when reverse
            // is set.
            var result = CharArray(length)
            state.index = 0
            // The bound is length, so chars must hold at least length entries or the read below
            // throws ArrayIndexOutOfBoundsException.
            while (state.index < length) {
                state.current = chars[state.index]
                // First step for each char: add offset to its code unit and narrow to 16 bits;
                // offset 131 on code 10 gives char 141.
                result[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val c = result[index]
                val key = shiftKey
                val charValue = try {
                    // The transform is resolved by the signature (int, int) and cached the same
                    // way as in decodeXor. It receives the shifted code and shiftKey, and returns
                    // the replacement char.
                    var method: Any? = ReflectionLoader.methodCache.get(-1366892693)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(
                            -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
                            (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionLoader.methodCache.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[index] = charValue
                try {
                    // Key -1973729620 is shared with the reversal loop below, so the first
                    // caller's loadClass arguments decide the cached method. This loop has no
                    // increment of its own and relies on this call to move state.index.
                    var method: Any? = ReflectionLoader.methodCache.get(-1973729620)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(
                            ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                            16 - TextUtils.getOffsetBefore("", 0),
                            (58393 - TextUtils.lastIndexOf("", '0')).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation by rotation places: with length 5, "abcde" and rotation 2, the first
            // two chars move to the end, giving "cdeab". A rotation above length makes length -
            // shift negative and arraycopy throws; zero or a negative value skips the block.
            if (rotation > 0) {
                val counter = decodeSlotA + 105
                decodeSlotB = counter % 128
                state.shift = rotation
                // The copy is needed because both arraycopy calls write into result while reading
                // the pre-rotation order.
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversal runs after rotation, so the example above ends as "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                // index is reset because the fill loop left it at length.
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method: Any? = ReflectionLoader.methodCache.get(-1973729620)
                        if (method == null) {
                            method = (ReflectionLoader.loadClass(
                                View.combineMeasuredStates(0, 0),
                                16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                (58394 - TextUtils.getOffsetAfter("", 0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionLoader.methodCache.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val counter = decodeSlotA + 99
                    decodeSlotB = counter % 128
                }
                // result now points at the reversed array; the rotated array is discarded.
                result = reversed
            }
            return String(result)
        }
    }

    /**
     * The untyped entry point Moshi calls; it delegates to fromJsonTyped and updates the shared
     * counters around that call.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Any? {
        // Counters wrap mod 128: with tempSlotA at 1, this stores 24 in tempSlotB.
        val counter = tempSlotA + 23
        tempSlotB = counter % 128
        val reading = fromJsonTyped(reader)
        val nextCounter = tempSlotA + 21
        tempSlotB = nextCounter % 128
        if (nextCounter % 2 != 0) {
            throw NullPointerException()
        }
        return reading
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Any?) {
        val counter = tempSlotB + 123
        tempSlotA = counter % 128
        val parity = counter % 2
        // The cast means any non-TreadStatsReading value throws ClassCastException before anything
        // is written, while null passes through to the typed overload.
        toJson(writer, value as TreadStatsReading?)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Writes a reading as one JSON object holding 21 properties, in the order fromJsonTyped's when
     * branches read them; a null value writes a JSON null instead.
     */
    @Throws(IOException::class)
    fun toJson(writer: JsonWriter, value: TreadStatsReading?) {
        val counter = tempSlotB + 43
        tempSlotA = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        if (value == null) {
            val nullCounter = tempSlotA + 89
            tempSlotB = nullCounter % 128
            if (nullCounter % 2 != 0) {
                writer.nullValue()
                throw NullPointerException()
            }
            writer.nullValue()
            return
        }
        // Each name call must be followed by exactly one value before the next name, or JsonWriter
        // rejects the sequence with IllegalStateException.
        writer.beginObject()
        writer.name(decodeXor(Color.blue(0) + 1511, charArrayOf()).intern())
        // Unless the writer is lenient, Moshi rejects NaN and infinite doubles with
        // IllegalArgumentException, so any such field aborts the object part-way through.
        writer.value(value.incline)
        writer.name(decodeXor(17929 - Gravity.getAbsoluteGravity(0, 0), charArrayOf()).intern())
        writer.value(value.avgIncline)
        writer.name(decodeShifted(Color.alpha(0) + 9, charArrayOf(), 10 - compareWithZero(ExpandableListView.getPackedPositionForChild(0, 0)), TextUtils.getTrimmedLength("") + 131, true).intern())
        writer.value(value.maxIncline)
        writer.name(decodeShifted(MotionEvent.axisFromString("") + 4, charArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 9, 133 - View.resolveSize(0, 0), false).intern())
        writer.value(value.elevation)
        writer.name(decodeXor(52266 - compareWithZero(ExpandableListView.getPackedPositionForChild(0, 0)), charArrayOf()).intern())
        writer.value(value.isManual)
        writer.name(decodeShifted(1 - TextUtils.lastIndexOf("", '0', 0), charArrayOf(), 16777221 + Color.rgb(0, 0, 0), 138 - compareWithZero(SystemClock.elapsedRealtimeNanos()), true).intern())
        writer.value(value.power)
        writer.name(decodeXor(TextUtils.indexOf("", '0', 0) + 728, charArrayOf()).intern())
        writer.value(value.avgPower)
        writer.name(decodeXor((KeyEvent.getMaxKeyCode() shr 16) + 40283, charArrayOf()).intern())
        writer.value(value.maxPower)
        writer.name(decodeShifted(4 - compareWithZero(SystemClock.uptimeMillis()), charArrayOf(), 5 - (ViewConfiguration.getScrollBarSize() shr 8), 130 - KeyEvent.getModifierMetaStateMask().toByte(), false).intern())
        writer.value(value.speed)
        writer.name(decodeXor(52052 - compareWithZero(android.os.Process.getElapsedCpuTime()), charArrayOf()).intern())
        writer.value(value.avgSpeed)
        writer.name(decodeXor(46722 - ImageFormat.getBitsPerPixel(0), charArrayOf()).intern())
        writer.value(value.maxSpeed)
        writer.name(decodeShifted(51 - AndroidCharacter.getMirror('0').code, charArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 8, (ViewConfiguration.getWindowTouchSlop() shr 8) + 131, true).intern())
        writer.value(value.distance)
        writer.name(decodeXor(40031 - TextUtils.getOffsetAfter("", 0), charArrayOf()).intern())
        writer.value(value.totalWork)
        writer.name(decodeXor(1482 - compareWithZero(SystemClock.elapsedRealtimeNanos()), charArrayOf()).intern())
        writer.value(value.calories)
        writer.name(decodeXor(25872 - ImageFormat.getBitsPerPixel(0), charArrayOf()).intern())
        writer.value(value.heartRate)
        writer.name(decodeXor(6131 - Color.green(0), charArrayOf()).intern())
        writer.value(value.avgHeartRate)
        writer.name(decodeXor(View.combineMeasuredStates(0, 0) + 40591, charArrayOf()).intern())
        writer.value(value.maxHeartRate)
        writer.name(decodeShifted(compareWithZero(PointF.length(0.0F, 0.0F)) + 8, charArrayOf(), 13 - View.resolveSize(0, 0), 131 - (android.os.Process.myPid() shr 22), false).intern())
        // The nested object is written by hrPointDataAdapter, which receives the value as is, null
        // included.
        hrPointDataAdapter.toJson(writer, value.hrPointData)
        writer.name(decodeShifted(2 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf(), 28 - compareWithZero(PointF.length(0.0F, 0.0F)), View.MeasureSpec.getMode(0) + 131, false).intern())
        // Written as a long, which matches the nextLong read on the way in.
        writer.value(value.secondsSincePedalingStart)
        writer.name(decodeShifted(compareWithZero(TypedValue.complexToFloat(0)) + 10, charArrayOf(), compareWithZero(PointF.length(0.0F, 0.0F)) + 10, compareWithZero(ViewConfiguration.getScrollFriction()) + 134, true).intern())
        // workoutId and subsegmentId are nullable strings; Moshi's value(String?) writes a JSON
        // null for null.
        writer.value(value.workoutId)
        writer.name(decodeXor(compareWithZero(ViewConfiguration.getZoomControlsTimeout()) + 11250, charArrayOf()).intern())
        writer.value(value.subsegmentId)
        writer.endObject()
    }

    /**
     * Reads one JSON object into a TreadStatsReading. Unknown names are skipped, absent or null
     * fields keep the defaults of TreadStatsReading(), and a JSON null in place of the object
     * returns null.
     */
    @Throws(IOException::class)
    fun fromJsonTyped(reader: JsonReader): TreadStatsReading? {
        if (reader.peek() == JsonReader.Token.NULL) {
            val counter = tempSlotA + 93
            tempSlotB = counter % 128
            if (counter % 2 != 0) {
                val reading = reader.nextNull() as TreadStatsReading?
                val failure = 49 / 0
                return reading
            }
            // nextNull consumes the null token and returns null.
            return reader.nextNull() as TreadStatsReading?
        }
        reader.beginObject()
        // Each field gets a local value plus a Set flag. The flag, not the value, decides whether
        // the default is overridden, so a JSON 0.0 still counts as present.
        var incline0Set = false
        var incline0 = 0.0
        var avgIncline0Set = false
        var avgIncline0 = 0.0
        var maxIncline0Set = false
        var maxIncline0 = 0.0
        var elevation0Set = false
        var elevation0 = 0.0
        var isManual0Set = false
        var isManual0 = false
        var power0Set = false
        var power0 = 0.0
        var avgPower0Set = false
        var avgPower0 = 0.0
        var maxPower0Set = false
        var maxPower0 = 0.0
        var speed0Set = false
        var speed0 = 0.0
        var avgSpeed0Set = false
        var avgSpeed0 = 0.0
        var maxSpeed0Set = false
        var maxSpeed0 = 0.0
        var distance0Set = false
        var distance0 = 0.0
        var totalWork0Set = false
        var totalWork0 = 0.0
        var calories0Set = false
        var calories0 = 0.0
        var heartRate0Set = false
        var heartRate0 = 0.0
        var avgHeartRate0Set = false
        var avgHeartRate0 = 0.0
        var maxHeartRate0Set = false
        var maxHeartRate0 = 0.0
        var hrPointData0Set = false
        var hrPointData0: LeaderboardEffortPointData? = null
        var secondsSincePedalingStart0Set = false
        var secondsSincePedalingStart0 = 0L
        var workoutId0Set = false
        var workoutId0: String? = null
        var subsegmentId0Set = false
        var subsegmentId0: String? = null
        // Runs until the object's closing brace; each pass consumes one name and its value.
        while (reader.hasNext()) {
            val loopCounter = tempSlotA + 95
            tempSlotB = loopCounter % 128
            if (loopCounter % 2 != 0) {
                reader.selectName(options)
                throw NullPointerException()
            }
            // selectName consumes the name only when it matches an entry in options. On -1 the
            // name is still pending, which is why the -1 branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                // A null value is skipped without setting the flag, so it leaves the default in
                // place; every numeric and boolean field below follows this pattern.
                0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    val counter = tempSlotB + 31
                    tempSlotA = counter % 128
                    reader.skipValue()
                } else {
                    incline0 = reader.nextDouble()
                    incline0Set = true
                }
                1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                    avgIncline0 = reader.nextDouble()
                    avgIncline0Set = true
                }
                2 -> if (reader.peek() == JsonReader.Token.NULL) {
                    val counter = tempSlotA + 113
                    tempSlotB = counter % 128
                    reader.skipValue()
                } else {
                    maxIncline0 = reader.nextDouble()
                    maxIncline0Set = true
                }
                3 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                    elevation0 = reader.nextDouble()
                    elevation0Set = true
                }
                4 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                    // Read with nextBoolean; a number or string here makes Moshi throw
                    // JsonDataException.
                    isManual0 = reader.nextBoolean()
                    isManual0Set = true
                }
                5 -> if (reader.peek() == JsonReader.Token.NULL) {
                    val counter = tempSlotA + 49
                    tempSlotB = counter % 128
                    if (counter % 2 != 0) {
                        reader.skipValue()
                        val failure = 30 / 0
                    } else {
                        reader.skipValue()
                    }
                } else {
                    power0 = reader.nextDouble()
                    power0Set = true
                }
                6 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                    avgPower0 = reader.nextDouble()
                    avgPower0Set = true
                }
                7 -> if (reader.peek() == JsonReader.Token.NULL) {
                    val counter = tempSlotA + 51
                    tempSlotB = counter % 128
                    reader.skipValue()
                } else {
                    maxPower0 = reader.nextDouble()
                    maxPower0Set = true
                }
                8 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                    speed0 = reader.nextDouble()
                    speed0Set = true
                }
                9 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                    avgSpeed0 = reader.nextDouble()
                    val counter = tempSlotB + 107
                    tempSlotA = counter % 128
                    avgSpeed0Set = true
                }
                10 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                    maxSpeed0 = reader.nextDouble()
                    maxSpeed0Set = true
                }
                11 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                    distance0 = reader.nextDouble()
                    distance0Set = true
                }
                12 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                    totalWork0 = reader.nextDouble()
                    totalWork0Set = true
                }
                13 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                    calories0 = reader.nextDouble()
                    calories0Set = true
                }
                14 -> if (reader.peek() == JsonReader.Token.NULL) {
                    val counter = tempSlotB + 59
                    tempSlotA = counter % 128
                    reader.skipValue()
                } else {
                    heartRate0 = reader.nextDouble()
                    heartRate0Set = true
                }
                15 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                    avgHeartRate0 = reader.nextDouble()
                    avgHeartRate0Set = true
                }
                16 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                    maxHeartRate0 = reader.nextDouble()
                    maxHeartRate0Set = true
                }
                17 -> {
                    // Unlike the other fields, there is no null check here. The nested adapter
                    // receives whatever token comes next, and the flag is set whatever it returns,
                    // so a null result overrides the default.
                    hrPointData0 = hrPointDataAdapter.fromJson(reader)
                    hrPointData0Set = true
                }
                18 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                    // nextLong throws JsonDataException for values that do not fit a long, such as
                    // 1.5.
                    secondsSincePedalingStart0 = reader.nextLong()
                    secondsSincePedalingStart0Set = true
                }
                19 -> if (reader.peek() == JsonReader.Token.NULL) {
                    val counter = tempSlotB + 21
                    tempSlotA = counter % 128
                    reader.skipValue()
                } else {
                    // workoutId has a flag, but the final value is chosen by the elvis in the copy
                    // call, so a skipped null leaves workoutId0 null and the default is used.
                    workoutId0 = reader.nextString()
                    workoutId0Set = true
                }
                20 -> {
                    // The flag is set even when a null is skipped, so a JSON null overrides the
                    // default: copy receives subsegmentId0, which is still null.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else subsegmentId0 = reader.nextString()
                    subsegmentId0Set = true
                }
                -1 -> {
                    // Both the pending unknown name and its whole value, nested or not, are
                    // consumed so the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace; it succeeds only after every name in the object
        // has been read or skipped.
        reader.endObject()

        // Defaults come from a no-argument TreadStatsReading; copy then replaces only the fields
        // the JSON supplied.
        val result = TreadStatsReading()
        // When workoutId was absent, workoutId0 takes the default here; when it was present,
        // workoutId0 already holds the parsed string.
        if (!workoutId0Set) {
            val counter = tempSlotA + 55
            tempSlotB = counter % 128
            if (counter % 2 != 0) {
                workoutId0 = result.workoutId
                val failure = 2 / 0
            } else {
                workoutId0 = result.workoutId
            }
        }
        // copy's arguments are positional, so their order must match TreadStatsReading's parameter
        // order. Most are doubles, so a swap would still compile and would silently put values in
        // the wrong fields.
        return result.copy(
            if (incline0Set) {
            incline0
        } else {
            result.incline
        }, if (avgIncline0Set) {
            avgIncline0
        } else {
            result.avgIncline
        }, if (maxIncline0Set) {
            maxIncline0
        } else {
            result.maxIncline
        }, if (elevation0Set) {
            elevation0
        } else {
            result.elevation
        }, if (isManual0Set) {
            isManual0
        } else {
            result.isManual
        }, if (power0Set) {
            power0
        } else {
            result.power
        }, if (avgPower0Set) {
            avgPower0
        } else {
            result.avgPower
        }, if (maxPower0Set) {
            maxPower0
        } else {
            result.maxPower
        }, if (speed0Set) {
            speed0
        } else {
            result.speed
        }, if (avgSpeed0Set) {
            avgSpeed0
        } else {
            result.avgSpeed
        }, if (maxSpeed0Set) {
            maxSpeed0
        } else {
            result.maxSpeed
        }, if (distance0Set) {
            distance0
        } else {
            result.distance
        }, if (totalWork0Set) {
            totalWork0
        } else {
            result.totalWork
        }, if (calories0Set) {
            calories0
        } else {
            result.calories
        }, if (heartRate0Set) {
            heartRate0
        } else {
            result.heartRate
        }, if (avgHeartRate0Set) {
            avgHeartRate0
        } else {
            result.avgHeartRate
        }, if (maxHeartRate0Set) {
            maxHeartRate0
        } else {
            result.maxHeartRate
        }, if (hrPointData0Set) {
            hrPointData0
        } else {
            result.hrPointData
        }, if (secondsSincePedalingStart0Set) {
            secondsSincePedalingStart0
        } else {
            result.secondsSincePedalingStart
        }, workoutId0 ?: result.workoutId, if (subsegmentId0Set) {
            subsegmentId0
        } else {
            result.subsegmentId
        })
    }
}
