/*
 * Converts WorkoutGoal.MetricUnit values to and from JSON strings through Moshi. Construction
 * decodes six strings with decodeString and decodeChars and packs them into a JsonReader.Options.
 * fromJson maps the matched slot to an enum constant. toJson decodes the matching string again for
 * each constant and writes it. Both decoders read the companion's key fields and byte table, and
 * they call helper methods that are fetched by reflection and memoised in MethodCache. The
 * companion's counters are shared static state that every path here rewrites modulo 128.
 */
package com.raltabex.dto.goal

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CharPairCursor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MethodCache
import se.ansman.kotshi.NamedJsonAdapter
import o.StringDecodeState
import java.io.IOException
import java.lang.reflect.Method

/**
 * adapterName() runs before init because it is evaluated as the superclass constructor argument,
 * so it can use only companion state.
 */
class KotshiWorkoutGoal_MetricUnitJsonAdapter : NamedJsonAdapter<WorkoutGoal.MetricUnit>(adapterName()) {
    /**
     * Holds six entries whose order fixes the indices fromJson dispatches on: 0 MILES, 1 METERS, 2
     * KILOMETERS, 3 KILOJOULES, 4 MINUTES, 5 NONE.
     */
    private val options: JsonReader.Options

    init {
        // The decodeString arguments are computed from platform calls rather than written as
        // literals. s is used as a shift or addend, i goes to helper a, i1 sets the table
        // position, b is an XOR mask and i2 goes to helper d.
        val s1 = (10 - Drawable.resolveOpacity(0, 0)).toShort()
        val i3 = -60 - (Process.myPid() shr 22)
        val i4 = 104120621 - MotionEvent.axisFromString("")
        val b1 = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toByte()
        val i5 = -1195981375 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        // Has one slot per enum constant, filled in the order fromJson dispatches on.
        val ss = arrayOfNulls<String>(6)
        // Both decoders hand back their result through element 0 of a one-slot array instead of a
        // return value.
        val os2 = arrayOfNulls<Any>(1)
        decodeString(s1, i3, i4, b1, i5, os2)
        // intern() returns the canonical String instance, so an equal string decoded again in
        // toJson yields the same object.
        ss[0] = (os2[0] as String).intern()
        val i6 = (Process.myTid() shr 22) + 6
        // decodeChars consumes chars in pairs, so this array has an even length, and i6 is how
        // many deciphered chars are kept; toJson's METERS branch passes this same array.
        val cs = charArrayOf('\u60a1', '\u2b36', '\u7d53', '\u44c9', '\u4435', '\u9339')
        val os3 = arrayOfNulls<Any>(1)
        decodeChars(i6, cs, os3)
        ss[1] = (os3[0] as String).intern()
        val s2 = (-53 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toShort()
        val i7 = (ViewConfiguration.getScrollDefaultDelay() shr 16) - 55
        val i8 = 104120626 - KeyEvent.keyCodeFromString("")
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val b2 = (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toByte()
        val i9 = View.resolveSizeAndState(0, 0, 0) - 1195981377
        val os4 = arrayOfNulls<Any>(1)
        decodeString(s2, i7, i8, b2, i9, os4)
        ss[2] = (os4[0] as String).intern()
        val i10 = 10 - TextUtils.getOffsetBefore("", 0)
        // The same ten chars are passed again by toJson's KILOJOULES branch.
        val cs1 = charArrayOf('\ud7d9', '\u1141', '\uedd0', '\ub7ec', '\u6387', '\u6f59', '\ue188', '\ua627', '\u0af8', '\u91ae')
        val os5 = arrayOfNulls<Any>(1)
        decodeChars(i10, cs1, os5)
        ss[3] = (os5[0] as String).intern()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val i11 = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 8
        // The same eight chars are passed again by toJson's MINUTES branch.
        val cs2 = charArrayOf('\u294b', '\u768e', '\ua40f', '\uf716', '\u7d53', '\u44c9', '\ub677', '\u4edb')
        val os6 = arrayOfNulls<Any>(1)
        decodeChars(i11, cs2, os6)
        ss[4] = (os6[0] as String).intern()
        val packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0)
        val i12 = 3 - (if (packedPositionForChild1 < 0L) -1 else if (packedPositionForChild1 == 0L) 0 else 1)
        // The same four chars are passed again by toJson's NONE branch.
        val cs3 = charArrayOf('\u98e2', '\ub6d1', '\u8312', '\u9224')
        val os7 = arrayOfNulls<Any>(1)
        decodeChars(i12, cs3, os7)
        ss[5] = (os7[0] as String).intern()
        // Options.of encodes the strings once, so each selectString call compares against the
        // prepared entries instead of rebuilding them.
        options = JsonReader.Options.of(*ss)
    }

    /**
     * Reads one JSON string or null. IOException from the reader propagates unchanged.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): WorkoutGoal.MetricUnit? {
        val i = 2 % 2
        val i1 = guardCounterB + 73
        guardCounterA = i1 % 128
        val failAfterRead = i1 % 2 != 0
        val unit: WorkoutGoal.MetricUnit?
        if (reader.peek() == JsonReader.Token.NULL) {
            unit = reader.nextNull<WorkoutGoal.MetricUnit>()
        } else {
            // selectString returns the slot of the matching Options entry and consumes the string.
            // If nothing matches, it returns -1 and leaves the value unread.
            val index = reader.selectString(options)
            if (index == 0) {
                unit = WorkoutGoal.MetricUnit.MILES
            } else {
                val i2 = guardCounterB + 91
                var i3 = i2 % 128
                guardCounterA = i3
                val i4 = i2 % 2
                unit = when (index) {
                    1 -> WorkoutGoal.MetricUnit.METERS
                    2 -> WorkoutGoal.MetricUnit.KILOMETERS
                    3 -> WorkoutGoal.MetricUnit.KILOJOULES
                    4 -> WorkoutGoal.MetricUnit.MINUTES
                    else -> {
                        val i5 = i3 + 73
                        guardCounterB = i5 % 128
                        val i6 = i5 % 2
                        // Index -1 (an unknown string) also falls back to NONE, and the value must
                        // be skipped because selectString left it in the reader. Index 5 is NONE's
                        // own slot and is already consumed.
                        if (index != 5) {
                            i3 += 35
                            guardCounterB = i3 % 128
                            if (i3 % 2 == 0) {
                                reader.skipValue()
                                throw NullPointerException()
                            }
                            reader.skipValue()
                        }
                        WorkoutGoal.MetricUnit.NONE
                    }
                }
            }
        }
        if (failAfterRead) {
            throw NullPointerException()
        }
        val i7 = guardCounterB + 75
        guardCounterA = i7 % 128
        val i8 = i7 % 2
        return unit
    }

    /**
     * Writes null for a null value. Otherwise it decodes the constant's string anew on each call,
     * rather than reading options, and writes it as a JSON string.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: WorkoutGoal.MetricUnit?) {
        val i = 2 % 2
        val bridgeState = guardCounterB + 113
        guardCounterA = bridgeState % 128
        val i1 = guardCounterB + 87
        guardCounterA = i1 % 128
        if (i1 % 2 != 0) {
            val i2 = 0 / 0
        }
        if (value == null) {
            val i3 = guardCounterA + 37
            guardCounterB = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 93 / 0
            }
            writer.nullValue()
            val i5 = guardCounterB + 45
            guardCounterA = i5 % 128
            val i6 = i5 % 2
        } else {
            when (value) {
                WorkoutGoal.MetricUnit.MILES -> {
                    // MILES and KILOMETERS go through decodeString; the other four constants go
                    // through decodeChars with the char arrays that init used for their slots.
                    val s = (10 - Gravity.getAbsoluteGravity(0, 0)).toShort()
                    val i3 = View.combineMeasuredStates(0, 0) - 60
                    val i4 = AndroidCharacter.getMirror('0').code + 104120574
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val b = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toByte()
                    val i5 = -1195981375 - View.MeasureSpec.getSize(0)
                    val os = arrayOfNulls<Any>(1)
                    decodeString(s, i3, i4, b, i5, os)
                    writer.value((os[0] as String).intern())
                }
                WorkoutGoal.MetricUnit.METERS -> {
                    // The getScrollDefaultDelay() shr 16 term sets how many of the six deciphered
                    // chars are kept.
                    val i3 = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 6
                    val cs = charArrayOf('\u60a1', '\u2b36', '\u7d53', '\u44c9', '\u4435', '\u9339')
                    val os = arrayOfNulls<Any>(1)
                    decodeChars(i3, cs, os)
                    writer.value((os[0] as String).intern())
                }
                WorkoutGoal.MetricUnit.KILOMETERS -> {
                    val s = (-53 - Drawable.resolveOpacity(0, 0)).toShort()
                    val i3 = (ViewConfiguration.getScrollDefaultDelay() shr 16) - 55
                    val i4 = 104120626 - KeyEvent.getDeadChar(0, 0)
                    val b = ((Process.getThreadPriority(0) + 20) shr 6).toByte()
                    val i5 = -1195981377 - ((Process.getThreadPriority(0) + 20) shr 6)
                    val os = arrayOfNulls<Any>(1)
                    decodeString(s, i3, i4, b, i5, os)
                    writer.value((os[0] as String).intern())
                }
                WorkoutGoal.MetricUnit.KILOJOULES -> {
                    val i3 = KeyEvent.keyCodeFromString("") + 10
                    val cs = charArrayOf('\ud7d9', '\u1141', '\uedd0', '\ub7ec', '\u6387', '\u6f59', '\ue188', '\ua627', '\u0af8', '\u91ae')
                    val os = arrayOfNulls<Any>(1)
                    decodeChars(i3, cs, os)
                    writer.value((os[0] as String).intern())
                }
                WorkoutGoal.MetricUnit.MINUTES -> {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val i3 = 8 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                    val cs = charArrayOf('\u294b', '\u768e', '\ua40f', '\uf716', '\u7d53', '\u44c9', '\ub677', '\u4edb')
                    val os = arrayOfNulls<Any>(1)
                    decodeChars(i3, cs, os)
                    writer.value((os[0] as String).intern())
                }
                WorkoutGoal.MetricUnit.NONE -> {
                    val i3 = Process.getGidForName("") + 5
                    val cs = charArrayOf('\u98e2', '\ub6d1', '\u8312', '\u9224')
                    val os = arrayOfNulls<Any>(1)
                    decodeChars(i3, cs, os)
                    writer.value((os[0] as String).intern())
                }
            }
        }
        val i7 = guardCounterA + 49
        guardCounterB = i7 % 128
        val i8 = i7 % 2
        val i9 = guardCounterA + 83
        guardCounterB = i9 % 128
        val i10 = i9 % 2
    }

    /**
     * The state here is shared by every adapter instance and by both decoders. All fields are
     * plain vars with no locking.
     */
    companion object {
        /**
         * keyA and keyB are XORed with the fixed 64-bit mask before being used as offsets or
         * addends. keyA and keyB are also passed raw to helper a, and keyC is passed raw to helper
         * d.
         */
        private var keyA: Int = 1913648721

        private var keyB: Int = -1950037782

        private var keyC: Int = -863112665

        /**
         * In decodeChars, charKeyB and charKeyD are masked into the shifted term of each round,
         * while charKeyA and charKeyC are passed raw to helper x.
         */
        private var charKeyA: Char = '\uacab'

        private var charKeyB: Char = '\ud99e'

        private var charKeyC: Char = '\u1243'

        private var charKeyD: Char = '\u9c94'

        /**
         * Holds the source bytes that decodeString indexes through full.index. Whenever this is
         * null, decodeString reads shortTable instead.
         */
        private var byteTable: ByteArray? = byteArrayOf(-86, -4, -20, -50, -107, -19, -24, -31, -16, -49, -64, -91, -4, -107, -33, -76, -32, -7, -5, -18, -28, -49, -48, -87, -14, -106, -5, -16, -30, -60, -76, -32, -29, -34, -122, -26, -22, -32, -6, -37, -81, 68, 82, 89, -99, -23, -115, -17, -122, -104, -109, -109, -104, -85, -85, -85)

        /**
         * Read only on the branches where byteTable is null.
         */
        private var shortTable: ShortArray? = null

        /**
         * Both counters are rewritten modulo 128. In decodeString, the parity of counterB + 87
         * picks the start-index adjustment and the parity of counterA + 7 picks the per-char rule.
         */
        private var counterA: Int = 1

        private var counterB: Int = 0

        /**
         * These two counters are read and rewritten by fromJson and toJson only.
         */
        private var guardCounterA: Int = 0

        private var guardCounterB: Int = 1

        // Name handed to the superclass constructor.
        private fun adapterName(): String {
            // The companion's fields are initialised when the class loads, so this call, made
            // before the instance exists, already sees the keys and table.
            val s = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) - 76).toShort()
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val i = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 25
            val i1 = 104120582 - TextUtils.getCapsMode("", 0, 0)
            val b = Color.blue(0).toByte()
            val i2 = (ViewConfiguration.getTapTimeout() shr 16) - 1195981377
            val os1 = arrayOfNulls<Any>(1)
            decodeString(s, i, i1, b, i2, os1)
            return (os1[0] as String).intern()
        }

