/*
 * Reads and writes leaderboard row objects as JSON through Moshi's reader and writer, with every
 * property name and error-message fragment produced at run time by two private string decoders
 * instead of stored as literals. The constructor decodes the adapter's name, and the init block
 * decodes five property names into a JsonReader.Options whose indices fromJson switches on; toJson
 * decodes the same names again, in the same order, to write them. decodeBlocks runs a
 * sixteen-round pass over char pairs in which each half is updated from the other, and decodeGrid
 * undoes a substitution over a two-dimensional table; both reach helper methods reflectively
 * through the shared MethodCache map. The counters in the companion object are shared by every
 * instance and every call, so their values depend on the order of all earlier calls.
 */
package com.raltabex.dto.leaderboard

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.BlockCursor
import cipher.GridCursor
import o.MethodCache
import o.MissingFieldHelper as JsonErrors
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import common.NamedAdapter
import java.lang.reflect.Method

/**
 * The adapter's name is decoded before the class body runs: for any thread CPU time of 0 or more
 * the length passed is 38 - 1 = 37, and the resulting string is interned and handed to
 * NamedAdapter's constructor.
 */
class KotshiLeaderboardRowDataJsonAdapter : NamedAdapter<LeaderboardRowData>(run {
    val threadTime = SystemClock.currentThreadTimeMillis()
    val adapterName = arrayOfNulls<Any>(1)
    decodeBlocks(38 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1), charArrayOf(), adapterName)
    (adapterName[0] as String).intern()
}) {

    // Holds state shared by all adapters: counters and keys read by both decoders and by fromJson
    // and toJson; none of it is reset, so it keeps changing for as long as the class is loaded.
    companion object {
        // Counters mixed into the decoding paths
        private var decodeCounterA = 0
        /**
         * Each update adds a constant to the other counter and keeps the remainder modulo 128, so
         * both counters stay in 0..127; for example decodeCounterA at 0 makes decodeCounterB 103
         * at the start of decodeBlocks.
         */
        private var decodeCounterB = 1

        // Counters mixed into the parsing paths
        private var flowCounterA = 0
        /**
         * Updated the same way as the decode counters, adding a constant to the other counter and
         * keeping the remainder modulo 128; fromJson and toJson branch on the parity of these
         * sums.
         */
        private var flowCounterB = 1

        // Round keys of the block cipher in decodeBlocks
        private var teaKey0 = '\ufa83'
        /**
         * teaKey0 and teaKey2 enter the round mixing after being xor-ed with a fixed 64-bit mask
         * and narrowed to a Char, while teaKey1 and teaKey3 are passed unchanged as the last
         * argument of the reflective round method.
         */
        private var teaKey1 = '\u366b'
        private var teaKey2 = '\u9042'
        private var teaKey3 = '\ucf23'

        // Substitution table and its encoded row width used by decodeGrid
        private var substitutionTable: CharArray? = charArrayOf()
        /**
         * Not used directly as a width: decodeGrid passes its code through the same reflective
         * single-int method used for the table, and the code of the returned char becomes the row
         * width.
         */
        private var tableWidthKey = '\u4841'

        // Decodes char pairs with sixteen rounds of a TEA-like cipher whose round function is looked up reflectively
        private fun decodeBlocks(length: Int, data: CharArray, out: Array<Any?>) {
            val zero = 2 % 2
            // The cursor's position indexes the current pair; the loop below never increments it
            // itself and depends on the reflective call after each pair to move it forward.
            val cursor = BlockCursor()
            // The output array has the same size as the input, but only the first length chars
            // become the string, so length must not exceed data.size.
            val decoded = CharArray(data.size)
            cursor.position = 0
            val block = CharArray(2)
            val start = decodeCounterA + 103
            decodeCounterB = start % 128
            val startParity = start % 2
            // Each iteration reads two chars, so data needs an even size; with an odd size,
            // data[position + 1] is out of range on the last char.
            while (cursor.position < data.size) {
                val step = decodeCounterB + 49
                decodeCounterA = step % 128
                val stepParity = step % 2
                block[0] = data[cursor.position]
                block[1] = data[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 after every round, so the first round
                // uses 58224, the second 17721 and the sixteenth 58224 - 15 * 40503 = -549321; Int
                // arithmetic lets it go negative.
                var sum = 58224
                var round = 0
                // Each round updates the right half from the left half, then the left half from
                // the new right half, so the second step must see the value already written to
                // block[1].
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // Combines the left half with the current sum and with the left half shifted
                    // four bits and offset by a key derived from teaKey0; the xor and the shifts
                    // work on Int codes, so the values can exceed the Char range before they are
                    // passed on.
                    val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (teaKey0.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val firstKey = teaKey1
                    val newRight: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        // The round method is resolved once and cached under a fixed integer key;
                        // later rounds and later calls reuse the cached Method, and both halves of
                        // the round look up the same key.
                        var method: Any? = MethodCache.methods.get(1975772193)
                        if (method == null) {
                            val edgeSlop = ViewConfiguration.getEdgeSlop() shr 16
                            val uptime = SystemClock.uptimeMillis()
                            // On a cache miss the class comes from MethodCache.loadClass with
                            // three arguments computed from platform calls, and the static method
                            // taking four ints is looked up on it.
                            method = (MethodCache.loadClass(edgeSlop,
                                    17 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                                    (KeyEvent.getModifierMetaStateMask().toByte() + 58395).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1975772193, method)
                        }
                        // invoke gets a null receiver, so the target must be static; its result is
                        // cast to Char and becomes the new right half.
                        newRight = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException; rethrowing the cause lets callers see the
                        // original exception, and an exception with no cause is rethrown as it is.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[1] = newRight
                    val currentLeft = block[0]
                    // Mirrors the first half: the new right half is mixed with sum and a key
                    // derived from teaKey2, and the old left half is passed as the value to
                    // update.
                    val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (teaKey2.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val secondKey = teaKey3
                    val newLeft: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = currentLeft.code
                        var method: Any? = MethodCache.methods.get(1975772193)
                        if (method == null) {
                            val priority = (android.os.Process.getThreadPriority(0) + 20) shr 6
                            val group = ExpandableListView.getPackedPositionGroup(0L) + 16
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            // These loadClass arguments come from different platform calls than in
                            // the first half, but because the cache key is the same, this branch
                            // is reached only if the lookup still misses after the first half of
                            // the round has stored the method.
                            method = (MethodCache.loadClass(priority, group,
                                    (58395 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1975772193, method)
                        }
                        newLeft = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // After sixteen rounds the pair is written back at the same position, so output
                // chars i and i + 1 come only from input chars i and i + 1.
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                // Advances the cursor to the next pair
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // A second method, cached under its own key, takes the cursor twice as untyped
                    // arguments and is called only for its effect on the cursor.
                    var method: Any? = MethodCache.methods.get(-1608582974)
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val uptime = SystemClock.uptimeMillis()
                        method = (MethodCache.loadClass(if (packed < 0L) -1 else if (packed == 0L) 0 else 1,
                                (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 15,
                                (KeyEvent.keyCodeFromString("") + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val advance = decodeCounterA + 67
                decodeCounterB = advance % 128
                val advanceParity = advance % 2
            }
            // Only the first length chars form the result, so when length is one less than
            // data.size the last decoded char is dropped; out[0] is the only output, and callers
            // cast it to String and intern it.
            val text = String(decoded, 0, length)
            val end = decodeCounterB + 115
            decodeCounterA = end % 128
            val endParity = end % 2
            out[0] = text
        }

        // Decodes a digraph substitution over a grid table whose lookups are resolved reflectively
        private fun decodeGrid(offset: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            val zero = 2 % 2
            // GridCursor carries the current pair index, both chars and their rows and columns
            // between this method and the reflective helpers, which all receive the same cursor
            // object.
            val cursor = GridCursor()
            // The encoded table is decoded into a local copy on every call; substitutionTable
            // itself is never replaced, so each call repeats this work, and a null table is left
            // null.
            var table: CharArray? = substitutionTable
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                for (index in 0 until size) {
                    val step = decodeCounterB + 83
                    decodeCounterA = step % 128
                    val stepParity = step % 2
                    val encodedChar = table[index]
                    val decodedChar: Char
                    try {
                        val args = arrayOf<Any?>(encodedChar.code)
                        var method: Any? = MethodCache.methods.get(1950548726)
                        if (method == null) {
                            method = (MethodCache.loadClass(View.getDefaultSize(0, 0),
                                    16 - KeyEvent.keyCodeFromString(""),
                                    (TextUtils.indexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1950548726, method)
                        }
                        // Each table char goes through a single-int reflective method cached under
                        // 1950548726; the width below is decoded through the same cached method.
                        decodedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedTable[index] = decodedChar
                }
                table = decodedTable
            }
            // The row width comes from tableWidthKey; every row and column calculation below uses
            // width.code, and a width whose code is zero makes the modulo in the same-row case
            // throw ArithmeticException.
            val widthKey = tableWidthKey
            val width: Char
            try {
                val args = arrayOf<Any?>(widthKey.code)
                var method: Any? = MethodCache.methods.get(1950548726)
                if (method == null) {
                    // When the table loop has run, the lookup above finds the method it cached, so
                    // these loadClass arguments are used only when the table is null or empty.
                    method = (MethodCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                            16 - ExpandableListView.getPackedPositionType(0L),
                            (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    MethodCache.methods.put(1950548726, method)
                }
                width = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Decoding works on pairs; an odd length leaves the last char unpaired, and it is
            // decoded by subtracting offset alone: for length 7, pairEnd is 6 and decoded[6] =
            // data[6] - offset.
            val decoded = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = (data[pairEnd].code - offset).toChar()
            } else {
                pairEnd = length
            }
            // With pairEnd 0, from a length of 0 or 1, the pair loop is skipped and only the
            // offset step and the final xor apply.
            if (pairEnd > 1) {
                val step = decodeCounterA + 9
                decodeCounterB = step % 128
                val stepParity = step % 2
                cursor.index = 0
                while (cursor.index < pairEnd) {
                    cursor.first = data[cursor.index]
                    cursor.second = data[cursor.index + 1]
                    // A pair of two equal chars is not looked up in the table; both are shifted by
                    // offset directly, as with an unpaired last char.
                    if (cursor.first == cursor.second) {
                        decoded[cursor.index] = (cursor.first.code - offset).toChar()
                        decoded[cursor.index + 1] = (cursor.second.code - offset).toChar()
                    } else {
                        val located: Int
                        try {
                            // The thirteen-argument helper receives the cursor several times with
                            // the width in between; its int result is compared with
                            // cursor.secondColumn, and the rows and columns read afterwards are
                            // taken from the cursor.
                            val args = arrayOfNulls<Any>(13)
                            args[12] = cursor
                            args[11] = width.code
                            args[10] = cursor
                            args[9] = cursor
                            args[8] = width.code
                            args[7] = cursor
                            args[6] = cursor
                            args[5] = width.code
                            args[4] = cursor
                            args[3] = cursor
                            args[2] = width.code
                            args[1] = cursor
                            args[0] = cursor
                            var method: Any? = MethodCache.methods.get(-748540928)
                            if (method == null) {
                                method = (MethodCache.loadClass(Color.red(0),
                                        16 - View.resolveSizeAndState(0, 0, 0),
                                        (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 58394).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java)
                                MethodCache.methods.put(-748540928, method)
                            }
                            located = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // Three cases are tested in order: a result equal to the second column,
                        // both chars on the same row, and otherwise the rectangle case.
                        if (located == cursor.secondColumn) {
                            // Same column
                            val firstIndex: Int
                            // In the same-column case the first index comes from another
                            // reflective helper taking the cursor and the width, while the second
                            // index is computed directly as row * width + column.
                            try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = cursor
                                args[9] = width.code
                                args[8] = cursor
                                args[7] = width.code
                                args[6] = width.code
                                args[5] = cursor
                                args[4] = cursor
                                args[3] = width.code
                                args[2] = width.code
                                args[1] = cursor
                                args[0] = cursor
                                var method: Any? = MethodCache.methods.get(577339667)
                                if (method == null) {
                                    val doubleTap = ViewConfiguration.getDoubleTapTimeout() shr 16
                                    val classLength = Color.rgb(0, 0, 0) + 16777232
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    method = (MethodCache.loadClass(doubleTap, classLength,
                                            (58394 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    MethodCache.methods.put(577339667, method)
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // For width 5, a second char at row 2, column 3 gives index 2 * 5 + 3
                            // = 13.
                            val secondIndex = cursor.secondRow * width.code + cursor.secondColumn
                            decoded[cursor.index] = table!![firstIndex]
                            decoded[cursor.index + 1] = table[secondIndex]
                        } else if (cursor.firstRow == cursor.secondRow) {
                            // Same row: shift both columns back by one
                            cursor.firstColumn = (cursor.firstColumn + width.code - 1) % width.code
                            cursor.secondColumn = (cursor.secondColumn + width.code - 1) % width.code
                            val firstIndex = cursor.firstRow * width.code + cursor.firstColumn
                            val secondIndex = cursor.secondRow * width.code + cursor.secondColumn
                            decoded[cursor.index] = table!![firstIndex]
                            decoded[cursor.index + 1] = table[secondIndex]
                        } else {
                            // Rectangle: swap the columns
                            val firstIndex = cursor.firstRow * width.code + cursor.secondColumn
                            // Each char keeps its own row and takes the other char's column: with
                            // width 5, rows 1 and 3 and columns 2 and 4 give indices 1 * 5 + 4 = 9
                            // and 3 * 5 + 2 = 17.
                            val secondIndex = cursor.secondRow * width.code + cursor.firstColumn
                            decoded[cursor.index] = table!![firstIndex]
                            decoded[cursor.index + 1] = table[secondIndex]
                        }
                    }
                    // Pairs are consumed two at a time from index 0 up to pairEnd, which is even,
                    // so the unpaired last char is never read here.
                    cursor.index += 2
                }
            }
            // Every output char, including equal pairs and the unpaired last char, is xor-ed with
            // the same fixed value after the substitution, so moving this loop earlier would
            // change the result.
            for (index in 0 until length) {
                val step = decodeCounterB + 125
                decodeCounterA = step % 128
                val stepParity = step % 2
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            // The whole array becomes the result, so unlike decodeBlocks the output always has
            // exactly length chars.
            out[0] = String(decoded)
        }
    }

    // Built once per adapter in init; selectName returns the position of a matched name in this
    // list, which is why the names must go in the order that fromJson's cases expect.
    private val options: JsonInput.Options

    init {
        // Slots 0 to 4 hold the names whose indices fromJson maps to workoutId, totalWork, lbRank,
        // hrCurrentZone and hasPaused, in that order; slots 2 and 3 come from decodeGrid and the
        // others from decodeBlocks.
        val names = arrayOfNulls<String>(5)
        val workoutIdName = arrayOfNulls<Any>(1)
        // Each decoder writes into a one-element array that serves as its out parameter, and the
        // string is interned before it is stored.
        decodeBlocks(10 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf(), workoutIdName)
        names[0] = (workoutIdName[0] as String).intern()
        val totalWorkName = arrayOfNulls<Any>(1)
        decodeBlocks(10 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf(), totalWorkName)
        names[1] = (totalWorkName[0] as String).intern()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        // The offset and the length for decodeGrid also come from platform calls; the offset is 7
        // minus the sign of the packed position.
        val lbRankOffset = (7 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toByte()
        val lbRankLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 7
        val lbRankName = arrayOfNulls<Any>(1)
        decodeGrid(lbRankOffset, lbRankLength, charArrayOf(), lbRankName)
        names[2] = (lbRankName[0] as String).intern()
        val complexToFloat = TypedValue.complexToFloat(0)
        val hrCurrentZoneOffset = ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 122).toByte()
        val hrCurrentZoneLength = (android.os.Process.myTid() shr 22) + 15
        val hrCurrentZoneName = arrayOfNulls<Any>(1)
        decodeGrid(hrCurrentZoneOffset, hrCurrentZoneLength, charArrayOf(), hrCurrentZoneName)
        names[3] = (hrCurrentZoneName[0] as String).intern()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val hasPausedName = arrayOfNulls<Any>(1)
        decodeBlocks(11 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1), charArrayOf(), hasPausedName)
        names[4] = (hasPausedName[0] as String).intern()
        // Options.of receives the names in slot order, which fixes the indices that selectName
        // returns in fromJson.
        options = JsonInput.Options.of(*names)
    }

    // Returns null for a JSON null; otherwise reads one object, collecting each known property
    // into a local, and either builds LeaderboardRowData or throws JsonDataException naming every
    // missing required property and the reader's path.
    override fun fromJson(reader: JsonInput): LeaderboardRowData? {
        val zero = 2 % 2
        val entry = flowCounterB + 11
        flowCounterA = entry % 128
        if (entry % 2 != 0) {
            val token = reader.peek()
            val nullToken = JsonInput.Token.NULL
            val unreachable = 12 / 0
            if (token == nullToken) {
                return reader.nextNull() as LeaderboardRowData?
            }
        } else {
            // nextNull consumes the null so the reader moves past it, and the adapter returns null
            // without reading an object.
            if (reader.peek() == JsonInput.Token.NULL) {
                return reader.nextNull() as LeaderboardRowData?
            }
        }
        reader.beginObject()
        // builder stays null until a required property turns out to be missing; from then on it
        // gathers the text for every missing property, so one exception reports all of them.
        var builder: StringBuilder? = null
        // The nullable locals record which properties were seen; an absent or JSON-null value
        // leaves a property at null.
        var workoutId: String? = null
        var totalWork: Double? = null
        var hrCurrentZone: Int? = null
        var hasPaused: Boolean? = null
        // lbRank is an Int with no null to mark absence, so lbRankSet records whether a non-null
        // value was read; the default of 0 alone could not tell a missing rank from a real 0.
        var lbRankSet = false
        var lbRank = 0
        while (reader.hasNext()) {
            val step = flowCounterA + 43
            flowCounterB = step % 128
            if (step % 2 == 0) {
                reader.selectName(options)
                throw NullPointerException()
            }
            // selectName returns the index in options of a matching name, or -1; for -1 the name
            // and its value are both skipped, so unknown properties do not stop parsing.
            when (val selected = reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is skipped rather than stored, so it keeps whatever an
                    // earlier duplicate key set, while a later duplicate with a value overwrites
                    // the earlier one.
                    if (reader.peek() == JsonInput.Token.NULL) {
                        reader.skipValue()
                    } else {
                        workoutId = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonInput.Token.NULL) {
                        val nullStep = flowCounterA + 23
                        flowCounterB = nullStep % 128
                        val nullParity = nullStep % 2
                        reader.skipValue()
                    } else {
                        totalWork = reader.nextDouble()
                    }
                }
                else -> {
                    // Indices 2 to 4 are handled in a nested when after a counter update; any
                    // other index only updates the counter.
                    val branchStep = flowCounterA + 47
                    var branchCounter = branchStep % 128
                    flowCounterB = branchCounter
                    val branchParity = branchStep % 2
                    when (selected) {
                        2 -> {
                            if (reader.peek() == JsonInput.Token.NULL) {
                                reader.skipValue()
                                val nullStep = flowCounterA + 47
                                flowCounterB = nullStep % 128
                                val nullParity = nullStep % 2
                            } else {
                                // Only a non-null rank sets lbRankSet; a JSON null for it leaves
                                // the flag false, and the rank is then reported as missing.
                                lbRank = reader.nextInt()
                                lbRankSet = true
                            }
                        }
                        3 -> {
                            if (reader.peek() == JsonInput.Token.NULL) {
                                val nullStep = flowCounterB + 63
                                flowCounterA = nullStep % 128
                                val nullParity = nullStep % 2
                                reader.skipValue()
                            } else {
                                // Moshi's nextInt rejects numbers with a fraction or outside the
                                // Int range, so hrCurrentZone only accepts whole numbers that fit
                                // in an Int.
                                hrCurrentZone = reader.nextInt()
                            }
                        }
                        4 -> {
                            if (reader.peek() == JsonInput.Token.NULL) {
                                reader.skipValue()
                            } else {
                                hasPaused = reader.nextBoolean()
                            }
                        }
                        else -> {
                            branchCounter += 13
                            flowCounterA = branchCounter % 128
                            val skipParity = branchCounter % 2
                        }
                    }
                }
            }
        }
        // endObject runs once hasNext returns false and consumes the closing brace before
        // validation, so the reader is past the object even when the method then throws.
        reader.endObject()
        // A missing workoutId adds an entry built from two decoded strings; the parity of
        // flowCounterB + 49 picks which decodeBlocks lengths are used, and either branch passes a
        // property name and a JSON name to appendMissing.
        if (workoutId == null) {
            val missingStep = flowCounterB + 49
            flowCounterA = missingStep % 128
            val propertyName: String
            val jsonName: Any?
            if (missingStep % 2 != 0) {
                val propertyOut = arrayOfNulls<Any>(1)
                decodeBlocks(Gravity.getAbsoluteGravity(0, 1) * 87, charArrayOf(), propertyOut)
                propertyName = (propertyOut[0] as String).intern()
                val minVolume = AudioTrack.getMinVolume()
                val jsonOut = arrayOfNulls<Any>(1)
                decodeBlocks(6 shl (if (minVolume > 1.0f) 1 else if (minVolume == 1.0f) 0 else -1), charArrayOf(), jsonOut)
                jsonName = jsonOut[0]
            } else {
                val propertyOut = arrayOfNulls<Any>(1)
                decodeBlocks(9 - Gravity.getAbsoluteGravity(0, 0), charArrayOf(), propertyOut)
                propertyName = (propertyOut[0] as String).intern()
                val minVolume = AudioTrack.getMinVolume()
                val jsonOut = arrayOfNulls<Any>(1)
                decodeBlocks((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 10, charArrayOf(), jsonOut)
                jsonName = jsonOut[0]
            }
            // appendMissing gets a null builder here because this is the first check that can add
            // an entry.
            builder = JsonErrors.appendMissing(null, propertyName, (jsonName as String).intern())
        }
        // A missing rank appends to any builder left by the workoutId check, so both omissions end
        // up in one message.
        if (!lbRankSet) {
            val missingStep = flowCounterA + 57
            flowCounterB = missingStep % 128
            val missingParity = missingStep % 2
            val propertyOut = arrayOfNulls<Any>(1)
            decodeBlocks(5 - ImageFormat.getBitsPerPixel(0), charArrayOf(), propertyOut)
            val propertyName = (propertyOut[0] as String).intern()
            val jsonOffset = (6 - ExpandableListView.getPackedPositionChild(0L)).toByte()
            val jsonLength = 7 - KeyEvent.getDeadChar(0, 0)
            val jsonOut = arrayOfNulls<Any>(1)
            decodeGrid(jsonOffset, jsonLength, charArrayOf(), jsonOut)
            builder = JsonErrors.appendMissing(builder, propertyName, (jsonOut[0] as String).intern())
        }
        // A null builder means workoutId was read, so workoutId!! cannot fail here; the optional
        // values are passed as they stand, including null.
        if (builder == null) {
            return LeaderboardRowData(workoutId!!, totalWork, lbRank, hrCurrentZone, hasPaused)
        }
        val length = PointF.length(0.0f, 0.0f)
        val suffixOffset = ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 104).toByte()
        val suffixLength = android.os.Process.getGidForName("") + 11
        val suffixOut = arrayOfNulls<Any>(1)
        decodeGrid(suffixOffset, suffixLength, charArrayOf(), suffixOut)
        // The message is the text gathered by appendMissing, then a decoded suffix, the reader's
        // JSON path after endObject, and a closing parenthesis.
        val message = builder.append((suffixOut[0] as String).intern()).append(reader.getPath()).append(')')
        throw JsonDataException(message.toString())
    }

    // Writes JSON null for a null value; otherwise writes all five properties in the same order as
    // options, decoding each name again on every call instead of reusing options.
    override fun toJson(writer: JsonOutput, value: LeaderboardRowData?) {
        val zero = 2 % 2
        val entry = flowCounterA + 45
        flowCounterB = entry % 128
        val entryParity = entry % 2
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        val workoutIdName = arrayOfNulls<Any>(1)
        // Every write runs five decoder calls, each of which also advances the shared decode
        // counters.
        decodeBlocks(Color.alpha(0) + 10, charArrayOf(), workoutIdName)
        writer.name((workoutIdName[0] as String).intern())
        writer.value(value.workoutId)
        val totalWorkName = arrayOfNulls<Any>(1)
        decodeBlocks(10 - (android.os.Process.myPid() shr 22), charArrayOf(), totalWorkName)
        writer.name((totalWorkName[0] as String).intern())
        // numberValue and value accept null, so a null totalWork, hrCurrentZone or hasPaused is
        // passed straight to the writer rather than left out by this adapter.
        writer.numberValue(value.totalWork)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val lbRankOffset = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 6).toByte()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val lbRankLength = 8 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val lbRankName = arrayOfNulls<Any>(1)
        decodeGrid(lbRankOffset, lbRankLength, charArrayOf(), lbRankName)
        writer.name((lbRankName[0] as String).intern())
        writer.numberValue(value.lbRank)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val hrCurrentZoneOffset = ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 121).toByte()
        val hrCurrentZoneLength = (ViewConfiguration.getTapTimeout() shr 16) + 15
        val hrCurrentZoneName = arrayOfNulls<Any>(1)
        decodeGrid(hrCurrentZoneOffset, hrCurrentZoneLength, charArrayOf(), hrCurrentZoneName)
        writer.name((hrCurrentZoneName[0] as String).intern())
        writer.numberValue(value.hrCurrentZone)
        val hasPausedName = arrayOfNulls<Any>(1)
        decodeBlocks(10 - KeyEvent.normalizeMetaState(0), charArrayOf(), hasPausedName)
        writer.name((hasPausedName[0] as String).intern())
        writer.value(value.hasPaused)
        // endObject closes the object opened above; the counter update that follows runs only for
        // non-null values, since the null case returns early.
        writer.endObject()
        val exit = flowCounterB + 111
        flowCounterA = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }
}
