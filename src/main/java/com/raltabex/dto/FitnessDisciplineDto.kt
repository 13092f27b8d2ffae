/*
 * Holds a fitness discipline's id, name and platform-relevance flag, and ranks disciplines by
 * matching the id against strings that are rebuilt at runtime from tables. The companion object
 * owns those tables and a set of counters that every instance shares. initTables fills the tables
 * once, when the class loads, and the two decoders read them on every call. decodeSymbols builds a
 * string from a slice of the char table, sending each char through cached, reflectively found
 * transforms; decryptBlocks runs a Feistel-style decryption over packed int words, using keys
 * derived from keyWords. toString, compareTo and isBtr call these decoders each time they run,
 * while equals and hashCode read the three properties directly.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.Serializable
import java.lang.reflect.Method
import o.BlockCipherState
import o.DecodeCursor
import o.ReflectionCache

/**
 * Implements Serializable and Comparable; the companion's tables and counters are static, so they
 * are not part of any serialized instance and are shared by every instance.
 */
data class FitnessDisciplineDto(val id: String, val name: String, val isRelevantToPlatform: Boolean) : Serializable, Comparable<FitnessDisciplineDto> {


    companion object {
        /**
         * These ranks match the literals compareTo returns for recognised ids; an unrecognised id
         * gets Int.MAX_VALUE instead.
         */
        private const val CYCLING_PRIORITY = 1
        private const val FLOOR_PRIORITY = 4
        private const val RUNNING_PRIORITY = 2
        private const val TOTAL_BODY_PRIORITY = 3

        // Counters that only drive control-flow branching.
        private var altFlowIndex = 0
        /**
         * Source characters for decodeSymbols, read at offset + position; each call consumes
         * length consecutive entries starting at its offset.
         */
        private var charTable = CharArray(0)
        private var flowCounterBase = 1
        private var flowCounterNext = 0
        private var flowIndex = 1
        /**
         * Key material for decryptBlocks; both key-derivation passes read it, and the round loop
         * indexes up to word 17 of the derived keys.
         */
        private var keyWords: IntArray? = null
        /**
         * Passed unchanged as the seed argument to the mixing step for every symbol decodeSymbols
         * produces.
         */
        private var seedValue: Long = 0

        init {
            // initTables makes keyWords non-null, and decryptBlocks relies on that when it applies
            // !! to the key arrays.
            initTables()
            val i: Int = flowIndex + 97;
            altFlowIndex = i % 128
            if ((i % 2 != 0)) {
                val i2 = 6 / 0
            }
        }

        /**
         * Assigns keyWords, charTable and seedValue; the companion's init block is its only
         * caller, so these values hold for the life of the class.
         */
        private fun initTables() {

            keyWords = IntArray(0)
            charTable = CharArray(0)
            seedValue = 7372144004537948656L

        }

        // Rebuilds a string from the char table, passing every symbol through reflectively loaded helpers.
        private fun decodeSymbols(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The cursor's position is the loop index, and only the reflective call on the cursor
            // at the end of each pass changes it, so the loop ends only through that call.
            val cursor = DecodeCursor()
            // Holds the mixed 64-bit value for each output position until the second loop narrows
            // it to a char.
            val symbols = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val counter = flowCounterBase + 95
                flowCounterNext = counter % 128
                val index = cursor.position
                val symbol = charTable[offset + cursor.position]
                // Both branches run the same three steps and differ only in the arguments used to
                // find the class on a cache miss; the counter's parity picks which branch runs.
                if (counter % 2 == 0) {
                    val symbolValue = try {
                        // Methods are cached in ReflectionCache.methods under a fixed integer key,
                        // so the class lookup and getMethod run only on the first miss for that
                        // key, and later calls reuse the cached Method.
                        var method = ReflectionCache.methods.get(1949535832)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(KeyEvent.getMaxKeyCode() shr 16,
                                    MotionEvent.axisFromString("") + 17,
                                    (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1949535832, method)
                        }
                        (method as Method).invoke(null, symbol.code) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the target's
                        // own exception, and any other failure is rethrown as it is.
                        throw e.cause ?: e
                    }
                    val position = cursor.position.toLong()
                    val seed = seedValue
                    val mixed = try {
                        var method = ReflectionCache.methods.get(293044877)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(KeyEvent.keyCodeFromString(""),
                                    (KeyEvent.getMaxKeyCode() shr 16) + 16,
                                    (Color.blue(0) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(293044877, method)
                        }
                        (method as Method).invoke(null, symbolValue, position, seed, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Stored at the index read before the cursor moves, so the output keeps the
                    // order of the table.
                    symbols[index] = mixed
                    try {
                        var method = ReflectionCache.methods.get(1108797586)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass((if (globalActionKeyTimeout < 0L) -1
                                    else if (globalActionKeyTimeout == 0L) 0 else 1) - 1,
                                    16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1108797586, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val symbolValue = try {
                        var method = ReflectionCache.methods.get(1949535832)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(ViewConfiguration.getTouchSlop() shr 8,
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 16,
                                    (58394 - Color.alpha(0)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1949535832, method)
                        }
                        (method as Method).invoke(null, symbol.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val position = cursor.position.toLong()
                    val seed = seedValue
                    val mixed = try {
                        var method = ReflectionCache.methods.get(293044877)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.loadClass(-16777216 - Color.rgb(0, 0, 0),
                                    16 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                    (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()) as Class<*>)
                                    .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(293044877, method)
                        }
                        (method as Method).invoke(null, symbolValue, position, seed, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    symbols[index] = mixed
                    try {
                        var method = ReflectionCache.methods.get(1108797586)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(android.os.Process.myPid() shr 22,
                                    TextUtils.indexOf("", '0') + 17,
                                    (58394 - KeyEvent.normalizeMetaState(0)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1108797586, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            val chars = CharArray(length)
            cursor.position = 0
            val counter = flowCounterBase + 107
            flowCounterNext = counter % 128
            while (cursor.position < length) {
                // Keeps only the low 16 bits: toInt drops the upper 32 bits and toChar the next
                // 16, so a mixed value of 0x1_0000_0041 becomes 'A'.
                chars[cursor.position] = symbols[cursor.position].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(1108797586)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0),
                                16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                (Drawable.resolveOpacity(0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The caller reads the result from out[0], so out needs at least one slot.
            out[0] = String(chars)
        }

        // Decrypts pairs of 32-bit words with a 16-round Feistel network and keeps the first i chars.
        private fun decryptBlocks(i: Int, iArr: IntArray, out: Array<Any?>) {
            // Carries left, right and blockIndex across the rounds and between blocks; the
            // reflective helpers receive this same object.
            val frame = BlockCipherState()

            // Scratch for the four 16-bit halves of one block, reused for both the input and the
            // output of that block.
            val cypherBytes = CharArray(4)
            // Holds two chars per input int, so i may not exceed 2 * iArr.size, or the final
            // String constructor throws.
            val output = CharArray(iArr.size * 2)
            var keys = keyWords
            // Each key word goes through the same reflective int transform, but this first pass is
            // used only for its length when roundKeys is sized.
            if (keys != null) {
                val counter = flowCounterBase + 9
                flowCounterNext = counter % 128
                val size = keys.size
                val transformed = IntArray(size)
                // The start index depends on the counter's parity; when the counter is odd,
                // transformed[0] stays 0.
                var position = if (counter % 2 != 0) 1 else 0
                while (position < size) {
                    val word = keys[position]
                    val value = try {
                        var method = ReflectionCache.methods.get(1950667890)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(ViewConfiguration.getDoubleTapTimeout() shr 16,
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
                                    (58394 - View.MeasureSpec.getSize(0)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950667890, method)
                        }
                        (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[position] = value
                    position++
                }
                keys = transformed
            }
            val size = keys!!.size
            val roundKeys = IntArray(size)
            // A second pass over keyWords, starting at index 0, supplies the round keys that are
            // actually used.
            var sourceKeys = keyWords
            if (sourceKeys != null) {
                val counter = flowCounterNext + 55
                flowCounterBase = counter % 128
                val sourceSize = sourceKeys.size
                val transformed = IntArray(sourceSize)
                for (position in 0 until sourceSize) {
                    val word = sourceKeys[position]
                    val value = try {
                        var method = ReflectionCache.methods.get(1950667890)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                                    16 - TextUtils.indexOf("", ""),
                                    (View.combineMeasuredStates(0, 0) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950667890, method)
                        }
                        (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[position] = value
                }
                sourceKeys = transformed
            }

            // Copies size words; both passes keep the source length, so this is keyWords.size.
            System.arraycopy(sourceKeys!!, 0, roundKeys, 0, size)
            frame.blockIndex = 0

            // Each pass reads iArr[blockIndex] and iArr[blockIndex + 1], so iArr is consumed in
            // pairs and needs an even length.
            while (frame.blockIndex < iArr.size) {
                // Splits the two ints into four 16-bit chars and joins them back into 32-bit
                // halves: 0x12345678 gives chars 0x1234 and 0x5678, and left becomes 0x12345678
                // again.
                cypherBytes[0] = (iArr[frame.blockIndex] shr 16).toChar()
                cypherBytes[1] = iArr[frame.blockIndex].toChar()
                cypherBytes[2] = (iArr[frame.blockIndex + 1] shr 16).toChar()
                cypherBytes[3] = iArr[frame.blockIndex + 1].toChar()
                frame.left = (cypherBytes[0].code shl 16) + (cypherBytes[1].code)
                frame.right = (cypherBytes[2].code shl 16) + (cypherBytes[3].code)
                // reverseKeys runs once before and once after each block, so whatever it does to
                // roundKeys is applied in matching pairs around every block.
                BlockCipherState.reverseKeys(roundKeys)
                for (p3 in 0 until 16) {
                    // Each round XORs the round key into left and runs it through roundFunction;
                    // the reflective call then turns that result and the frame into the new right
                    // half, and the old right half becomes left.
                    frame.left = frame.left xor roundKeys[p3]
                    val rc = BlockCipherState.roundFunction(frame.left)
                    val next = try {
                        var method = ReflectionCache.methods.get(-1236057948)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(Color.argb(0, 0, 0, 0),
                                    Drawable.resolveOpacity(0, 0) + 16,
                                    (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, frame, rc, frame, frame) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    frame.left = frame.right
                    frame.right = next
                }
                //Swap
                val swapTmp = frame.left
                frame.left = frame.right
                frame.right = swapTmp
                //Decrypt finalization
                frame.right = (frame.right xor roundKeys[15 + 1])
                frame.left = (frame.left xor roundKeys[15 + 2])
                cypherBytes[0] = (frame.left ushr 16).toChar()
                cypherBytes[1] = frame.left.toChar()
                cypherBytes[2] = (frame.right ushr 16).toChar()
                cypherBytes[3] = frame.right.toChar()
                BlockCipherState.reverseKeys(roundKeys)
                // Writes output slots 2 * blockIndex through 2 * blockIndex + 3, so the output
                // layout depends on how far blockIndex moves for each block.
                output[2 * frame.blockIndex] = cypherBytes[0]
                output[2 * frame.blockIndex + 1] = cypherBytes[1]
                output[2 * frame.blockIndex + 2] = cypherBytes[2]
                output[2 * frame.blockIndex + 3] = cypherBytes[3]
                try {
                    var method = ReflectionCache.methods.get(-279142732)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ViewConfiguration.getScrollBarSize() shr 8,
                                64 - AndroidCharacter.getMirror('0').code,
                                (Color.argb(0, 0, 0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-279142732, method)
                    }
                    (method as Method).invoke(null, frame, frame)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val counter = flowCounterBase + 111
                flowCounterNext = counter % 128

            }
            out[0] = String(output, 0, i)
        }
    }

    override fun toString(): String {
        val id = id
        val name = name
        val prefix = arrayOfNulls<Any>(1)
        // Color.argb(0, 0, 0, 0) is 0, so this prefix is 24 chars; lastIndexOf on an empty string
        // gives -1, so the offset is 14. The four labels use consecutive slices: 14 to 37, 38 to
        // 44, 45 to 67, then 68.
        decodeSymbols(Color.argb(0, 0, 0, 0) + 24, (TextUtils.lastIndexOf("", '0', 0) + 32768).toChar(),
                TextUtils.lastIndexOf("", '0', 0) + 15, prefix)
        // The text is built as prefix, id, name label, name, relevance label, flag, suffix;
        // interning the labels changes only their identity, not their text.
        val builder = StringBuilder((prefix[0] as String).intern()).append(id)
        val quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val nameLabel = arrayOfNulls<Any>(1)
        // View.resolveSizeAndState(0, 0, 0) is 0 here, so this label is 7 chars;
        // convertQuartSecToDecDegrees(0) is 0.0, so the sign test adds 0 and the offset is 38.
        decodeSymbols(7 - View.resolveSizeAndState(0, 0, 0), (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                (if (quartDegrees > 0.0) 1 else if (quartDegrees == 0.0) 0 else -1) + 38, nameLabel)
        builder.append((nameLabel[0] as String).intern()).append(name)
        val pointLength = PointF.length(0.0f, 0.0f)
        val relevanceLabel = arrayOfNulls<Any>(1)
        // The four-argument lastIndexOf on an empty string gives -1, so the length is 23;
        // getMirror('0') returns '0' (code 48), so the offset is 45.
        decodeSymbols(TextUtils.lastIndexOf("", '0', 0, 0) + 24,
                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                AndroidCharacter.getMirror('0').code - 3, relevanceLabel)
        builder.append((relevanceLabel[0] as String).intern()).append(isRelevantToPlatform)
        val suffix = arrayOfNulls<Any>(1)
        // A jump-tap timeout below 65536 ms shifts to 0, giving a one-char suffix;
        // getPackedPositionType(0L) is the group type 0, so the offset is 68.
        decodeSymbols(1 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                (33234 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                68 - ExpandableListView.getPackedPositionType(0L), suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val counter = flowIndex + 35
        altFlowIndex = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        val counter = flowIndex + 73
        altFlowIndex = counter % 128
        // On an even counter this is the usual 31-multiplier combination: an id hash of 1, a name
        // hash of 2 and a true flag (Boolean hash 1231) give (1 * 31 + 2) * 31 + 1231 = 2254.
        val a: Int = if (counter % 2 != 0) {
            (id.hashCode() shr 93 shl name.hashCode()) / 121 / isRelevantToPlatform.hashCode()
        } else {
            (id.hashCode() * 31 + name.hashCode()) * 31 + isRelevantToPlatform.hashCode()
        }
        val next = altFlowIndex + 11
        flowIndex = next % 128
        return a
    }

    /**
     * The result depends only on this.id: it is checked in turn against four runtime-built
     * strings, two from decryptBlocks and two from decodeSymbols, and the first match sets the
     * rank.
     */
    override fun compareTo(other: FitnessDisciplineDto): Int {
        var priority = 1
        val id = this.id
        val first = arrayOfNulls<Any>(1)
        // getMirror('0') is 48, so the first candidate is 7 chars long.
        decryptBlocks(AndroidCharacter.getMirror('0').code - 41, intArrayOf(), first)
        if ((first[0] as String).intern() == id) {
            val counter = flowIndex + 41
            altFlowIndex = counter % 128
            // A match on the first candidate keeps the rank at 1 or lowers it to 0, depending on
            // the counter's parity.
            if (counter % 2 != 0) {
                priority = 0
            }
            val next = altFlowIndex + 53
            flowIndex = next % 128
        } else {
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val second = arrayOfNulls<Any>(1)
            // getPackedPositionForChild(0, 0) sets the top bit, so it is negative and the length
            // is 6 + 1 = 7; a scroll bar size below 256 gives offset 0. Slices 0 to 6 and 7 to 13
            // sit just before toString's labels.
            decodeSymbols(6 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                    (Color.rgb(0, 0, 0) + 16819060).toChar(), ViewConfiguration.getScrollBarSize() shr 8, second)
            if ((second[0] as String).intern() != id) {
                val third = arrayOfNulls<Any>(1)
                decodeSymbols((ViewConfiguration.getDoubleTapTimeout() shr 16) + 7,
                        (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 60189).toChar(),
                        7 - TextUtils.indexOf("", ""), third)
                // If neither decoded label matches, the second decryptBlocks string is tried and
                // ranks 4; any other id ranks Int.MAX_VALUE, so unknown ids sort after every known
                // one.
                if ((third[0] as String).intern() != id) {
                    val fourth = arrayOfNulls<Any>(1)
                    decryptBlocks((ViewConfiguration.getPressedStateDuration() shr 16) + 15, intArrayOf(), fourth)
                    priority = if ((fourth[0] as String).intern() == id) 4 else Int.MAX_VALUE
                } else {
                    priority = 3
                }
            } else {
                val counter = altFlowIndex + 67
                flowIndex = counter % 128
                // Matching the second label ranks 2 or 3, depending on the counter's parity.
                priority = if (counter % 2 == 0) 3 else 2
            }
        }
        return priority
    }

    override fun equals(other: Any?): Boolean {
        var counter = altFlowIndex
        flowIndex = (counter + 125) % 128
        // Identity returns at once, before any property is read.
        if (this === other) {
            return true
        }
        if (other !is FitnessDisciplineDto) {
            counter += 63
            flowIndex = counter % 128
            return counter % 2 == 0
        }
        // Compares id, then name, then the flag; a differing id returns false without reading the
        // other two.
        if (this.id != other.id) {
            return false
        }
        if (this.name != other.name) {
            val next = flowIndex + 35
            altFlowIndex = next % 128
            return next % 2 != 0
        }
        // Reached only when id and name are both equal, so the flag alone decides the result.
        return this.isRelevantToPlatform == other.isRelevantToPlatform
    }

    /**
     * True when id equals a 15-char string from decryptBlocks; getPackedPositionGroup(0L) is 0, so
     * the requested length is 15 - 0.
     */
    val isBtr: Boolean
        get() {
            val flgIndex: Int = flowIndex + 31;
            altFlowIndex = flgIndex % 128;
            val id = this.id
            val decoded = arrayOfNulls<Any>(1)
            decryptBlocks(15 - ExpandableListView.getPackedPositionGroup(0L), intArrayOf(), decoded)
            val matches = id == (decoded[0] as String).intern()
            val next = altFlowIndex + 23
            flowIndex = next % 128
            return matches

        }
}
