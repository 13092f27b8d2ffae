/*
 * PolarisGreeting holds the data behind a user's greeting: day markers, header texts, image, tags,
 * targets, muscle scores, trends and activity items, with later fields given defaults. It
 * implements PolarisPolymorphicDto, and its id getter and toString build their text at run time
 * through two private companion decoders. decodeBlocks transforms two-character blocks in sixteen
 * rounds, and decodeGrid maps character pairs through a grid and then applies an XOR mask. Both
 * decoders fetch helper methods by reflection from CipherRegistry and keep them in
 * CipherRegistry.methodCache, so only the first call per cache key pays for loading. The counters
 * and key fields in the companion object are shared by every instance and every thread.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.BlockCursor
import cipher.CipherRegistry
import cipher.GridCursor
import com.raltabex.dto.TagsInfo
import com.raltabex.dto.TargetsHit
import com.raltabex.dto.movements.MuscleGroupScore
import java.lang.reflect.Method

/**
 * The properties from targetsHit onward have defaults, so callers can build a greeting from the
 * first seven values alone. The defaults are null, empty lists and zero.
 */
data class PolarisGreeting(
    val activeDays: List<Int>,
    val currentDay: Int,
    val header: String,
    val imageUrl: String,
    val subHeader: String,
    val tagsInfo: TagsInfo?,
    val username: String,
    val targetsHit: TargetsHit? = null,
    val muscleGroupScore: List<MuscleGroupScore> = emptyList(),
    val totalWorkouts: Int = 0,
    val activityTrends: List<ActivityTrends> = emptyList(),
    val activityItems: List<ActivityItem> = emptyList()
): PolarisPolymorphicDto {
    /**
     * The id getter reads no property of the instance. It decodes a two-character literal with
     * decodeGrid and returns the interned result.
     */
    override val id: String
        get() {
            // accessorToggle is never written in this class, so it stays 1. Here step is 112,
            // which is even, so the else branch below is the one that runs.
            val step = accessorToggle + 111
            accessorCounter = step % 128
            val decoded: Any?
            if (step % 2 != 0) {
                val length = 2 shr (ViewConfiguration.getEdgeSlop() - 117)
                val offset = ((ViewConfiguration.getTapTimeout() shl 125) * 111).toByte()
                val out = arrayOfNulls<Any>(1)
                decodeGrid(length, offset, charArrayOf('\u0018', '\u000f'), out)
                decoded = out[0]
            } else {
                // When edge slop and tap timeout are below 65536, both shifts give 0. The length
                // is then 2 and the offset is 86.
                val length = (ViewConfiguration.getEdgeSlop() shr 16) + 2
                val offset = (86 - (ViewConfiguration.getTapTimeout() shr 16)).toByte()
                val out = arrayOfNulls<Any>(1)
                decodeGrid(length, offset, charArrayOf('\u0018', '\u000f'), out)
                decoded = out[0]
            }
            // Interning means repeated calls hand back the pooled String instance for equal text,
            // not a new copy each time.
            val result = (decoded as String).intern()
            val nextStep = accessorToggle + 103
            accessorCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val unreachable = 43 / 0
            }
            return result
        }

    /**
     * Builds the text by appending a decoded segment and then one property, in declaration order,
     * for all twelve properties. A final decoded segment closes the text.
     */
    override fun toString(): String {
        // complexToFloat(0) is 0.0f, so the sign expression is 0 and decodeBlocks is asked for
        // length 27.
        val complexToFloat = TypedValue.complexToFloat(0)
        var decoded = arrayOfNulls<Any>(1)
        decodeBlocks(27 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1), charArrayOf(), decoded)
        // activeDays is appended through the list's own toString, so the list's elements appear
        // inside the list's own brackets.
        val builder = StringBuilder((decoded[0] as String).intern()).append(activeDays)

        val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
        decoded = arrayOfNulls(1)
        decodeBlocks(13 - (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1), charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(currentDay)

        decoded = arrayOfNulls(1)
        // resolveSizeAndState(0, 0, 0) is 0 for an unspecified measure spec. That gives length 9
        // and offset 54.
        decodeGrid(View.resolveSizeAndState(0, 0, 0) + 9, (54 - View.resolveSizeAndState(0, 0, 0)).toByte(), charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(header)

        decoded = arrayOfNulls(1)
        // Color.argb(0, 0, 0, 0) is 0, so the offset byte is 114. With a pressed-state duration
        // below 65536, the length is 11.
        decodeGrid((ViewConfiguration.getPressedStateDuration() shr 16) + 11, (Color.argb(0, 0, 0, 0) + 114).toByte(), charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(imageUrl)

        decoded = arrayOfNulls(1)
        // MeasureSpec.getSize(0) is 0, so the offset is 40 and, for small fling velocities, the
        // length is 12.
        decodeGrid((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 12, (View.MeasureSpec.getSize(0) + 40).toByte(), charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(subHeader)

        val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        decoded = arrayOfNulls(1)
        decodeGrid(11 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            ((if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1) + 13).toByte(), charArrayOf(), decoded)
        // tagsInfo is nullable. StringBuilder.append(Any?) writes the text null for a null value
        // instead of throwing, and targetsHit below behaves the same way.
        builder.append((decoded[0] as String).intern()).append(tagsInfo)

        decoded = arrayOfNulls(1)
        decodeGrid(10 - Process.getGidForName(""), (126 - (Process.myTid() shr 22)).toByte(), charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(username)

        decoded = arrayOfNulls(1)
        decodeGrid(TextUtils.indexOf("", '0', 0) + 14, (114 - TextUtils.indexOf("", '0', 0, 0)).toByte(), charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(targetsHit)

        decoded = arrayOfNulls(1)
        // getDefaultSize(0, 0) and getAbsoluteGravity(0, 0) are both 0, so this segment uses
        // length 19 and offset 63.
        decodeGrid(View.getDefaultSize(0, 0) + 19, (63 - Gravity.getAbsoluteGravity(0, 0)).toByte(), charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(muscleGroupScore)

        val scrollFriction = ViewConfiguration.getScrollFriction()
        // frictionSign is computed once and reused by three later decodes. The platform's scroll
        // friction is positive, which makes it 1, so the lengths become 16 and 17.
        val frictionSign = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
        decoded = arrayOfNulls(1)
        decodeBlocks(17 - frictionSign, charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(totalWorkouts)

        decoded = arrayOfNulls(1)
        decodeGrid(18 - frictionSign, (TextUtils.indexOf("", '0') + 30).toByte(), charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(activityTrends)

        // The sign of the minimum track volume moves the offset byte one step either side of 39.
        val minVolume = AudioTrack.getMinVolume()
        decoded = arrayOfNulls(1)
        decodeGrid(ExpandableListView.getPackedPositionGroup(0L) + 16,
            (39 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toByte(), charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(activityItems)

        decoded = arrayOfNulls(1)
        // A single encoded character with a length of 1 is odd, so decodeGrid skips the pair loop
        // and only subtracts the offset from that one character.
        decodeGrid((ViewConfiguration.getPressedStateDuration() shr 16) + 1, (frictionSign + 97).toByte(), charArrayOf('\u3615'), decoded)
        val text = builder.append((decoded[0] as String).intern()).toString()
        accessorCounter = (accessorToggle + 9) % 128
        return text
    }

    companion object {
        // Counters stepped by the obfuscated control flow; they never change a result.
        private var decoderCounter = 0
        private var decoderToggle = 1
        private var accessorCounter = 0
        private var accessorToggle = 1

        /**
         * gridAlphabet is the grid that decodeGrid indexes by row times width plus column. When it
         * is not null, each symbol is remapped before use.
         */
        private var gridAlphabet: CharArray? = charArrayOf()
        /**
         * gridWidthKey is never used directly; it goes through the reflected mapper to yield the
         * grid width.
         */
        private var gridWidthKey = '\u4842'
        /**
         * The four block keys feed the two half-rounds of decodeBlocks. First and third are
         * XOR-masked into the shift term, while second and fourth are passed straight to the
         * reflected mixer.
         */
        private var blockKeyFourth = '\ua70e'
        private var blockKeyFirst = '\uad0e'
        private var blockKeySecond = '\u977d'
        private var blockKeyThird = '\u4030'

        // Decodes a string literal stored in two-character blocks, sixteen rounds per block.
        private fun decodeBlocks(length: Int, encoded: CharArray, out: Array<Any?>) {
            val cursor = BlockCursor()
            // The output buffer has the size of the encoded input, and the trailing String call
            // keeps only its first length characters.
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            val entryStep = decoderCounter + 69
            decoderToggle = entryStep % 128
            // Each pass reads encoded[index] and encoded[index + 1], so the encoded array must
            // have an even size. The loop ends only when the reflected call at the bottom moves
            // cursor.index to the size.
            while (cursor.index < encoded.size) {
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 each round, so its value differs in every
                // one of the sixteen rounds.
                var sum = 58224
                for (round in 0 until 16) {
                    val roundStep = decoderCounter + 39
                    decoderToggle = roundStep % 128
                    val right = block[1]
                    val left = block[0]
                    // leftMix combines the left half plus the round sum with the left half shifted
                    // four bits, offset by the first key. The 64-bit constant is truncated to Int
                    // and then to Char, so only its low sixteen bits count.
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (blockKeyFirst.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val newRight = try {
                        // The Method is looked up in the shared cache by integer key. On a miss it
                        // is loaded and stored, so later rounds and later calls reuse it.
                        var method = CipherRegistry.methodCache.get(1975772193)
                        if (method == null) {
                            val metaState = -1 - KeyEvent.getModifierMetaStateMask().toByte()
                            val minVolume = AudioTrack.getMinVolume()
                            method = (CipherRegistry.loadClass(metaState,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16,
                                (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            CipherRegistry.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShift, blockKeySecond.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException. Rethrowing the cause gives callers the
                        // original exception.
                        throw e.cause ?: e
                    }
                    // The new right half is written back before the second half-round, because
                    // that half-round mixes from newRight, not from the old value.
                    block[1] = newRight
                    val currentLeft = block[0]
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (blockKeyThird.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val newLeft = try {
                        // Both half-rounds share cache key 1975772193. Whichever half-round loads
                        // the method first fills the cache for the other.
                        var method = CipherRegistry.methodCache.get(1975772193)
                        if (method == null) {
                            val keyCode = KeyEvent.keyCodeFromString("")
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (CipherRegistry.loadClass(keyCode,
                                17 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            CipherRegistry.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, currentLeft.code, rightMix, rightShift, blockKeyFourth.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                // The block is stored only after all sixteen rounds, so the output never holds a
                // partly transformed pair.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    // The cursor is passed as both arguments to the reflected step method, and
                    // that call is the only place the loop's index can change.
                    var method = CipherRegistry.methodCache.get(-1608582974)
                    if (method == null) {
                        method = (CipherRegistry.loadClass(ViewConfiguration.getScrollBarSize() shr 8,
                            Process.getGidForName("") + 17,
                            (58394 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CipherRegistry.methodCache.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 0, length)
        }

        // Decodes a string literal by character pairs looked up in a character grid, then unmasks it.
        private fun decodeGrid(length: Int, offset: Byte, encoded: CharArray, out: Array<Any?>) {
            val cursor = GridCursor()
            // A local copy of the alphabet is remapped character by character. The companion array
            // is never overwritten, so each call starts from the same grid.
            var alphabet = gridAlphabet
            if (alphabet != null) {
                val size = alphabet.size
                val transformed = CharArray(size)
                for (i in 0 until size) {
                    val symbol = alphabet[i]
                    val mapped = try {
                        var method = CipherRegistry.methodCache.get(1950548726)
                        if (method == null) {
                            method = (CipherRegistry.loadClass(-1 - TextUtils.lastIndexOf("", '0'),
                                -16777200 - Color.rgb(0, 0, 0),
                                (58393 - TextUtils.indexOf("", '0', 0)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            CipherRegistry.methodCache.put(1950548726, method)
                        }
                        (method as Method).invoke(null, symbol.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = mapped
                }
                alphabet = transformed
            }
            // The width comes from mapping gridWidthKey through the same cached mapper as the
            // alphabet symbols. Its code is used as the column count.
            val width = try {
                var method = CipherRegistry.methodCache.get(1950548726)
                if (method == null) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    method = (CipherRegistry.loadClass(
                        1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                        16 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        (58394 - Color.red(0)).toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    CipherRegistry.methodCache.put(1950548726, method)
                }
                (method as Method).invoke(null, gridWidthKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            val pairEnd: Int
            // An odd length leaves one character without a partner. That last character is only
            // shifted back by offset, and the pair loop stops before it.
            if (length % 2 != 0) {
                val oddStep = decoderToggle + 91
                decoderCounter = oddStep % 128
                pairEnd = length - 1
                decoded[pairEnd] = (encoded[pairEnd].code - offset).toChar()
            } else {
                pairEnd = length
            }
            // A length of 0 or 1 leaves no complete pair, so the grid lookup is skipped entirely.
            if (pairEnd > 1) {
                cursor.position = 0
                while (cursor.position < pairEnd) {
                    cursor.firstChar = encoded[cursor.position]
                    cursor.secondChar = encoded[cursor.position + 1]
                    // A pair of identical characters cannot be placed as two distinct grid cells.
                    // In the odd-step branch each character is just shifted back by offset.
                    if (cursor.firstChar == cursor.secondChar) {
                        val step = decoderCounter + 37
                        decoderToggle = step % 128
                        if (step % 2 == 0) {
                            decoded[cursor.position] = (cursor.firstChar.code % offset).toChar()
                            decoded[cursor.position] = (cursor.secondChar.code shl offset.toInt()).toChar()
                        } else {
                            decoded[cursor.position] = (cursor.firstChar.code - offset).toChar()
                            decoded[cursor.position + 1] = (cursor.secondChar.code - offset).toChar()
                        }
                    } else {
                        // The reflected locator receives the cursor and the width. Its result is
                        // then compared against the cursor's second column to choose which grid
                        // rule applies.
                        val column = try {
                            var method = CipherRegistry.methodCache.get(-748540928)
                            if (method == null) {
                                val start = TextUtils.lastIndexOf("", '0', 0, 0) + 1
                                val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                                method = (CipherRegistry.loadClass(start,
                                    (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1) + 16,
                                    (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java)
                                CipherRegistry.methodCache.put(-748540928, method)
                            }
                            (method as Method).invoke(null, cursor, cursor, width.code, cursor, cursor, width.code,
                                cursor, cursor, width.code, cursor, cursor, width.code, cursor) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When both characters share a column, the first index comes from a second
                        // reflected call. The second index is computed directly as row times width
                        // plus column.
                        if (column == cursor.secondColumn) {
                            val first = try {
                                var method = CipherRegistry.methodCache.get(577339667)
                                if (method == null) {
                                    method = (CipherRegistry.loadClass(View.MeasureSpec.getMode(0),
                                        16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                        (TextUtils.indexOf("", "") + 58394).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    CipherRegistry.methodCache.put(577339667, method)
                                }
                                (method as Method).invoke(null, cursor, cursor, width.code, width.code, cursor,
                                    cursor, width.code, width.code, cursor, width.code, cursor) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = cursor.secondRow * width.code + cursor.secondColumn
                            decoded[cursor.position] = alphabet!![first]
                            decoded[cursor.position + 1] = alphabet[second]
                        } else if (cursor.firstRow == cursor.secondRow) {
                            // On a shared row, each column moves one step left with wraparound.
                            // For a width of 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3
                            // becomes 2.
                            cursor.firstColumn = (cursor.firstColumn + width.code - 1) % width.code
                            cursor.secondColumn = (cursor.secondColumn + width.code - 1) % width.code
                            val first = cursor.firstRow * width.code + cursor.firstColumn
                            val second = cursor.secondRow * width.code + cursor.secondColumn
                            decoded[cursor.position] = alphabet!![first]
                            decoded[cursor.position + 1] = alphabet[second]
                        } else {
                            // In the general case, the two characters swap columns and keep their
                            // rows. This picks the opposite corners of the rectangle they span.
                            val first = cursor.firstRow * width.code + cursor.secondColumn
                            val second = cursor.secondRow * width.code + cursor.firstColumn
                            decoded[cursor.position] = alphabet!![first]
                            decoded[cursor.position + 1] = alphabet[second]
                        }
                    }
                    cursor.position += 2
                }
            }
            // decoderCounter is not written inside this loop, so the parity of step is the same
            // for every pass. A single branch therefore handles the whole string.
            var index = 0
            while (index < length) {
                val step = decoderCounter + 27
                decoderToggle = step % 128
                if (step % 2 == 0) {
                    decoded[index] = (decoded[index].code xor 0x520f).toChar()
                    index += 17
                    continue
                }
                // In the odd branch, every character is XORed with the same 16-bit mask in order.
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
                index++
            }
            // The whole buffer becomes the result. Unlike decodeBlocks, decodeGrid does not trim,
            // because the buffer was sized to length from the start.
            out[0] = String(decoded)
        }
    }
}
