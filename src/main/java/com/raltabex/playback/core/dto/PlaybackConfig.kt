/*
 * Holds ten numeric settings (nine Int values and one Float) as an immutable value with
 * hand-written toString, hashCode and equals. toString builds its text by alternating decoded
 * label strings with property values. Each label comes from one of two private decoders in the
 * companion object, which return their result through a one-element array. Both decoders read
 * companion arrays and call helper methods found by reflection. Each resolved Method is cached in
 * ReflectionCache.methods under an integer key, so the lookup runs only on the first miss.
 * hashCode and equals cover the same ten properties in the same order.
 */
package com.raltabex.playback.core.dto

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import guard.BlockIndex
import o.ReflectionCache
import guard.TextIndex
import java.lang.reflect.Method

/**
 * Every property is a val, so an instance never changes after construction; the explicit overrides
 * below take the place of the members a data class would otherwise generate.
 */
data class PlaybackConfig(
        val initialBitrate: Int,
        val durationToIncreaseQuality: Int,
        val durationToDecreaseQuality: Int,
        val durationToRetain: Int,
        val maxBitrate: Int,
        val maxBufferSize: Int,
        val minBufferSize: Int,
        val minBufferForPlayback: Int,
        val minRebufferForPlayback: Int,
        val bandwidthFraction: Float) {

    /**
     * Produces label, value, label, value and so on, then one trailing label after
     * bandwidthFraction: ten properties and eleven decoded pieces. Each piece is decoded again on
     * every call and then interned, so equal pieces share one pooled String instance.
     */
    override fun toString(): String {
        // Each decoder writes its String into slot 0 of this one-slot array instead of returning
        // it; the cast that follows depends on that slot having been filled.
        val text0 = arrayOfNulls<Any>(1)
        decodeText(byteArrayOf(), false, intArrayOf(), text0)
        val builder = StringBuilder((text0[0] as String).intern()).append(initialBitrate)

        val text1 = arrayOfNulls<Any>(1)
        decodeText(byteArrayOf(), true, intArrayOf(), text1)
        builder.append((text1[0] as String).intern()).append(durationToIncreaseQuality)

        // The length, key and seed for decodeBlock are computed from platform calls and constants
        // at run time on every call; toChar keeps only the low 16 bits of the Int it narrows.
        val length2 = View.MeasureSpec.makeMeasureSpec(0, 0) + 28
        val key2 = (46744 - Color.green(0)).toChar()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val seed2 = if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1
        val text2 = arrayOfNulls<Any>(1)
        decodeBlock(length2, key2, seed2, text2)
        builder.append((text2[0] as String).intern()).append(durationToDecreaseQuality)

        val length3 = 18 - TextUtils.indexOf("", '0', 0)
        val key3 = (-16769263 - Color.rgb(0, 0, 0)).toChar()
        val seed3 = 28 - TextUtils.indexOf("", "", 0, 0)
        val text3 = arrayOfNulls<Any>(1)
        decodeBlock(length3, key3, seed3, text3)
        builder.append((text3[0] as String).intern()).append(durationToRetain)

        val text4 = arrayOfNulls<Any>(1)
        decodeText(byteArrayOf(), false, intArrayOf(), text4)
        builder.append((text4[0] as String).intern()).append(maxBitrate)

        val text5 = arrayOfNulls<Any>(1)
        decodeText(byteArrayOf(), true, intArrayOf(), text5)
        builder.append((text5[0] as String).intern()).append(maxBufferSize)

        val length6 = TextUtils.indexOf("", '0') + 17
        val key6 = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 46242).toChar()
        val seed6 = 46 - android.os.Process.getGidForName("")
        val text6 = arrayOfNulls<Any>(1)
        decodeBlock(length6, key6, seed6, text6)
        builder.append((text6[0] as String).intern()).append(minBufferSize)

        val text7 = arrayOfNulls<Any>(1)
        decodeText(byteArrayOf(), false, intArrayOf(), text7)
        builder.append((text7[0] as String).intern()).append(minBufferForPlayback)

        val length8 = 25 - ExpandableListView.getPackedPositionType(0L)
        val key8 = KeyEvent.normalizeMetaState(0).toChar()
        val seed8 = 63 - View.resolveSize(0, 0)
        val text8 = arrayOfNulls<Any>(1)
        decodeBlock(length8, key8, seed8, text8)
        builder.append((text8[0] as String).intern()).append(minRebufferForPlayback)

        val length9 = TextUtils.getTrimmedLength("") + 20
        val key9 = View.combineMeasuredStates(0, 0).toChar()
        val seed9 = (ViewConfiguration.getTapTimeout() shr 16) + 88
        val text9 = arrayOfNulls<Any>(1)
        decodeBlock(length9, key9, seed9, text9)
        builder.append((text9[0] as String).intern()).append(bandwidthFraction)

        val length10 = View.getDefaultSize(0, 0) + 1
        val key10 = (ExpandableListView.getPackedPositionType(0L) + 58232).toChar()
        val seed10 = -16777108 - Color.rgb(0, 0, 0)
        val text10 = arrayOfNulls<Any>(1)
        decodeBlock(length10, key10, seed10, text10)
        return builder.append((text10[0] as String).intern()).toString()
    }

    /**
     * Each step multiplies the running value by 31 before adding the next property, so property
     * order matters and Int overflow simply wraps. For example, initialBitrate 1 and
     * durationToIncreaseQuality 2 give 31 * 1 + 2 = 33 after the second step.
     */
    override fun hashCode(): Int {
        var result = initialBitrate
        result = 31 * result + durationToIncreaseQuality
        result = 31 * result + durationToDecreaseQuality
        result = 31 * result + durationToRetain
        result = 31 * result + maxBitrate
        result = 31 * result + maxBufferSize
        result = 31 * result + minBufferSize
        result = 31 * result + minBufferForPlayback
        result = 31 * result + minRebufferForPlayback
        // toBits maps every NaN to one bit pattern and keeps 0.0f and -0.0f apart, which matches
        // the compareTo test in equals, so equal objects get equal hashes.
        result = 31 * result + bandwidthFraction.toBits()
        return result
    }

    @Suppress("ComplexMethod", "ReturnCount")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes rejects any other type before the cast below.
        if (other === null || javaClass != other.javaClass) return false

        // The cast cannot fail here because the class check above has already passed.
        val config = other as PlaybackConfig
        if (initialBitrate != config.initialBitrate) return false
        if (durationToIncreaseQuality != config.durationToIncreaseQuality) return false
        if (durationToDecreaseQuality != config.durationToDecreaseQuality) return false
        if (durationToRetain != config.durationToRetain) return false
        if (maxBitrate != config.maxBitrate) return false
        if (maxBufferSize != config.maxBufferSize) return false
        if (minBufferSize != config.minBufferSize) return false
        if (minBufferForPlayback != config.minBufferForPlayback) return false
        if (minRebufferForPlayback != config.minRebufferForPlayback) return false
        // compareTo on primitive floats treats NaN as equal to NaN and -0.0f as less than 0.0f,
        // unlike ==, which keeps equals consistent with hashCode.
        return bandwidthFraction.compareTo(config.bandwidthFraction) == 0
    }

    companion object {
        /**
         * Source characters for decodeText; when null, decodeText skips its per-character mapping
         * pass and slices this value directly.
         */
        private var encodedText: CharArray? = charArrayOf()
        /**
         * Source characters for decodeBlock, read starting at the index given by its seed
         * argument.
         */
        private var encodedBlock = charArrayOf()
        /**
         * Passed unchanged as the third Long argument to the mixing helper for every character
         * decodeBlock produces.
         */
        private var seedKey: Long = 6425390625314940795L

        // Decodes [length] characters of [encodedBlock] starting at [seed] through reflectively loaded helpers.
        private fun decodeBlock(length: Int, c: Char, seed: Int, output: Array<Any?>) {
            // The loop index lives in a field of tag so the reflective helper can advance it. The
            // loop has no increment of its own, so it ends only because that call changes
            // tag.position.
            val tag = BlockIndex()
            val l0 = LongArray(length)
            tag.position = 0
            while (tag.position < length) {
                val index = tag.position
                // Reads encodedBlock from index seed upward, so seed + length must not exceed its
                // size or this throws ArrayIndexOutOfBoundsException.
                val c1 = encodedBlock[seed + tag.position]
                // The first helper turns the character code into a Long. Method.invoke wraps
                // anything the helper throws in InvocationTargetException, and the catch rethrows
                // the cause so callers see the original exception.
                val charCode = try {
                    // On a miss, the class is loaded from arguments that platform calls compute,
                    // and the Method is stored under the same key; later calls skip both steps.
                    var method = ReflectionCache.methods.get(1949535832)
                    if (method == null) {
                        val mode = View.MeasureSpec.getMode(0)
                        val size = Color.red(0) + 16
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(mode, size,
                                ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                                        + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1949535832, method)
                    }
                    (method as Method).invoke(null, c1.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The second helper combines the first result with the current position, seedKey
                // and the code of the key character into the Long kept for this index.
                val mixed = try {
                    var method = ReflectionCache.methods.get(293044877)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(View.MeasureSpec.getMode(0),
                                TextUtils.indexOf("", '0', 0) + 17,
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(293044877, method)
                    }
                    (method as Method).invoke(null, charCode, tag.position.toLong(), seedKey, c.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                l0[index] = mixed
                try {
                    // Both loops use cache key 1108797586; whichever loop misses first resolves
                    // the Method, and the other loop then reuses it without its own lookup.
                    var method = ReflectionCache.methods.get(1108797586)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                                if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                                Color.green(0) + 16,
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1108797586, method)
                    }
                    // Advances tag.position
                    (method as Method).invoke(null, tag, tag)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val c0 = CharArray(length)
            // The reset is required because the first loop leaves tag.position equal to length.
            tag.position = 0
            while (tag.position < length) {
                // Narrows each Long to its low 16 bits: 0x10041L becomes Int 65601 and then Char
                // 0x0041, which is 'A'.
                c0[tag.position] = l0[tag.position].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(1108797586)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(View.MeasureSpec.getMode(0),
                                TextUtils.lastIndexOf("", '0', 0) + 17,
                                (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, tag, tag)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            output[0] = String(c0)
        }

        // Decodes a slice of [encodedText] described by [offsets]: offset, length, delta and rotation.
        private fun decodeText(input: ByteArray?, reverse: Boolean, offsets: IntArray, output: Array<Any?>) {
            // cursor plays the same role as tag in decodeBlock; here the reflective helper
            // advances it only in the selector loop, and the later loops increment it directly.
            val cursor = TextIndex()
            // offsets must hold at least four values; offsets[2] is read again in the final shift
            // pass.
            val offset = offsets[0]
            val length = offsets[1]
            val delta = offsets[2]
            val rotation = offsets[3]
            var source = encodedText
            // The mapping pass writes into a new array and leaves encodedText as it was, so every
            // call maps the whole array again, not just the slice it needs.
            if (source != null) {
                val size = source.size
                val temp = CharArray(size)
                for (i0 in 0 until size) {
                    val ch = source[i0]
                    temp[i0] = try {
                        var method = ReflectionCache.methods.get(1950906218)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(ViewConfiguration.getWindowTouchSlop() shr 8,
                                    16 - View.resolveSize(0, 0),
                                    (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950906218, method)
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = temp
            }
            var result = CharArray(length)
            // Copies only the range from offset up to offset + length; a range outside source
            // throws.
            System.arraycopy(source, offset, result, 0, length)
            // input works as a per-position selector. A byte equal to 1 picks the first
            // two-argument helper, and any other value picks the second, so input needs at least
            // length entries.
            if (input != null) {
                val decoded = CharArray(length)
                cursor.position = 0
                // previous starts as character code 0 and then holds the last decoded character,
                // so each output depends on the one before it and positions must be processed in
                // order.
                var previous = '\u0000'
                while (cursor.position < length) {
                    val index = cursor.position
                    val ch = result[cursor.position]
                    if (input[cursor.position].toInt() == 1) {
                        decoded[index] = try {
                            var method = ReflectionCache.methods.get(-939239366)
                            if (method == null) {
                                val trimmedLength = TextUtils.getTrimmedLength("")
                                val size = (ViewConfiguration.getWindowTouchSlop() shr 8) + 16
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = (ReflectionCache.loadClass(trimmedLength, size,
                                        (58395 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1))
                                                .toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-939239366, method)
                            }
                            (method as Method).invoke(null, ch.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[index] = try {
                            var method = ReflectionCache.methods.get(1723271677)
                            if (method == null) {
                                val size = View.MeasureSpec.getSize(0)
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (ReflectionCache.loadClass(size,
                                        (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                                                + 15,
                                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1723271677, method)
                            }
                            (method as Method).invoke(null, ch.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The decoded character, not the source character, is fed into the next
                    // position.
                    previous = decoded[cursor.position]
                    try {
                        var method = ReflectionCache.methods.get(-1367509575)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(android.os.Process.myTid() shr 22,
                                    16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                    (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1367509575, method)
                        }
                        // Advances cursor.position
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            // For length 5, rotation 2 and "abcde", split is 3: "ab" moves to indices 3..4 and
            // "cde" to 0..2, giving "cdeab", a left rotation by two. rotation must not exceed
            // length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc"; swapping these two steps
            // would give a different result.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = result[length - cursor.position - 1]
                    cursor.position++
                }
                result = reversed
            }
            // Subtracts offsets[2], the same value as delta, from each code; 'e' (101) with delta
            // 4 becomes 'a' (97). A delta of zero or below leaves the characters unchanged.
            if (delta > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    result[cursor.position] = (result[cursor.position].code - offsets[2]).toChar()
                    cursor.position++
                }
            }
            // The final characters are stored in slot 0 for the caller to read and intern.
            output[0] = String(result)
        }
    }
}
