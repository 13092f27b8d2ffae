/*
 * Holds a friend's challenge metric value with its display text and unit, and builds its toString
 * text from four pieces that are decrypted on each call. decode turns each int array into
 * characters by running every pair of ints through a 16-round Feistel network. Its 18 round keys
 * come from encodedKeys passed through a method loaded by reflection. Every reflected Method is
 * cached in ReflectionCache under a fixed int key, so each one is looked up only once. toString
 * then joins the decrypted pieces with the three fields.
 */
package com.raltabex.dto.challenges

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign
import o.CipherBlock
import o.ReflectionCache

/**
 * decode uses indices 0 to 15 in the rounds and 16 and 17 in the final step, so this array must
 * hold at least eighteen values.
 */
private val encodedKeys: IntArray? = intArrayOf(-1872506835, -1997725213, 2115261013, 1484253160, -1926261345, -553423574, -1123218291, -1214701338, 107548878, -1712849066, -172404239, -734291826, 510004870, 1173727850, -1231412917, 522202720, 1721396397, -1689323080)

/**
 * Decrypts [data] block by block with the round keys derived from [encodedKeys]
 * and returns the first [length] characters.
 */
private fun decode(length: Int, data: IntArray): String {
    val block = CipherBlock()
    val buffer = CharArray(4)
    val chars = CharArray(data.size * 2)

    var keys = encodedKeys
    if (keys != null) {
        val decoded = IntArray(keys.size)
        for (i in keys.indices) {
            try {
                // The per-element transform is a static method j(int) found by reflection; it is
                // stored in methodCache on first use, so later iterations and later calls skip the
                // class load.
                var method = ReflectionCache.methodCache[1950667890]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ViewConfiguration.getScrollBarFadeDuration() shr 16,
                        15 - TextUtils.lastIndexOf("", '0', 0),
                        (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                    ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[1950667890] = method
                }
                decoded[i] = (method as Method).invoke(null, keys[i]) as Int
            } catch (e: Throwable) {
                // Reflection wraps anything the target throws in InvocationTargetException, so the
                // cause is rethrown to surface the original error.
                throw e.cause ?: e
            }
        }
        keys = decoded
    }
    val size = keys!!.size
    val roundKeys = IntArray(size)

    // encodedKeys goes through the same transform again to produce the values copied into
    // roundKeys; the pass above only fixed their count.
    var source = encodedKeys
    if (source != null) {
        val decoded = IntArray(source.size)
        for (i in source.indices) {
            try {
                var method = ReflectionCache.methodCache[1950667890]
                if (method == null) {
                    val measuredSize = View.MeasureSpec.getSize(0)
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (ReflectionCache.loadClass(
                        measuredSize,
                        16 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                        (58393 - TextUtils.indexOf("", '0', 0)).toChar()
                    ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[1950667890] = method
                }
                decoded[i] = (method as Method).invoke(null, source[i]) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        source = decoded
    }
    System.arraycopy(source, 0, roundKeys, 0, size)

    block.index = 0
    while (block.index < data.size) {
        // Each block is two ints split into four 16-bit chars and rejoined as the 32-bit left and
        // right halves, so 0x00010002 gives chars 0x0001 and 0x0002 and a half of 0x00010002
        // again.
        buffer[0] = (data[block.index] shr 16).toChar()
        buffer[1] = data[block.index].toChar()
        buffer[2] = (data[block.index + 1] shr 16).toChar()
        buffer[3] = data[block.index + 1].toChar()
        block.left = (buffer[0].code shl 16) + buffer[1].code
        block.right = (buffer[2].code shl 16) + buffer[3].code
        // The key array goes to transformKeys before and after each block, so whatever it changes
        // carries from block to block and the blocks must be decoded in order.
        CipherBlock.transformKeys(roundKeys)
        // Each round XORs the left half with that round's key and mixes it. Method h then combines
        // the mixed value with the block to form the new right half, while the old right half
        // becomes the left.
        for (round in 0 until 16) {
            block.left = block.left xor roundKeys[round]
            val mixed = CipherBlock.mix(block.left)
            val result: Int
            try {
                var method = ReflectionCache.methodCache[-1236057948]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        SystemClock.uptimeMillis().sign - 1,
                        16 - View.resolveSize(0, 0),
                        (ViewConfiguration.getZoomControlsTimeout().sign + 58393).toChar()
                    ) as Class<*>).getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-1236057948] = method
                }
                result = (method as Method).invoke(null, block, mixed, block, block) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            block.left = block.right
            block.right = result
        }
        // Swapping back undoes the last round's exchange, after which round keys 16 and 17 are
        // XORed onto the right and left halves.
        val temp = block.left
        block.left = block.right
        block.right = temp
        block.right = block.right xor roundKeys[16]
        block.left = block.left xor roundKeys[17]
        buffer[0] = (block.left ushr 16).toChar()
        buffer[1] = block.left.toChar()
        buffer[2] = (block.right ushr 16).toChar()
        buffer[3] = block.right.toChar()
        CipherBlock.transformKeys(roundKeys)
        // Every int of data yields two chars, so the block at index i fills chars 2i to 2i+3; 20
        // ints give 40 chars.
        chars[block.index * 2] = buffer[0]
        chars[block.index * 2 + 1] = buffer[1]
        chars[block.index * 2 + 2] = buffer[2]
        chars[block.index * 2 + 3] = buffer[3]
        // Advances the block index.
        try {
            var method = ReflectionCache.methodCache[-279142732]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    1 - SystemClock.elapsedRealtime().sign,
                    Color.rgb(0, 0, 0) + 16777232,
                    (ViewConfiguration.getGlobalActionKeyTimeout().sign + 58393).toChar()
                ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                ReflectionCache.methodCache[-279142732] = method
            }
            (method as Method).invoke(null, block, block)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Only the first length chars are returned, which drops any unused tail of the last block; a
    // length larger than chars.size would throw.
    return String(chars, 0, length)
}

/**
 * All three properties have defaults, so an instance can be built with no arguments.
 */
data class ChallengeFriendsProgress(
    val metricValue: Float = 0.0f,
    val metricDisplayValue: String = "",
    val metricDisplayUnit: String = ""
) {
    /**
     * Each piece is decoded on every call and then interned, so repeated calls share one String
     * per piece but still pay the decoding cost each time.
     */
    override fun toString(): String {
        val prefix = decode(
            ExpandableListView.getPackedPositionGroup(0L) + 37,
            intArrayOf(-1713357994, -1157880507, 1823510265, 1786347710, -844582215, 955405161, 338341174, 1390259541, 1363219669, 1940434829, -1787177585, -1411025240, -374681580, -1191558223, -716443742, -1586208976, 1501050767, -1569941136, -1459406920, 607791511)
        ).intern()
        val valueLabel = decode(
            20 - ExpandableListView.getPackedPositionChild(0L),
            intArrayOf(619236991, -1782483938, 1318530438, 1345869748, 1758634614, -384577351, 176046476, -1097185118, 1501050767, -1569941136, -1459406920, 607791511)
        ).intern()
        val unitLabel = decode(
            19 - Process.getGidForName(""),
            intArrayOf(619236991, -1782483938, 1318530438, 1345869748, 1758634614, -384577351, 1599189062, 150676993, -1645567563, -995963273)
        ).intern()
        val suffix = decode(
            1 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            intArrayOf(-1756653728, 2136288412)
        ).intern()
        // The result alternates decoded text with the fields in this order: prefix, metricValue,
        // value label, metricDisplayValue, unit label, metricDisplayUnit, suffix.
        return StringBuilder(prefix)
            .append(metricValue)
            .append(valueLabel)
            .append(metricDisplayValue)
            .append(unitLabel)
            .append(metricDisplayUnit)
            .append(suffix)
            .toString()
    }
}
