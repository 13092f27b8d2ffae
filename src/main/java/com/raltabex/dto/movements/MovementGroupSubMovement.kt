/*
 * Holds a movement id, its name and a target-reached flag, with explicit toString, hashCode and
 * equals. toString assembles its text from the three field values and four literal pieces, each
 * produced by the companion's decode. decode finds its helper methods through ReflectionCache,
 * keeping each Method in methodCache under an integer key so later calls skip the class load. It
 * then rebuilds characters two at a time from a grid. The companion counters are mutable state
 * shared by all instances: toString, hashCode and equals write them, and hashCode and equals read
 * them to pick a branch.
 */
package com.raltabex.dto.movements

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

/**
 * Because equals, hashCode and toString are overridden below, they replace the data-class
 * versions, while copy and the componentN functions stay generated.
 */
data class MovementGroupSubMovement(
    val movementId: String,
    val name: String,
    val isTargetReached: Boolean
) {
    /**
     * Private, so decode and the counters are reachable only from this class, and one copy of them
     * is shared by every instance.
     */
    private companion object {
        /**
         * Each write sets a counter to another counter plus a constant, modulo 128, so values
         * starting in 0..127 stay in that range.
         */
        var decodeCounterEven = 0
        var decodeCounterOdd = 1
        var counterEven = 0
        var counterOdd = 1
        /**
         * Source grid: decode passes each of its chars through a reflected method into a new array
         * and leaves this one unchanged.
         */
        val table: CharArray? = charArrayOf()
        /**
         * Its code is not used directly; decode passes it through the same reflected method to get
         * the row width.
         */
        val gridWidth = '\u4842'

        // Decodes an encoded string literal from a character grid; the result is stored in out[0].
        fun decode(length: Int, offset: Byte, data: CharArray, out: Array<Any?>) {
            // Holds the current pair index, the two chars of the pair and row and column fields,
            // and is handed to the reflected helpers as a shared mutable argument.
            val state = CipherState()
            var grid = table
            if (grid != null) {
                decodeCounterOdd = (decodeCounterEven + 19) % 128
                val decoded = CharArray(grid.size)
                for (i in grid.indices) {
                    val value = try {
                        val args = arrayOf<Any?>(grid[i].code)
                        // Key 1950548726 is also used for the width lookup below, so whichever
                        // call runs first loads the class and stores the Method, and the other
                        // reuses it.
                        var method = ReflectionCache.methodCache.get(1950548726)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getWindowTouchSlop() shr 8,
                                ExpandableListView.getPackedPositionChild(0L) + 17,
                                (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950548726, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a failure of the called method in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // helper's own exception.
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                }
                decodeCounterOdd = (decodeCounterEven + 71) % 128
                grid = decoded
            }
            val widthChar = gridWidth
            val width = try {
                val args = arrayOf<Any?>(widthChar.code)
                var method = ReflectionCache.methodCache.get(1950548726)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        KeyEvent.normalizeMetaState(0),
                        16 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1950548726, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }.code
            // result has exactly length chars, and the caller reads it back from out[0].
            val result = CharArray(length)
            val pairLength: Int
            // An odd length leaves the last char without a partner, so it is shifted only by
            // offset. For example, length 7 gives pairLength 6: result[6] comes from data[6], and
            // the pair loop covers (0,1), (2,3) and (4,5).
            if (length % 2 != 0) {
                pairLength = length - 1
                result[pairLength] = (data[pairLength].code - offset).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    decodeCounterEven = (decodeCounterOdd + 17) % 128
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // A pair of identical chars skips the grid and has offset subtracted from each
                    // char.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // The helper gets state and width, and its return is compared with
                        // state.secondColumn to choose one of the three grid cases below.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            var method = ReflectionCache.methodCache.get(-748540928)
                            if (method == null) {
                                val millis = SystemClock.currentThreadTimeMillis()
                                method = (ReflectionCache.loadClass(
                                    (if (millis < -1L) -1 else if (millis == -1L) 0 else 1) - 1,
                                    16 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                    (Color.rgb(0, 0, 0) + 16835610).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: a second cached helper supplies the first grid index,
                        // and the second index is computed directly as secondRow * width +
                        // secondColumn.
                        if (column == state.secondColumn) {
                            decodeCounterOdd = (decodeCounterEven + 37) % 128
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method = ReflectionCache.methodCache.get(577339667)
                                if (method == null) {
                                    val size = View.MeasureSpec.getSize(0)
                                    val classIndex = TextUtils.getOffsetBefore("", 0) + 16
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    method = (ReflectionCache.loadClass(
                                        size, classIndex,
                                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 58393).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(577339667, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = grid!![firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = grid!![firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                            decodeCounterEven = (decodeCounterOdd + 61) % 128
                        } else {
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = grid!![firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR runs over every position, including those filled by a plain offset
            // subtraction, so no char in result skips this step.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            // decode returns Unit, so the string is passed back through the one-element out array,
            // which callers cast to String.
            out[0] = String(result)
        }
    }

    /**
     * The result is the first decoded piece, then movementId, the second piece, name, the third
     * piece, isTargetReached and the fourth piece. Each piece comes from decode with its own
     * length, offset and data array, computed from platform calls. intern returns the pooled copy
     * of each decoded string.
     */
    override fun toString(): String {
        val movementId = this.movementId
        val name = this.name
        val isTargetReached = this.isTargetReached
        val length = 35 - MotionEvent.axisFromString("")
        val complexToFloat = TypedValue.complexToFloat(0)
        val offset = (106 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toByte()
        val out = arrayOfNulls<Any>(1)
        decode(length, offset, charArrayOf(), out)
        val builder = StringBuilder((out[0] as String).intern()).append(movementId)
        val length1 = TextUtils.lastIndexOf("", '0', 0) + 8
        val offset1 = (TextUtils.indexOf("", '0', 0) + 8).toByte()
        val out1 = arrayOfNulls<Any>(1)
        decode(length1, offset1, charArrayOf(), out1)
        val builder1 = builder.append((out1[0] as String).intern()).append(name)
        val length2 = 18 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val offset2 = (View.combineMeasuredStates(0, 0) + 73).toByte()
        val out2 = arrayOfNulls<Any>(1)
        decode(length2, offset2, charArrayOf(), out2)
        val builder2 = builder1.append((out2[0] as String).intern()).append(isTargetReached)
        val length3 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 1
        val offset3 = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 94).toByte()
        val out3 = arrayOfNulls<Any>(1)
        decode(length3, offset3, charArrayOf('\u3611'), out3)
        val answer = builder2.append((out3[0] as String).intern()).toString()
        // The counter is updated only after the whole string is built, so a throw inside decode
        // leaves counterOdd as it was.
        counterOdd = (counterEven + 65) % 128
        return answer
    }


    /**
     * The parity of counterEven + 49 picks between two formulas. The odd branch is the usual
     * combination (movementId * 31 + name) * 31 + flag. For example, counterEven 0 gives next 49,
     * which is odd, so that branch runs; counterOdd becomes 49 and counterEven becomes (49 + 83) %
     * 128 = 4.
     */
    override fun hashCode(): Int {
        val next = counterEven + 49
        counterOdd = next % 128
        val result = if (next % 2 == 0) {
            (movementId.hashCode() shl 106) % name.hashCode() * 100 / isTargetReached.hashCode()
        } else {
            (movementId.hashCode() * 31 + name.hashCode()) * 31 + isTargetReached.hashCode()
        }
        counterEven = (counterOdd + 83) % 128
        return result
    }

    /**
     * Checks identity first, then type, then compares movementId, name and isTargetReached in that
     * order, returning false at the first difference except in the differing-name branch below.
     */
    override fun equals(other: Any?): Boolean {
        val base = counterEven
        counterOdd = (base + 27) % 128
        if (this === other) return true
        if (other !is MovementGroupSubMovement) {
            counterOdd = (base + 77) % 128
            return false
        }
        if (movementId == other.movementId) {
            if (name == other.name) {
                if (isTargetReached != other.isTargetReached) {
                    counterOdd = (counterEven + 37) % 128
                    return false
                }
                return true
            }
            // When the names differ, the parity of counterEven + 71 decides the outcome: an even
            // sum throws NullPointerException and an odd sum returns false. For example,
            // counterEven 4 gives 75 and returns false, while counterEven 1 gives 72 and throws.
            val current = counterEven
            counterOdd = (current + 111) % 128
            val next = current + 71
            counterOdd = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        // A differing movementId returns false without reading name or isTargetReached.
        return false
    }
}