        // Rebuilds an encoded string with the help of reflectively loaded helper methods.
        private fun decodeString(s: Short, i: Int, i1: Int, b: Byte, i2: Int, os: Array<Any?>) {
            val i3 = 2 % 2
            // full carries the cursor: the table index, the char just produced, the previous char
            // and how many chars have been emitted.
            val full = StringDecodeState()
            val builder = StringBuilder()
            val i4 = keyB
            // Helper a combines i with keyB. Its result is the number of chars to produce, or -1,
            // which asks for the length to be read from the table.
            var intValue: Int = try {
                val os1 = arrayOfNulls<Any>(2)
                os1[1] = i4
                os1[0] = i
                // The Method is cached under a fixed integer key, so loadClass and getMethod run
                // only on a cache miss. The same key is used again below for the second lookup of
                // helper a.
                var o1: Any? = MethodCache.methods.get(2040570922)
                if (o1 == null) {
                    o1 = (MethodCache.loadClass(
                        TextUtils.getTrimmedLength(""),
                        16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                    ) as Class<*>).getMethod("a", Int::class.java, Int::class.java)
                    MethodCache.methods.put(2040570922, o1)
                }
                (o1 as Method).invoke(null, *os1) as Int
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException. Rethrowing
                // the cause surfaces the helper's own exception, and any other failure is rethrown
                // as it is.
                throw e.cause ?: e
            }
            val i5: Int
            if (intValue == -1) {
                val i6 = counterB + 77
                counterA = i6 % 128
                val i7 = i6 % 2
                i5 = 1
            } else {
                i5 = 0
            }
            if (i5 != 0) {
                // Each byte is passed through helper e into a fresh array held only in the local
                // table. byteTable itself is left unchanged, and the local copy serves only as a
                // non-null test.
                var table = byteTable
                if (table != null) {
                    val length = table.size
                    val bs = ByteArray(length)
                    for (i6 in 0 until length) {
                        val b1 = table[i6]
                        val byteValue: Byte = try {
                            val os1 = arrayOf<Any?>(b1.toInt())
                            var o1: Any? = MethodCache.methods.get(1950518935)
                            if (o1 == null) {
                                o1 = (MethodCache.loadClass(
                                    ViewConfiguration.getScrollBarFadeDuration() shr 16,
                                    16 - KeyEvent.getDeadChar(0, 0),
                                    (58394 - View.MeasureSpec.getSize(0)).toChar()
                                ) as Class<*>).getMethod("e", Int::class.java)
                                MethodCache.methods.put(1950518935, o1)
                            }
                            (o1 as Method).invoke(null, *os1) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        bs[i6] = byteValue
                    }
                    table = bs
                }
                if (table != null) {
                    val table1 = byteTable
                    val i6 = keyA
                    // Helper a maps i1 and keyA to the table position that holds the length.
                    val intValue1: Int = try {
                        val os1 = arrayOfNulls<Any>(2)
                        os1[1] = i6
                        os1[0] = i1
                        var o1: Any? = MethodCache.methods.get(2040570922)
                        if (o1 == null) {
                            o1 = (MethodCache.loadClass(
                                ViewConfiguration.getTapTimeout() shr 16,
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                                (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                            ) as Class<*>).getMethod("a", Int::class.java, Int::class.java)
                            MethodCache.methods.put(2040570922, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored byte is unmasked, unmasked keyB is added, and the sum is
                    // truncated to a byte. The length therefore lies in -128..127, and only a
                    // positive value yields any chars.
                    intValue = ((table1!![intValue1].toLong() xor -6830793938869892949L).toInt().toByte()
                            + (keyB.toLong() xor -6830793938869892949L).toInt()).toByte().toInt()
                } else {
                    intValue = ((shortTable!![i1 + (keyA.toLong() xor -6830793938869892949L).toInt()].toLong()
                            xor -6830793938869892949L).toInt().toShort()
                            + (keyB.toLong() xor -6830793938869892949L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding, so os[0] receives an empty string.
            if (intValue > 0) {
                // This sets the start position: i1 plus the length minus 2, plus unmasked keyA,
                // plus 1 when the counter parity check below passes.
                val i6 = i1 + intValue - 2 + (keyA.toLong() xor -6830793938869892949L).toInt()
                val i7: Int
                if (i5 != 0) {
                    val i8 = counterB + 87
                    counterA = i8 % 128
                    i7 = if (i8 % 2 != 0) 1 else 0
                } else {
                    i7 = 0
                }
                full.index = i6 + i7
                // Helper d receives the cursor, i2, keyC and the builder. Its return value is used
                // as a StringBuilder, and full.current is appended to it as the first char.
                val o1: Any? = try {
                    val os1 = arrayOfNulls<Any>(4)
                    os1[3] = builder
                    os1[2] = keyC
                    os1[1] = i2
                    os1[0] = full
                    var o2: Any? = MethodCache.methods.get(1987908045)
                    if (o2 == null) {
                        o2 = (MethodCache.loadClass(
                            ViewConfiguration.getFadingEdgeLength() shr 16,
                            16 - TextUtils.getCapsMode("", 0, 0),
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("d", Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        MethodCache.methods.put(1987908045, o2)
                    }
                    (o2 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (o1 as StringBuilder).append(full.current)
                full.previous = full.current
                // This masked copy only decides i8 below; the loop itself reads byteTable or
                // shortTable directly.
                var table = byteTable
                if (table != null) {
                    val length = table.size
                    val bs = ByteArray(length)
                    for (i8 in 0 until length) {
                        bs[i8] = (table[i8].toLong() xor -6830793938869892949L).toInt().toByte()
                    }
                    table = bs
                }
                val i8 = if (table != null) 1 else 0
                full.count = 1
                // The count starts at 1 after the first char, so the loop appends intValue - 1
                // more chars.
                while (full.count < intValue) {
                    var i9 = counterA
                    val i10 = i9 + 67
                    counterB = i10 % 128
                    val i11 = i10 % 2
                    if (i8 != 0) {
                        i9 += 7
                        counterB = i9 % 128
                        val i12: Int
                        // Each char is the previous char combined with a transformed table entry,
                        // so an error carries through the rest of the string. One rule shifts the
                        // byte by s and leaves the index in place; the other adds s and steps the
                        // index down. Both rules XOR with b.
                        if (i9 % 2 != 0) {
                            val b1 = (byteTable!![full.index].toLong() + -6830793938869892949L).toInt().toByte()
                            i12 = full.previous.code - ((b1.toInt() shl s.toInt()).toByte().toInt() xor b.toInt())
                        } else {
                            val b1 = (byteTable!![full.index--].toLong() xor -6830793938869892949L).toInt().toByte()
                            i12 = full.previous.code + ((b1 + s).toByte().toInt() xor b.toInt())
                        }
                        full.current = i12.toChar()
                    } else {
                        // This is the shortTable path, with the same add-s-then-XOR-b rule on
                        // 16-bit values, and the index steps down each time.
                        val s1 = (shortTable!![full.index--].toLong() xor -6830793938869892949L).toInt().toShort()
                        full.current = (full.previous.code + ((s1 + s).toShort().toInt() xor b.toInt())).toChar()
                    }
                    builder.append(full.current)
                    full.previous = full.current
                    full.count++
                }
            }
            // Whatever the builder holds, even nothing, becomes the result.
            os[0] = builder.toString()
        }

        // Deciphers the char array two chars at a time over sixteen rounds.
        private fun decodeChars(i: Int, cs: CharArray, os: Array<Any?>) {
            val i1 = 2 % 2
            // position is read and indexed here but is advanced only by the reflective helper y
            // after each pair.
            val structure = CharPairCursor()
            // The output buffer has the input's size. The final String keeps only its first i
            // chars.
            val cs1 = CharArray(cs.size)
            structure.position = 0
            val cs2 = CharArray(2)
            val i2 = counterB + 125
            counterA = i2 % 128
            val i3 = i2 % 2
            // Each pass also reads cs[position + 1], so cs must have an even length or the last
            // pass throws ArrayIndexOutOfBoundsException.
            while (structure.position < cs.size) {
                cs2[0] = cs[structure.position]
                cs2[1] = cs[structure.position + 1]
                // i4 is the round sum. It starts at 58224 and drops by 40503 per round (58224,
                // 17721, -22782, ...) as a plain Int, with no wrap to 16 bits.
                var i4 = 58224
                var i5 = 0
                while (i5 < 16) {
                    val i6 = counterA + 63
                    counterB = i6 % 128
                    val i7 = i6 % 2
                    val c = cs2[1]
                    val c1 = cs2[0]
                    // Each round first rebuilds the second char, using helper x, from the first
                    // char and the round sum. It then rebuilds the first char from that new second
                    // char, so the two steps must stay in this order.
                    val i8 = (c1.code + i4) xor ((c1.code shl 4) + (charKeyB.code.toLong() xor -6830793938869892949L).toInt().toChar().code)
                    val i9 = c1.code ushr 5
                    val c2 = charKeyC
                    val charValue: Char = try {
                        val os1 = arrayOf<Any?>(c.code, i8, i9, c2.code)
                        var o1: Any? = MethodCache.methods.get(1975772193)
                        if (o1 == null) {
                            o1 = (MethodCache.loadClass(
                                ViewConfiguration.getEdgeSlop() shr 16,
                                16 - (ViewConfiguration.getScrollBarSize() shr 8),
                                (TextUtils.indexOf("", "") + 58394).toChar()
                            ) as Class<*>).getMethod("x", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            MethodCache.methods.put(1975772193, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs2[1] = charValue
                    val c3 = cs2[0]
                    // The updated second char feeds this half, so this computation must come after
                    // cs2[1] is written.
                    val i10 = (charValue.code + i4) xor ((charValue.code shl 4) + (charKeyD.code.toLong() xor -6830793938869892949L).toInt().toChar().code)
                    val i11 = charValue.code ushr 5
                    val charValue1: Char = try {
                        val os2 = arrayOf<Any?>(c3.code, i10, i11, charKeyA.code)
                        var o2: Any? = MethodCache.methods.get(1975772193)
                        if (o2 == null) {
                            o2 = (MethodCache.loadClass(
                                KeyEvent.getModifierMetaStateMask().toByte() + 1,
                                16 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()
                            ) as Class<*>).getMethod("x", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            MethodCache.methods.put(1975772193, o2)
                        }
                        (o2 as Method).invoke(null, *os2) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs2[0] = charValue1
                    i4 -= 40503
                    i5++
                    val i12 = counterA + 59
                    counterB = i12 % 128
                    val i13 = i12 % 2
                }
                // The pair is written to the same positions it was read from, before y moves
                // position on.
                cs1[structure.position] = cs2[0]
                cs1[structure.position + 1] = cs2[1]
                try {
                    val os3 = arrayOf<Any?>(structure, structure)
                    var o3: Any? = MethodCache.methods.get(-1608582974)
                    if (o3 == null) {
                        o3 = (MethodCache.loadClass(
                            TextUtils.getCapsMode("", 0, 0),
                            Drawable.resolveOpacity(0, 0) + 16,
                            (TextUtils.getCapsMode("", 0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("y", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1608582974, o3)
                    }
                    (o3 as Method).invoke(null, *os3)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first i chars are kept, and the rest of the deciphered array is discarded.
            // An i larger than cs.size throws StringIndexOutOfBoundsException.
            os[0] = String(cs1, 0, i)
        }
    }
}
