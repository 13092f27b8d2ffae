/*
 * Defines a sealed family of highlight records with three variants, Empty, Image and Metric, each
 * holding a title, a slug and a list of entries. Each variant's toString builds its text as label,
 * title, label, slug, label, data, closing label. Each label is produced at run time by a private
 * routine in the variant's companion, which returns its String through a one-element out array
 * that the caller casts and interns. Those routines call helper methods found by reflection
 * through ReflectionCache.loadClass and kept in ReflectionCache.methodCache under integer keys, so
 * the lookup happens only on a cache miss. An exception thrown inside a helper is rethrown as its
 * cause, so the caller sees the helper's own exception.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.ByteDecodeState
import o.CharDecodeState
import shared.PairCursor
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * Being sealed, this type lets a when expression over it be exhaustive with just Empty, Image and
 * Metric; every variant must supply all three properties.
 */
sealed class HighlightDto {
    abstract val title: String
    abstract val slug: String
    abstract val data: List<HighlightDtoData>

    /**
     * Every constructor parameter has a default, so Empty() needs no arguments. Its data is
     * narrowed to a list of HighlightDtoData.Image, which List's covariance allows as an override.
     */
    data class Empty(
        override val title: String = "",
        override val slug: String = "",
        override val data: List<HighlightDtoData.Image> = emptyList()
    ) : HighlightDto() {
        // Produces the same four-label layout as the other variants, but its label lengths come
        // from platform calls fed constant arguments, and its label chars come from decodeBlocks.
        override fun toString(): String {
            // With size 0, an unspecified spec of 0 and child state 0, resolveSizeAndState gives
            // 0, so titleLength works out to 12.
            val titleLength = 12 - View.resolveSizeAndState(0, 0, 0)
            val titleOut = arrayOfNulls<Any>(1)
            decodeBlocks(titleLength, charArrayOf(), titleOut)
            val builder = StringBuilder((titleOut[0] as String).intern()).append(title)
            val pointLength = PointF.length(0.0f, 0.0f)
            // PointF.length(0, 0) is 0, so the sign expression picks 0 and slugLength is 7.
            val slugLength = 7 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
            val slugOut = arrayOfNulls<Any>(1)
            decodeBlocks(slugLength, charArrayOf(), slugOut)
            val builder1 = builder.append((slugOut[0] as String).intern()).append(slug)
            val pointLength1 = PointF.length(0.0f, 0.0f)
            // The same zero length gives a sign of 0 here, so dataLength is 0 + 7 = 7.
            val dataLength = (if (pointLength1 > 0.0f) 1 else if (pointLength1 == 0.0f) 0 else -1) + 7
            val dataOut = arrayOfNulls<Any>(1)
            decodeBlocks(dataLength, charArrayOf(), dataOut)
            val builder2 = builder1.append((dataOut[0] as String).intern()).append(data)
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            // Elapsed time since boot is positive on a running device, so endLength is 1. The two
            // chars below form one pair, and only the first deciphered char is kept.
            val endLength = if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1
            val endOut = arrayOfNulls<Any>(1)
            decodeBlocks(endLength, charArrayOf('\u3088', '\u66bd'), endOut)
            return builder2.append((endOut[0] as String).intern()).toString()
        }

        companion object {
            /**
             * Each key is combined with this mask and then narrowed through toInt().toChar(), so
             * only the low 16 bits of the mask affect the round values.
             */
            private const val XOR_MASK = -0x581d75f88b40c5d6L
            /**
             * The four round keys are mutable companion fields. key0 and key2 feed the mixing
             * expressions, and key1 and key3 go straight to the round helper.
             */
            private var key0 = '\u5404'
            private var key1 = '\u1323'
            private var key2 = '\u19d1'
            private var key3 = '\u1285'

            // Deciphers the chars in pairs over 16 rounds; the round functions are loaded reflectively.
            private fun decodeBlocks(length: Int, chars: CharArray, out: Array<Any?>) {
                // The cursor's index marks the start of the current pair. The reflective call at
                // the end of each pass is what moves it forward, so the loop ends only if that
                // helper advances cursor.index.
                val cursor = PairCursor()
                // Output chars land at the same positions as their input pair, so result has the
                // input's size. The caller's length then decides how many of them the String
                // keeps.
                val result = CharArray(chars.size)
                cursor.index = 0
                val block = CharArray(2)
                // Each pass reads chars[index] and chars[index + 1], so the input must hold an
                // even number of chars.
                while (cursor.index < chars.size) {
                    block[0] = chars[cursor.index]
                    block[1] = chars[cursor.index + 1]
                    // sum starts at 58224 and drops by 40503 after each of the 16 rounds. It is
                    // plain Int arithmetic, so after round one it is 17721, then -22782, and it
                    // keeps falling.
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        val right = block[1]
                        val left = block[0]
                        // The left half is mixed with the running sum and with itself shifted left
                        // by four plus the masked key0. The helper gets this value, the old right
                        // half, the left half shifted right by five, and key1.
                        val mixedLeft = (left.code + sum) xor
                                ((left.code shl 4) + (key0.code.toLong() xor XOR_MASK).toInt().toChar().code)
                        val shiftedLeft = left.code ushr 5
                        val newRight = try {
                            // Both half-rounds share cache key 1975772193, so whichever lookup
                            // runs first stores the Method and the other reuses it.
                            var method: Any? = ReflectionCache.methodCache.get(1975772193)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ViewConfiguration.getScrollBarSize() shr 8,
                                    16 - ExpandableListView.getPackedPositionType(0L),
                                    (58394 - Color.red(0)).toChar()
                                ) as Class<*>).getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1975772193, method)
                            }
                            (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, key1.code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps a helper's exception in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // original, and falls back to e itself when there is no cause.
                            throw e.cause ?: e
                        }
                        // The new right half is stored before the second half-round so that
                        // mixedRight is computed from it rather than from the old value.
                        block[1] = newRight
                        val oldLeft = block[0]
                        // Mirrors the first half-round with the halves swapped: the fresh right
                        // half is mixed with sum and key2, and the helper combines it with the old
                        // left half and key3.
                        val mixedRight = (newRight.code + sum) xor
                                ((newRight.code shl 4) + (key2.code.toLong() xor XOR_MASK).toInt().toChar().code)
                        val shiftedRight = newRight.code ushr 5
                        val newLeft = try {
                            var method: Any? = ReflectionCache.methodCache.get(1975772193)
                            if (method == null) {
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                method = (ReflectionCache.loadClass(
                                    if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1,
                                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 15,
                                    ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()
                                ) as Class<*>).getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1975772193, method)
                            }
                            (method as Method).invoke(null, oldLeft.code, mixedRight, shiftedRight, key3.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        block[0] = newLeft
                        sum -= 40503
                        round++
                    }
                    // Once all 16 rounds finish, the pair is written back at the same two
                    // positions it was read from.
                    result[cursor.index] = block[0]
                    result[cursor.index + 1] = block[1]
                    try {
                        // Cache key -1608582974 holds the helper that takes the cursor twice. It
                        // runs once per pair and must advance the index by two for the next pair
                        // to line up.
                        var method: Any? = ReflectionCache.methodCache.get(-1608582974)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.getCapsMode("", 0, 0),
                                TextUtils.indexOf("", "", 0) + 16,
                                (TextUtils.indexOf("", "", 0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1608582974, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Keeps the first length chars of the deciphered array, so length must not exceed
                // the number of input chars.
                out[0] = String(result, 0, length)
            }
        }
    }

    /**
     * Shares Empty's shape and defaults, including an image-entry list, but its labels come from
     * the table-driven decodeText.
     */
    data class Image(
        override val title: String = "",
        override val slug: String = "",
        override val data: List<HighlightDtoData.Image> = emptyList()
    ) : HighlightDto() {
        /**
         * Each label is described by five values: a char offset, a length seed, an index seed, an
         * xor mask byte and a first-char seed. Each is a constant adjusted by platform calls on
         * zero or empty inputs.
         */
        override fun toString(): String {
            val titleOffset = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) - 97).toShort()
            // Color.green(0) reads bits 8 to 15 of 0, which is 0, so titleLengthSeed is -49.
            val titleLengthSeed = Color.green(0) - 49
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val titleOut = arrayOfNulls<Any>(1)
            decodeText(
                titleOffset,
                titleLengthSeed,
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1817391199,
                (KeyEvent.getDeadChar(0, 0) - 19).toByte(),
                1573021500 + TextUtils.getTrimmedLength(""),
                titleOut
            )
            val builder = StringBuilder((titleOut[0] as String).intern()).append(title)
            val slugOffset = (8 - ExpandableListView.getPackedPositionChild(0L)).toShort()
            val slugLengthSeed = -54 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val slugIndexSeed = -1817391188 - TextUtils.lastIndexOf("", '0', 0, 0)
            // The slug and data labels use the same length seed, but their index seeds differ by
            // 7, so they start reading the tables at different positions.
            val slugMask = (91 - KeyEvent.getModifierMetaStateMask().toByte()).toByte()
            val slugCharSeed = TextUtils.indexOf("", '0', 0, 0) + 1573021472
            val slugOut = arrayOfNulls<Any>(1)
            decodeText(slugOffset, slugLengthSeed, slugIndexSeed, slugMask, slugCharSeed, slugOut)
            val builder1 = builder.append((slugOut[0] as String).intern()).append(slug)
            val dataOffset = (-116 - View.MeasureSpec.getMode(0)).toShort()
            val dataLengthSeed = -54 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val dataIndexSeed = -1817391181 -
                    (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
            val dataMask = ((ViewConfiguration.getDoubleTapTimeout() shr 16) - 56).toByte()
            val dataCharSeed = 1573021471 - (KeyEvent.getMaxKeyCode() shr 16)
            val dataOut = arrayOfNulls<Any>(1)
            decodeText(dataOffset, dataLengthSeed, dataIndexSeed, dataMask, dataCharSeed, dataOut)
            val builder2 = builder1.append((dataOut[0] as String).intern()).append(data)
            // TextUtils.indexOf of an empty string in an empty string returns 0, so endOffset is
            // -84.
            val endOffset = (-84 - TextUtils.indexOf("", "")).toShort()
            val maxVolume = AudioTrack.getMaxVolume()
            val endLengthSeed = -59 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            val endIndexSeed = -1817391175 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            val endMask = (108 - TextUtils.lastIndexOf("", '0', 0)).toByte()
            val endCharSeed = 1573021467 - MotionEvent.axisFromString("")
            val endOut = arrayOfNulls<Any>(1)
            decodeText(endOffset, endLengthSeed, endIndexSeed, endMask, endCharSeed, endOut)
            return builder2.append((endOut[0] as String).intern()).toString()
        }

        companion object {
            /**
             * Narrowed three ways below: toInt() for offsetKey and lengthKey, toByte() for
             * byteTable entries and toShort() for keyTable entries. Only the low 32, 8 or 16 bits
             * of this mask matter in each case.
             */
            private const val XOR_MASK = -0x5ecbdae5743b3755L
            /**
             * In the shown code keyTable stays null and byteTable starts as an empty, non-null
             * array. Because of that, the byte-table branches are the ones taken, and the keyTable
             * branches assume a non-null table.
             */
            private var keyTable: ShortArray? = null
            private var offsetKey = -409470731
            private var lengthKey = -1950037866
            private var byteTable: ByteArray? = byteArrayOf()
            private var charKey = 704205222

            // Rebuilds a string from the key tables, each char derived from the previous one.
            private fun decodeText(
                charOffset: Short,
                lengthSeed: Int,
                indexSeed: Int,
                xorMask: Byte,
                firstCharSeed: Int,
                out: Array<Any?>
            ) {
                // state carries the table read position in keyIndex, the last two chars in current
                // and previous, and the loop count in count, between the reflective first-char
                // helper and the loop.
                val state = ByteDecodeState()
                val builder = StringBuilder()
                // The length helper combines lengthSeed with lengthKey. A result of -1 means the
                // real length must be read from a table, which fromTable records as 1.
                var length = try {
                    var method: Any? = ReflectionCache.methodCache.get(2040570922)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0', 0) + 1,
                            16 - TextUtils.indexOf("", "", 0),
                            (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2040570922, method)
                    }
                    (method as Method).invoke(null, lengthSeed, lengthKey) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val fromTable = if (length == -1) 1 else 0
                if (fromTable != 0) {
                    // Runs each byteTable entry through the single-byte helper into a new array.
                    // Only the local table is replaced; the byteTable field is left unchanged.
                    var table = byteTable
                    if (table != null) {
                        val tableLength = table.size
                        val decodedBytes = ByteArray(tableLength)
                        var position = 0
                        while (position < tableLength) {
                            val value = table[position]
                            decodedBytes[position] = try {
                                var method: Any? = ReflectionCache.methodCache.get(1950518935)
                                if (method == null) {
                                    val argb = Color.argb(0, 0, 0, 0)
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    method = (ReflectionCache.loadClass(
                                        argb,
                                        17 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                        (TextUtils.getCapsMode("", 0, 0) + 58394).toChar()
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(1950518935, method)
                                }
                                (method as Method).invoke(null, value.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            position++
                        }
                        table = decodedBytes
                    }
                    if (table != null) {
                        val rawTable = byteTable
                        // The index helper shares cache key 2040570922 with the length helper, so
                        // both lookups resolve to one cached Method taking two ints.
                        val lengthIndex = try {
                            var method: Any? = ReflectionCache.methodCache.get(2040570922)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    View.MeasureSpec.getSize(0),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
                                    (58394 - TextUtils.indexOf("", "", 0)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(2040570922, method)
                            }
                            (method as Method).invoke(null, indexSeed, offsetKey) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The stored length is the masked table byte plus the masked lengthKey,
                        // narrowed to a byte. A table-read length is therefore at most 127, and a
                        // negative result falls through to an empty string.
                        length = ((rawTable!![lengthIndex].toLong() xor XOR_MASK).toInt().toByte() +
                                (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                    } else {
                        // This branch is reached only when byteTable is null. It reads keyTable at
                        // indexSeed plus the masked offsetKey and narrows the sum to a short.
                        length = ((keyTable!![indexSeed + (offsetKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                            .toInt().toShort() + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                    }
                }
                // A length of zero or less skips decoding, and the out value becomes an empty
                // string.
                if (length > 0) {
                    // Reading starts length - 2 entries past indexSeed plus the masked offsetKey,
                    // and one entry further when the length came from a table. Reads then run
                    // downward, so the last table entry read is the lowest one.
                    val startIndex = indexSeed + length - 2 + (offsetKey.toLong() xor XOR_MASK).toInt()
                    val tableShift = if (fromTable == 0) 0 else 1
                    state.keyIndex = startIndex + tableShift
                    // The first-char helper receives state, firstCharSeed, charKey and the builder
                    // and returns the builder. It must set state.current, because that char is
                    // appended next as the first char of the output.
                    val firstResult = try {
                        var method: Any? = ReflectionCache.methodCache.get(1987908045)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                16 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(1987908045, method)
                        }
                        (method as Method).invoke(null, state, firstCharSeed, charKey, builder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (firstResult as StringBuilder).append(state.current)
                    state.previous = state.current
                    var table = byteTable
                    if (table != null) {
                        val tableLength = table.size
                        val decodedBytes = ByteArray(tableLength)
                        var position = 0
                        while (position < tableLength) {
                            decodedBytes[position] = (table[position].toLong() xor XOR_MASK).toInt().toByte()
                            position++
                        }
                        table = decodedBytes
                    }
                    // useByteTable is 1 whenever byteTable is non-null. The loop then reads the
                    // raw field and applies XOR_MASK to each entry itself.
                    val useByteTable = if (table != null) 1 else 0
                    state.count = 1
                    // count starts at 1 because the first char is already in the builder, so the
                    // loop adds length - 1 more.
                    while (state.count < length) {
                        if (useByteTable != 0) {
                            // Each char is the previous char plus (table entry + charOffset,
                            // narrowed, xor mask). For example, a previous code of 100, an entry
                            // of 10, an offset of -4 and a mask of 2 give (6 xor 2) = 4, so the
                            // next code is 104. The post-decrement moves keyIndex down one entry
                            // per char.
                            val tableByte = (byteTable!![state.keyIndex--].toLong() xor XOR_MASK).toInt().toByte()
                            state.current = (state.previous.code + ((tableByte + charOffset).toByte().toInt() xor xorMask.toInt())).toChar()
                        } else {
                            // The short-table variant keeps 16 bits of the entry-plus-offset sum
                            // instead of 8, so steps between chars can be larger.
                            val tableShort = (keyTable!![state.keyIndex--].toLong() xor XOR_MASK).toInt().toShort()
                            state.current = (state.previous.code + ((tableShort + charOffset).toShort().toInt() xor xorMask.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                out[0] = builder.toString()
            }
        }
    }

    /**
     * Same layout as the other variants, with a list of metric entries, and its labels come from
     * decodeAlphabetPairs.
     */
    data class Metric(
        override val title: String = "",
        override val slug: String = "",
        override val data: List<HighlightDtoData.Metric> = emptyList()
    ) : HighlightDto() {
        /**
         * Each label takes one integer key plus a char array. The key is stored in the decode
         * state, so the per-char helper can read it.
         */
        override fun toString(): String {
            val titleKey = 61283 - (ViewConfiguration.getTouchSlop() shr 8)
            val titleOut = arrayOfNulls<Any>(1)
            decodeAlphabetPairs(titleKey, charArrayOf(), titleOut)
            val builder = StringBuilder((titleOut[0] as String).intern()).append(title)
            val slugKey = 49957 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            val slugOut = arrayOfNulls<Any>(1)
            decodeAlphabetPairs(slugKey, charArrayOf(), slugOut)
            val builder1 = builder.append((slugOut[0] as String).intern()).append(slug)
            val dataKey = 61027 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            val dataOut = arrayOfNulls<Any>(1)
            decodeAlphabetPairs(dataKey, charArrayOf(), dataOut)
            val builder2 = builder1.append((dataOut[0] as String).intern()).append(data)
            // MeasureSpec.getMode(0) is 0, so endKey is 2251, and its one input char yields a
            // one-char closing label.
            val endKey = 2251 - View.MeasureSpec.getMode(0)
            val endOut = arrayOfNulls<Any>(1)
            decodeAlphabetPairs(endKey, charArrayOf('\ud7b8'), endOut)
            return builder2.append((endOut[0] as String).intern()).toString()
        }

        companion object {
            /**
             * The effective per-char mask is seedB xor the constant at the mask step. Because
             * seedB is a mutable field, changing it changes every Metric label.
             */
            private var seedB = -7148048027431370130L

            // Maps each char through a reflectively loaded function, then narrows the results back to chars.
            private fun decodeAlphabetPairs(key: Int, chars: CharArray, out: Array<Any?>) {
                // state.key is set before either pass so the per-char helper sees the caller's
                // key. state.index is advanced only by the second helper.
                val state = CharDecodeState()
                state.key = key
                val length = chars.size
                val values = LongArray(length)
                state.index = 0
                // First pass: each char code goes through the helper with the state, and the Long
                // result is masked and stored at the same index. An empty array skips both passes
                // and yields an empty string.
                while (state.index < chars.size) {
                    val index = state.index
                    val c = chars[state.index]
                    val value = try {
                        var method: Any? = ReflectionCache.methodCache.get(-1629093975)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                -1 - TextUtils.indexOf("", '0', 0),
                                16 - TextUtils.indexOf("", "", 0, 0),
                                (TextUtils.indexOf("", "", 0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1629093975, method)
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The mask is applied while the values are still 64-bit, but the second pass
                    // keeps only the low 16 bits, so only the mask's low 16 bits affect the
                    // output.
                    values[index] = value xor (seedB xor 0x4f122820fd3855ffL)
                    try {
                        // The helper under key -96569409 takes the state twice and must step
                        // state.index forward. Both passes rely on it to finish their loops.
                        var method: Any? = ReflectionCache.methodCache.get(-96569409)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionGroup(0L),
                                15 - TextUtils.indexOf("", '0'),
                                (Color.red(0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-96569409, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Second pass: index is reset to 0, and each stored Long is narrowed to Int and
                // then to Char, keeping its low 16 bits.
                val result = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    result[state.index] = values[state.index].toInt().toChar()
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-96569409)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                                Color.rgb(0, 0, 0) + 16777232,
                                (58394 - TextUtils.getTrimmedLength("")).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-96569409, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The output has exactly one char per input char, unlike decodeBlocks, which trims
                // to a caller-given length.
                out[0] = String(result)
            }
        }
    }
}
