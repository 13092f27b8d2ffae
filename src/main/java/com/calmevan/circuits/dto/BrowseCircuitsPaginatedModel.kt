/*
 * Holds one page of circuit workout summaries with its page info and a total count, and gives
 * value equality, hashing and a text form over those three fields. toString builds its text from
 * four strings that the companion's decryptString decodes at call time. decryptString runs 16
 * rounds over each pair of chars, mixes in the four companion key chars, and hands each half-round
 * to a method that is looked up reflectively and cached in ReflectionCache.
 */
package com.calmevan.circuits.dto

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CipherState
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * equals, hashCode and toString are written out below, so the compiler does not generate them.
 */
data class BrowseCircuitsPaginatedModel(
    val pageInfo: CircuitsPageInfoForBrowse,
    val circuitsWorkouts: List<CircuitsWorkoutSummaryData>,
    val totalCount: Int
) {
    companion object {
        /**
         * Every round reads these keys; keyC and keyB are first XORed with a 64-bit constant and
         * cut to a char, while keyA and keyD go straight to the reflected calls.
         */
        private var keyA: Char = '\ua129'
        private var keyB: Char = '\u1ddb'
        private var keyC: Char = '\uf5ad'
        private var keyD: Char = '\ue79e'

        // Decrypts the given chars two at a time in 16 rounds and stores the first `length` chars in result[0]
        private fun decryptString(
            length: Int,
            encrypted: CharArray,
            result: Array<Any?>
        ) {
            val state = CipherState()
            val decrypted = CharArray(encrypted.size)
            // Apart from this reset, the loop changes state.index only through the reflected call
            // at the end of each block.
            state.index = 0
            val block = CharArray(2)
            try {
                // Blocks are two chars wide, so the input is expected to have an even length.
                while (state.index < encrypted.size) {
                    block[0] = encrypted[state.index]
                    block[1] = encrypted[state.index + 1]
                    // sum starts at 58224 and drops by 40503 after each round, so each round mixes
                    // in a different offset.
                    var sum = 58224
                    for (round in 0 until 16) {
                        val right = block[1]
                        val left = block[0]
                        // The left half plus sum is XORed with its 4-bit left shift plus a key
                        // char; this value and the 5-bit right shift feed the call that yields the
                        // new right half.
                        val mixedLeft = (left.code + sum) xor
                                ((left.code shl 4) + (keyC.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                        val shiftedLeft = left.code ushr 5
                        var roundMethod = ReflectionCache.methods[1975772193]
                        if (roundMethod == null) {
                            roundMethod = (ReflectionCache.loadClass(
                                ViewConfiguration.getLongPressTimeout() shr 16,
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16,
                                ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1975772193] = roundMethod
                        }
                        val newRight = (roundMethod as Method).invoke(null, right.code, mixedLeft, shiftedLeft, keyA.code) as Char
                        block[1] = newRight

                        val oldLeft = block[0]
                        // The second half-round repeats the mix on the new right half, with keyB
                        // and keyD, to produce the new left half.
                        val mixedRight = (newRight.code + sum) xor
                                ((newRight.code shl 4) + (keyB.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                        val shiftedRight = newRight.code ushr 5
                        // This lookup uses the first lookup's cache key, so once that method is
                        // stored it is reused here.
                        var secondMethod = ReflectionCache.methods[1975772193]
                        if (secondMethod == null) {
                            val start = TextUtils.indexOf("", '0', 0) + 1
                            val complexToFloat = TypedValue.complexToFloat(0)
                            secondMethod = (ReflectionCache.loadClass(
                                start,
                                16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1975772193] = secondMethod
                        }
                        block[0] = (secondMethod as Method).invoke(null, oldLeft.code, mixedRight, shiftedRight, keyD.code) as Char
                        sum -= 40503
                    }
                    decrypted[state.index] = block[0]
                    decrypted[state.index + 1] = block[1]
                    var advanceMethod = ReflectionCache.methods[-1608582974]
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass(
                            Color.rgb(0, 0, 0) + 16777216,
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
                            (Color.rgb(0, 0, 0) + 16835610).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1608582974] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
            } catch (e: Throwable) {
                // Reflection wraps exceptions from the invoked method, so rethrowing the cause
                // surfaces the original error, or the caught one if there is no cause.
                throw e.cause ?: e
            }
            // Only the first length chars are kept.
            result[0] = String(decrypted, 0, length)
        }
    }

    override fun toString(): String {
        val pageInfo = this.pageInfo
        val circuitsWorkouts = this.circuitsWorkouts
        val totalCount = this.totalCount
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val prefix = arrayOfNulls<Any>(1)
        decryptString(
            38 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
            charArrayOf(),
            prefix
        )
        // Each decoded string is interned and placed before the field that follows it, and the
        // last one ends the text after totalCount.
        val builder = StringBuilder((prefix[0] as String).intern()).append(pageInfo)
        val workoutsLabel = arrayOfNulls<Any>(1)
        decryptString(TextUtils.indexOf("", '0', 0) + 20, charArrayOf(), workoutsLabel)
        builder.append((workoutsLabel[0] as String).intern()).append(circuitsWorkouts)
        val totalCountLabel = arrayOfNulls<Any>(1)
        decryptString(13 - ExpandableListView.getPackedPositionType(0L), charArrayOf(), totalCountLabel)
        builder.append((totalCountLabel[0] as String).intern()).append(totalCount)
        val suffix = arrayOfNulls<Any>(1)
        decryptString(1 - (ViewConfiguration.getPressedStateDuration() shr 16), charArrayOf('\ua320', '\u714d'), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }
    
    override fun hashCode(): Int {
        // This hashes the fields in the order equals compares them, using multiplier 31, so equal
        // models hash equally.
        return (this.pageInfo.hashCode() * 31 + this.circuitsWorkouts.hashCode()) * 31 + this.totalCount
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Null and other types are unequal, and the fields are then compared in turn, stopping at
        // the first difference.
        if (other !is BrowseCircuitsPaginatedModel) {
            return false
        }
        if (this.pageInfo != other.pageInfo) {
            return false
        }
        if (this.circuitsWorkouts != other.circuitsWorkouts) {
            return false
        }
        return this.totalCount == other.totalCount
    }
}
