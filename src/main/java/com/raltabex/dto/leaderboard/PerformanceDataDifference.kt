/*
 * Gives a data class pairing a direction with a string value its own string, hash and equality
 * behaviour, and builds the fixed text of its string form at run time with a private decode
 * routine. decode treats its input as two-char blocks and runs each block through 16 rounds. In
 * each round the right half and then the left half are replaced by a reflected helper, which is
 * given the other half mixed with a running sum and one of the companion's key chars. The decoded
 * chars are cut to the requested length and returned in out[0]. toString interns three such pieces
 * and places them around direction and value.
 */
package com.raltabex.dto.leaderboard

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import shared.PairCursor
import o.ReflectionCache

data class PerformanceDataDifference(val direction: PerformanceDataDifferenceDirection, val value: String) {
    companion object {
        private var opCounterA: Int = 0
        private var opCounterB: Int = 1
        /**
         * keyB and keyD are XORed with a fixed 64-bit constant and narrowed to a char before
         * mixing, while keyA and keyC go to the helper unchanged.
         */
        private var keyA: Char = '\u2e9c'
        private var keyB: Char = '\u7b22'
        private var keyC: Char = '\ue657'
        /**
         * stateCounter and stateIndex are shared by toString, hashCode and equals, and each write
         * keeps them within 0 to 127.
         */
        private var stateCounter: Int = 1
        private var keyD: Char = '\u3f3a'
        private var stateIndex: Int = 0

        // Decrypts pairs of chars in 16 rounds through a reflectively loaded helper; the result goes to out[0].
        private fun decode(length: Int, chars: CharArray, out: Array<Any?>) {
            // The helper, not this loop, moves cursor.index forward past each processed pair.
            val cursor = PairCursor()
            val result = CharArray(chars.size)
            cursor.index = 0
            // One two-char buffer is reused for every block; each block is copied in before its
            // rounds start.
            val block = CharArray(2)
            // Input is consumed two chars at a time, so an odd-length array makes the read of
            // chars[cursor.index + 1] throw on its last element.
            while (cursor.index < chars.size) {
                val step = opCounterB + 9
                opCounterA = step % 128
                block[0] = chars[cursor.index]
                block[1] = chars[cursor.index + 1]
                // sum is an Int lowered by 40503 each round, so after 16 rounds it reaches 58224 -
                // 16 * 40503 = -589824.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // The left half is added to sum and XORed with (left shl 4) plus the
                    // transformed keyD; this value, left ushr 5, the right half and keyC go to the
                    // helper.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (keyD.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val newRight = try {
                        var method = ReflectionCache.methods.get(1975772193)
                        if (method == null) {
                            val capsMode = TextUtils.getCapsMode("", 0, 0)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(
                                capsMode,
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 15,
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, keyC.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new right half is written back before the second step, so that step
                    // mixes with the updated value.
                    block[1] = newRight
                    // The left half is still the value from the start of the round, and it is
                    // replaced only after the helper returns.
                    val currentLeft = block[0]
                    val mixed1 = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (keyB.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val shifted1 = newRight.code ushr 5
                    val newLeft = try {
                        var method = ReflectionCache.methods.get(1975772193)
                        if (method == null) {
                            val first = -1 - MotionEvent.axisFromString("")
                            val second = 16 - KeyEvent.normalizeMetaState(0)
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(
                                first,
                                second,
                                (58394 - (if (convertQuartSecToDecDegrees > 0.0) 1
                                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, currentLeft.code, mixed1, shifted1, keyA.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // The finished pair goes to the same positions in the result that it came from in
                // the input.
                result[cursor.index] = block[0]
                result[cursor.index + 1] = block[1]
                // The helper advances cursor.index
                try {
                    var method = ReflectionCache.methods.get(-1608582974)
                    if (method == null) {
                        val first = ExpandableListView.getPackedPositionChild(0L) + 1
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            first,
                            16 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                            (-16718822 - Color.rgb(0, 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed chars.size; decoded chars past length are dropped, so a
            // two-char input with length 1 keeps only the first one.
            val decoded = String(result, 0, length)
            val step = opCounterA + 105
            opCounterB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            out[0] = decoded
        }
    }

    override fun toString(): String {
        val direction = this.direction
        val value = this.value
        val out = arrayOfNulls<Any>(1)
        // Each of the three decode calls supplies its own length and input, and each result is
        // interned before being appended.
        decode((ViewConfiguration.getKeyRepeatDelay() shr 16) + 36, charArrayOf(), out)
        val builder = StringBuilder((out[0] as String).intern()).append(direction)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val out1 = arrayOfNulls<Any>(1)
        decode(
            8 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
            charArrayOf(),
            out1
        )
        val builder1 = builder.append((out1[0] as String).intern()).append(value)
        val out2 = arrayOfNulls<Any>(1)
        // The only non-empty input here is a single two-char block.
        decode(TextUtils.indexOf("", "") + 1, charArrayOf('\u6e85', '\u8dbe'), out2)
        val result = builder1.append((out2[0] as String).intern()).toString()
        val step = stateIndex + 67
        stateCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * On the odd-step path the hash is direction.hashCode() * 31 + value.hashCode(): a direction
     * hash of 2 and a value hash of 5 give 67. Both fields feed the hash, matching equals.
     */
    override fun hashCode(): Int {
        val step = stateIndex + 99
        stateCounter = step % 128
        val parity = step % 2
        val hashCode = this.direction.hashCode()
        return if (parity == 0) (hashCode shl 48) / value.hashCode() else hashCode * 31 + value.hashCode()
    }

    /**
     * Identity is tested first, then the type, then direction and value; the != tests call each
     * field's equals.
     */
    override fun equals(other: Any?): Boolean {
        val step = stateCounter + 45
        val index = step % 128
        stateIndex = index
        if (this === other) {
            return true
        }
        if (other !is PerformanceDataDifference) {
            // Only the wrong-type path updates stateCounter before returning false.
            val step1 = index + 91
            stateCounter = step1 % 128
            return false
        }
        if (this.direction != other.direction) {
            return false
        }
        if (this.value != other.value) {
            return false
        }
        return true
    }
}
