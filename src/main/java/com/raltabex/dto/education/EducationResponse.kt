/*
 * Wraps a list of EducationView values, empty by default, with hand-written toString, hashCode and
 * equals. toString has routeOutcome decode a prefix and a suffix and places the list between them.
 * routeOutcome mixes each two-char block of its input over 16 rounds with a running sum and the
 * companion's mix and round keys. The overrides share the static counters fieldState and
 * fieldCounter, and each update is reduced modulo 128.
 */
package com.raltabex.dto.education

import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecodeCursor
import decoding.ReflectionLookup
import java.lang.reflect.Method

data class EducationResponse(
    val educationViews: List<EducationView> = emptyList()
) {

    override fun toString(): String {
        val a = 2 % 2
        val _educationViews = educationViews
        val prefixLength = 33 - View.MeasureSpec.getSize(0)
        val prefixResult = arrayOfNulls<Any>(1)
        routeOutcome(prefixLength, charArrayOf(), prefixResult)
        val builder = StringBuilder((prefixResult[0] as String).intern()).append(_educationViews)
        // With a size of 0 and an unspecified measure spec, resolveSizeAndState returns 0, so
        // suffixLength is 1.
        val suffixLength = View.resolveSizeAndState(0, 0, 0) + 1
        val suffixResult = arrayOfNulls<Any>(1)
        // Two input chars form one block, and only the first decoded char is kept because length
        // is 1.
        routeOutcome(suffixLength, charArrayOf('\u5611', '\u35f0'), suffixResult)
        val text = builder.append((suffixResult[0] as String).intern()).toString()
        // With fieldState at 1 this sets fieldCounter to 122.
        val i = fieldState + 121
        fieldCounter = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    override fun hashCode(): Int {
        val a = 2 % 2
        val i = fieldState + 49
        fieldCounter = i % 128
        if (i % 2 != 0) {
            educationViews.hashCode()
            throw NullPointerException()
        }
        // An empty list hashes to 1 under the List contract, so a default instance hashes to 1.
        val hashCode = educationViews.hashCode()
        val i2 = fieldState + 113
        fieldCounter = i2 % 128
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        val a = 2 % 2
        // The step reads fieldCounter and writes fieldState, the reverse of toString and hashCode.
        val i = fieldCounter + 123
        fieldState = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        if (this === other) {
            return true
        }
        if (other is EducationResponse) {
            // List equality is ordered and element-wise, using each EducationView's equals.
            if (educationViews == other.educationViews) {
                return true
            }
            val i2 = fieldCounter + 55
            fieldState = i2 % 128
            if (i2 % 2 == 0) {
                return true
            }
        }
        return false
    }

    companion object {
        private var labelCount: Int = 0
        private var labelOffset: Int = 1
        /**
         * The round keys go unchanged to the reflective step. The mix keys are XORed with a 64-bit
         * constant and truncated to a char first.
         */
        private var secondRoundKey: Char = '\u79a7'
        private var fieldState: Int = 1
        private var secondMixKey: Char = '\u48f5'
        private var fieldCounter: Int = 0
        private var firstMixKey: Char = '\u2395'
        private var firstRoundKey: Char = '\u20f8'

        // Decodes the input in two-char blocks over 16 rounds and stores the first `length` chars in result[0].
        private fun routeOutcome(length: Int, input: CharArray, result: Array<Any?>) {
            val a = 2 % 2
            val cursor = DecodeCursor()
            val output = CharArray(input.size)
            cursor.position = 0
            val block = CharArray(2)
            // Each pass reads position and position + 1, so the input is consumed in pairs. No
            // line here moves cursor.position, so the loop ends only when the call at the bottom
            // of the loop advances it.
            while (cursor.position < input.size) {
                block[0] = input[cursor.position]
                block[1] = input[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 each round: 17721 after one round and
                // -22782 after two. It reaches -589824 after 16 rounds, well within Int range.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val i = labelOffset + 91
                    labelCount = i % 128
                    val right = block[1]
                    val left = block[0]
                    // leftMix is (left + sum) XOR ((left shl 4) + masked firstMixKey).
                    val leftMix = (left.code + sum) xor ((left.code shl 4)
                            + (firstMixKey.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val roundKey = firstRoundKey
                    val newRight = try {
                        // Both halves of the round use cache id 1975772193. Whichever lookup runs
                        // first stores the method, and the other reuses it.
                        var method = ReflectionLookup.methodCache.get(1975772193)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionLookup.loadClass(
                                if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                                16 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                                        + 58393).toChar()) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionLookup.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShift, roundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    // The left half is updated from the new right half, not the original one, so
                    // the two updates in a round must stay in this order.
                    val currentLeft = block[0]
                    val rightMix = (newRight.code + sum) xor ((newRight.code shl 4)
                            + (secondMixKey.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val nextRoundKey = secondRoundKey
                    val newLeft = try {
                        var method = ReflectionLookup.methodCache.get(1975772193)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionLookup.loadClass(
                                if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1,
                                16 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionLookup.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, currentLeft.code, rightMix, rightShift, nextRoundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // The decoded pair is written back at the same positions it was read from, so
                // output lines up with input.
                output[cursor.position] = block[0]
                output[cursor.position + 1] = block[1]
                try {
                    var method = ReflectionLookup.methodCache.get(-1608582974)
                    if (method == null) {
                        method = (ReflectionLookup.loadClass(KeyEvent.normalizeMetaState(0),
                            (ViewConfiguration.getTouchSlop() shr 8) + 16,
                            (TextUtils.getOffsetBefore("", 0) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionLookup.methodCache.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i = labelOffset + 91
                labelCount = i % 128
            }
            // Only the first length decoded chars become the result.
            result[0] = String(output, 0, length)
        }
    }
}
