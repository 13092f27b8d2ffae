/*
 * Converts GuidanceDayKey constants to and from a reader and a writer, and every string it passes
 * to them is produced at run time by two private decoders rather than written as a literal. The
 * constructor decodes nine strings once and builds options from them. readKey hands options to the
 * reader and maps the returned index to a constant. writeKey decodes one string per constant on
 * every call. decryptChars and decryptBytes each fill a one-slot out array and depend on reflected
 * methods looked up through MethodCache and cached by integer key. The companion counters are
 * shared by all instances and updated on several paths, but no returned value depends on them.
 */
package com.calmevan.guidance.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.IOException
import java.lang.reflect.Method

import o.ByteCipherState
import o.CharCipherState
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MethodCache
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release

/**
 * initialName() is evaluated before the DatesKt constructor and before the init block runs, so it
 * can rely only on companion state.
 */
internal class KotshiGuidanceDayKeyJsonAdapter : DatesKt<GuidanceDayKey>(
        initialName()) {

    /**
     * Assigned once in init from nine decoded strings; readKey passes it to the reader on every
     * non-null read.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // Nine slots to match the nine results, 0 through 8, that readKey maps to ONE through
        // UNDEFINED; keep the order of these assignments in step with that when.
        val varargNames = arrayOfNulls<String>(9)
        varargNames[0] = initialNameSecond()
        val out1 = arrayOfNulls<Any>(1)
        // Each decode writes into a fresh one-element array, and the result is cast to String and
        // interned. The arguments are computed from platform calls on fixed inputs rather than
        // given as plain literals.
        decryptChars(Drawable.resolveOpacity(0, 0) + 1, 237 - View.MeasureSpec.getMode(0), charArrayOf('\u0000'),
                1 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), false, out1)
        varargNames[1] = (out1[0] as String).intern()
        val out2 = arrayOfNulls<Any>(1)
        decryptBytes(null, 127 - (ViewConfiguration.getTouchSlop() shr 8), byteArrayOf(-126), null, out2)
        varargNames[2] = (out2[0] as String).intern()
        val out3 = arrayOfNulls<Any>(1)
        decryptBytes(null, TextUtils.lastIndexOf("", '0', 0) + 128, byteArrayOf(-125), null, out3)
        varargNames[3] = (out3[0] as String).intern()
        val out4 = arrayOfNulls<Any>(1)
        decryptChars(1 - View.MeasureSpec.getMode(0), View.resolveSizeAndState(0, 0, 0) + 240, charArrayOf('\u0000'),
                1 - (ViewConfiguration.getTouchSlop() shr 8), false, out4)
        varargNames[4] = (out4[0] as String).intern()
        val out5 = arrayOfNulls<Any>(1)
        decryptChars(1 - ExpandableListView.getPackedPositionType(0L), MotionEvent.axisFromString("") + 242,
                charArrayOf('\u0000'), TextUtils.getOffsetBefore("", 0) + 1, true, out5)
        varargNames[5] = (out5[0] as String).intern()
        // Comparing the thread CPU time with -1 yields -1, 0 or 1, which becomes the length
        // argument of the next decode.
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val out6 = arrayOfNulls<Any>(1)
        decryptChars(if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1,
                TextUtils.indexOf("", "") + 242, charArrayOf('\u0000'),
                -KeyEvent.getModifierMetaStateMask().toByte(), true, out6)
        varargNames[6] = (out6[0] as String).intern()
        val out7 = arrayOfNulls<Any>(1)
        decryptBytes(null, 126 - ImageFormat.getBitsPerPixel(0), byteArrayOf(), null, out7)
        varargNames[7] = (out7[0] as String).intern()
        // length8 and offset8 each adjust a base value by a -1/0/1 comparison result of a platform
        // float, the same pattern used for other decode arguments.
        val complexToFloat = TypedValue.complexToFloat(0)
        val length8 = 9 - (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1)
        val minVolume = AudioTrack.getMinVolume()
        val offset8 = 292 - (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1)
        val out8 = arrayOfNulls<Any>(1)
        decryptChars(length8, offset8, charArrayOf(), 3 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), true, out8)
        varargNames[8] = (out8[0] as String).intern()
        // All nine names go to the builder as varargs, and the built value is kept in options.
        val builder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*varargNames)
        options = builder
    }

    companion object {

        /**
         * Derives length, offset and rotation from platform values and decodes them through
         * decryptChars without reversal.
         */
        private fun initialName(): String {
            val length = 33 - View.MeasureSpec.getSize(0)
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val offset = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 284
            val source = charArrayOf()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val rotation = 31 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
            val out = arrayOfNulls<Any>(1)
            decryptChars(length, offset, source, rotation, false, out)
            return (out[0] as String).intern()
        }

        /**
         * Read by both decoders to form counters; guardA itself is written only in the int-index
         * path of decryptBytes.
         */
        private var guardA = 0

        /**
         * Produces the string for slot 0 of the options names through the byte path, with a single
         * index byte.
         */
        private fun initialNameSecond(): String {
            val out = arrayOfNulls<Any>(1)
            decryptBytes(null, (ViewConfiguration.getFadingEdgeLength() shr 16) + 127, byteArrayOf(-127), null, out)
            return (out[0] as String).intern()
        }

        /**
         * Receives counter % 128 in several places and is read only in the int-index path of
         * decryptBytes.
         */
        private var guardB = 1

        // Decodes a string from char data (shift, rotate, optionally reverse) and stores it in out[0].
        private fun decryptChars(length: Int, offset: Int, source: CharArray, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            val unusedMod = 2 % 2
            // state carries the loop index that the reflected step call receives.
            val state = CharCipherState()
            // result starts zero-filled with length entries. source must hold at least length
            // chars, or the indexing below throws.
            var result = CharArray(length)
            state.index = 0
            // Each pass writes offset plus the source code unit, then replaces it with the
            // reflected transform. Nothing in this loop body changes state.index, so advancing
            // depends on the reflected call that receives state.
            while (state.index < length) {
                state.current = source[state.index]
                // The Int sum is truncated to 16 bits by toChar, so offset 240 plus code 65535
                // gives char 239.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val original = result[position]
                val key = charKey
                val transformed: Char
                try {
                    // On a cache miss, loads a class from computed arguments, resolves a method
                    // taking two ints and stores it under this key, so later characters skip the
                    // reflection.
                    var method = MethodCache.methods.get(-1366892693)
                    if (method == null) {
                        method = (MethodCache.loadClass(ViewConfiguration.getLongPressTimeout() shr 16,
                                KeyEvent.normalizeMetaState(0) + 16,
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1366892693, method)
                    }
                    // Static invocation: the receiver is null, the arguments are the char code and
                    // charKey, and the result is unboxed as Char.
                    transformed = (method as Method).invoke(null, original.code, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception, and the throwable itself is rethrown when it has no cause.
                    throw e.cause ?: e
                }
                result[position] = transformed
                try {
                    // Uses a separate cache key from the transform; this Method takes two Object
                    // parameters and is given state for both.
                    var method = MethodCache.methods.get(-1973729620)
                    if (method == null) {
                        method = (MethodCache.loadClass(MotionEvent.axisFromString("") + 1,
                                15 - TextUtils.indexOf("", '0'), (Drawable.resolveOpacity(0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation. With length 5 and rotation 2, copy[0..1] lands at
            // result[3..4] and copy[2..4] at result[0..2]. rotation must not exceed length, or
            // arraycopy gets a negative length and throws.
            if (rotation > 0) {
                state.shift = rotation
                // A full copy is needed because both arraycopy calls write into result while
                // reading the original order.
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Fills a new array from the end: with length 3, reversed[0]=result[2],
            // reversed[1]=result[1] and reversed[2]=result[0]. It runs after rotation, so the two
            // steps compose in that order.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                var counter = guardA + 77
                // The loop exits only through the index check; as in the forward loop, only the
                // reflected call receiving state can advance state.index.
                while (true) {
                    guardB = counter % 128
                    val parity = counter % 2
                    if (state.index >= length) {
                        break
                    }
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        // Shares its cache key with the forward loop, so whichever lookup runs
                        // first fills the entry, and this call then reuses that Method regardless
                        // of the arguments computed here.
                        var method = MethodCache.methods.get(-1973729620)
                        if (method == null) {
                            method = (MethodCache.loadClass(Color.green(0),
                                    16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                    (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    counter = guardA + 9
                }
                result = reversed
            }
            // Every normal return leaves a new String of exactly length chars in out[0].
            out[0] = String(result)
        }

        // Only updated alongside each other; they do not affect any result.
        private var opaqueState = 0

        /**
         * Second argument of every char transform in decryptChars; changing it changes every
         * string decoded through the char path.
         */
        private var charKey = 1037747789

        /**
         * Starts as an empty array and is never reassigned in this class; decryptBytes works on a
         * decoded local copy.
         */
        private var charTable: CharArray? = charArrayOf()

        private var opaqueCounter = 1

        /**
         * Selects the byte-index path in decryptBytes. It is checked before useCharInput, so while
         * it is true the other two paths are not taken.
         */
        private var useByteInput = true

        /**
         * Turned into keyValue by a reflected call in decryptBytes; keyValue is then subtracted
         * from each looked-up char.
         */
        private var tableOffsetKey = 42539333

        /**
         * Checked only when useByteInput is false; if both flags are false, the int-index path
         * runs.
         */
        private var useCharInput = true

        // Decodes a string by looking up a decoded char table with the given indices and stores it in out[0].
        private fun decryptBytes(chars: CharArray?, offset: Int, bytes: ByteArray?, ints: IntArray?, out: Array<Any?>) {
            val unusedMod = 2 % 2
            val state = ByteCipherState()
            // When the table is non-null, each entry goes through a reflected one-int method and
            // the decoded array replaces this local reference. charTable itself stays unchanged,
            // so the table is decoded again on every call.
            var table = charTable
            if (table != null) {
                val counter = guardA + 3
                guardB = counter % 128
                val parity = counter % 2
                val count = table.size
                val decoded = CharArray(count)
                // The bound is the table size, so an empty table yields an empty decoded array.
                for (i in 0..<count) {
                    val c = table[i]
                    val value: Char
                    try {
                        // Cached under its own key; the class-load arguments mix comparison
                        // results of platform values into fixed bases.
                        var method = MethodCache.methods.get(1951144546)
                        if (method == null) {
                            val resolveSize = View.resolveSize(0, 0)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (MethodCache.loadClass(resolveSize,
                                    17 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                    ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                                            + 58395).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1951144546, method)
                        }
                        value = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                }
                val counterAfter = guardA + 77
                guardB = counterAfter % 128
                val parityAfter = counterAfter % 2
                table = decoded
            }
            // keyValue is computed once per call, before any of the three paths is chosen, and all
            // of them subtract it.
            val tableKey = tableOffsetKey
            val keyValue: Int
            try {
                var method = MethodCache.methods.get(1949446459)
                if (method == null) {
                    method = (MethodCache.loadClass(ViewConfiguration.getJumpTapTimeout() shr 16,
                            16 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    MethodCache.methods.put(1949446459, method)
                }
                keyValue = (method as Method).invoke(null, tableKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                // bytes is required here, since !! throws on null, and it is read from its last
                // element to its first.
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Byte values are signed, so adding offset shifts them into a table index; for
                    // example, byte -100 with offset 110 selects index 10. The looked-up char
                    // minus keyValue is stored, wrapped to 16 bits by toChar.
                    result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - keyValue).toChar()
                    try {
                        // The reflected step here uses a different cache key from decryptChars. It
                        // receives state for both parameters and is the only step here that can
                        // advance state.index.
                        var method = MethodCache.methods.get(1773517707)
                        if (method == null) {
                            method = (MethodCache.loadClass(Color.green(0),
                                    16 - (ViewConfiguration.getTapTimeout() shr 16),
                                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Returning right after the byte path means the char and int paths never run in
                // the same call.
                out[0] = String(result)
                return
            }
            if (useCharInput) {
                val counter = guardA + 93
                guardB = counter % 128
                val result: CharArray
                // The parity of counter decides whether decoding starts at index 0 or 1; starting
                // at 1 leaves result[0] as the zero char.
                if (counter % 2 == 0) {
                    state.length = chars!!.size
                    result = CharArray(state.length)
                    state.index = 1
                } else {
                    state.length = chars!!.size
                    result = CharArray(state.length)
                    state.index = 0
                }
                while (state.index < state.length) {
                    // Chars are read from last to first, and offset is subtracted from each code
                    // unit to form the table index, the opposite of the byte path's addition.
                    result[state.index] = (table!![chars!![state.length - 1 - state.index].code - offset].code
                            - keyValue).toChar()
                    try {
                        // Uses the same cache key as the byte path, so the first successful lookup
                        // in either path supplies the Method for both.
                        var method = MethodCache.methods.get(1773517707)
                        if (method == null) {
                            val resolveSize = View.resolveSize(0, 0)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (MethodCache.loadClass(resolveSize,
                                    17 - (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1),
                                    (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val loopCounter = guardA + 99
                    guardB = loopCounter % 128
                    val loopParity = loopCounter % 2
                }
                out[0] = String(result)
                return
            }
            // Reached only when both flags are false; ints must be non-null.
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val counter = guardB + 99
                guardA = counter % 128
                val next: Int
                if (counter % 2 != 0) {
                    result[state.index] = (table!![ints[state.length shl state.index] shr offset].code shr keyValue).toChar()
                    next = state.index % 0
                } else {
                    // The same reverse-order lookup as the char path, with offset subtracted from
                    // each int and keyValue from each looked-up char.
                    result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - keyValue).toChar()
                    next = state.index + 1
                }
                state.index = next
            }
            out[0] = String(result)
        }
    }

    /**
     * Delegates to readKey and returns its result unchanged; an IOException from the reader
     * propagates.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): GuidanceDayKey? {
        val unusedMod = 2 % 2
        val counter = opaqueCounter + 65
        opaqueState = counter % 128
        val parity = counter % 2
        val result = readKey(reader)
        val counterAfter = opaqueState + 101
        opaqueCounter = counterAfter % 128
        val parityAfter = counterAfter % 2
        return result
    }

    /**
     * Delegates to writeKey with the same writer and value.
     */
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: GuidanceDayKey?) {
        val unusedMod = 2 % 2
        val counter = opaqueCounter + 49
        opaqueState = counter % 128
        val parity = counter % 2
        writeKey(writer, value)
        val counterAfter = opaqueState + 85
        opaqueCounter = counterAfter % 128
        val parityAfter = counterAfter % 2
    }

    /**
     * Each non-null constant decodes its own string on every call and passes the interned result
     * to writer.ProtoBufTypeBuilder; nothing is cached between writes.
     */
    @Throws(IOException::class)
    fun writeKey(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: GuidanceDayKey?) {
        val unusedMod = 2 % 2
        when (value) {
            // A null value reaches writer.findIgnoreUnknownProperties() with no string, so nothing
            // is decoded for nulls.
            null -> {
                val counter = opaqueState + 121
                opaqueCounter = counter % 128
                val parity = counter % 2
                writer.findIgnoreUnknownProperties()
            }
            GuidanceDayKey.ONE -> {
                val out = arrayOfNulls<Any>(1)
                decryptBytes(null, View.MeasureSpec.getSize(0) + 127, byteArrayOf(-127), null, out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            GuidanceDayKey.TWO -> {
                val out = arrayOfNulls<Any>(1)
                decryptChars(ExpandableListView.getPackedPositionGroup(0L) + 1, 236 - TextUtils.lastIndexOf("", '0'),
                        charArrayOf('\u0000'), 1 - Color.blue(0), false, out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            GuidanceDayKey.THREE -> {
                // Whether elapsedRealtimeNanos is below, at or above zero adds -1, 0 or 1 to the
                // base offset for this decode.
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val out = arrayOfNulls<Any>(1)
                decryptBytes(null, (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 126,
                        byteArrayOf(-126), null, out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
                val counter = opaqueState + 37
                opaqueCounter = counter % 128
                val parity = counter % 2
            }
            GuidanceDayKey.FOUR -> {
                val out = arrayOfNulls<Any>(1)
                decryptBytes(null, KeyEvent.getModifierMetaStateMask().toByte() + 128, byteArrayOf(-125), null, out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            GuidanceDayKey.FIVE -> {
                val out = arrayOfNulls<Any>(1)
                decryptChars(-KeyEvent.getModifierMetaStateMask().toByte(),
                        240 - (ViewConfiguration.getLongPressTimeout() shr 16), charArrayOf('\u0000'),
                        1 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), false, out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            GuidanceDayKey.SIX -> {
                val out = arrayOfNulls<Any>(1)
                decryptChars(Drawable.resolveOpacity(0, 0) + 1, (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 241,
                        charArrayOf('\u0000'), 1 - Color.alpha(0), true, out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            GuidanceDayKey.SEVEN -> {
                // Length, offset and rotation are each derived from platform values before the
                // call; length comes only from comparing the process CPU time with zero.
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val length = if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1
                val offset = View.MeasureSpec.getMode(0) + 242
                val minVolume = AudioTrack.getMinVolume()
                val rotation = 1 - (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1)
                val out = arrayOfNulls<Any>(1)
                decryptChars(length, offset, charArrayOf('\u0000'), rotation, true, out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            GuidanceDayKey.BONUS -> {
                val out = arrayOfNulls<Any>(1)
                decryptBytes(null, 126 - TextUtils.lastIndexOf("", '0', 0), byteArrayOf(), null, out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
                val counter = opaqueState + 65
                opaqueCounter = counter % 128
                val parity = counter % 2
            }
            // Follows the same argument pattern as slot 8 in init: the char path with an empty
            // source, computed length and offset, and reversal.
            GuidanceDayKey.UNDEFINED -> {
                val maxVolume = AudioTrack.getMaxVolume()
                val length = (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1) + 8
                val offset = (android.os.Process.myPid() shr 22) + 292
                val out = arrayOfNulls<Any>(1)
                decryptChars(length, offset, charArrayOf(), 3 - (ViewConfiguration.getWindowTouchSlop() shr 8), true, out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
        }
    }

    @Throws(IOException::class)
    fun readKey(reader: CloseableReferenceCloseableRefType): GuidanceDayKey? {
        val unusedMod = 2 % 2
        val counter = opaqueCounter + 73
        opaqueState = counter % 128
        val parity = counter % 2
        val key: GuidanceDayKey?
        if (reader.ViewportPluginDefaultImpls() ==
                CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            key = reader.accessconstructMessage() as GuidanceDayKey?
        } else {
            // Results 0 to 8 map to ONE through UNDEFINED in the order listed in this when.
            when (reader.findIgnoreUnknownProperties(options)) {
                0 -> key = GuidanceDayKey.ONE
                1 -> {
                    key = GuidanceDayKey.TWO
                    val branchCounter = opaqueState + 109
                    opaqueCounter = branchCounter % 128
                    val branchParity = branchCounter % 2
                }

                2 -> key = GuidanceDayKey.THREE
                3 -> key = GuidanceDayKey.FOUR
                4 -> key = GuidanceDayKey.FIVE
                5 -> key = GuidanceDayKey.SIX
                6 -> key = GuidanceDayKey.SEVEN
                7 -> key = GuidanceDayKey.BONUS
                8 -> key = GuidanceDayKey.UNDEFINED
                else -> {
                    // Any other result, negative ones included, calls printStackTrace() on the
                    // reader and then yields UNDEFINED.
                    reader.printStackTrace()
                    key = GuidanceDayKey.UNDEFINED
                }
            }
        }
        return key
    }

}
