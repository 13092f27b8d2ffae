/*
 * Defines a data class that holds an optional list of ride segments, with equality and hashing
 * based on that list alone. Its toString builds the text around the list from two fragments that
 * the companion's decodeString produces at run time. decodeString first remaps a character table
 * and a key character through a method it looks up by reflection. It then turns each input
 * character pair into output characters using grid positions in that table. Finally it XORs every
 * character and stores the string in the caller's one-slot array.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CipherState
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * segmentList may be null; toString, equals and hashCode all accept that case.
 */
data class ClassDetailsSegments(val segmentList: List<RideSegment>?) {

    /**
     * Writes a decoded prefix, then the list (or "null"), then a decoded one-character suffix.
     */
    override fun toString(): String {
        val segmentList = this.segmentList
        val prefixResult = arrayOfNulls<Any>(1)
        decodeString(
            Gravity.getAbsoluteGravity(0, 0) + 33,
            (83 - Process.getGidForName("")).toByte(),
            charArrayOf(),
            prefixResult
        )
        // decodeString writes its result into slot 0, so the cast only holds after the call above
        // has run.
        val builder = StringBuilder((prefixResult[0] as String).intern()).append(segmentList)
        val suffixResult = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.getCapsMode("", 0, 0) + 1,
            ((ViewConfiguration.getTapTimeout() shr 16) + 58).toByte(),
            charArrayOf('\u35ed'),
            suffixResult
        )
        return builder.append((suffixResult[0] as String).intern()).toString()
    }

    /**
     * Kotlin's hashCode on a null receiver returns 0, so a null list hashes without throwing; the
     * result agrees with equals, which also compares only segmentList.
     */
    override fun hashCode(): Int {
        return this.segmentList.hashCode()
    }

    /**
     * Two instances are equal when their lists are equal by List.equals, including the case where
     * both lists are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ClassDetailsSegments) {
            return false
        }

        if (this.segmentList != other.segmentList) {
            return false
        }
        return true
    }
    private companion object {
        /**
         * Source table for decodeString; each character is remapped before use, and a null value
         * skips that remapping.
         */
        private var encodedChars : CharArray? = charArrayOf()
        /**
         * Its remapped value becomes keyValue, whose code serves as the grid width when the table
         * is indexed.
         */
        private var keyChar : Char = '\u4840'

        // Decodes a pair-substituted string of the given length into result[0].
        private fun decodeString(
            length: Int,
            key: Byte,
            input: CharArray,
            result: Array<Any?>
        ) {
            // The reflective calls below receive this state object and fill its row and column
            // fields, which the index arithmetic then reads.
            val state = CipherState()
            var table = encodedChars
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                var position = 0
                // Builds a remapped copy of the table, one character per position, leaving
                // encodedChars itself unchanged.
                while (position < size) {
                    val element = table[position]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(element.code)
                        // Reuses any method already stored under this integer key; loadClass and
                        // getMethod run only when nothing is stored there yet.
                        var method = ReflectionCache.methodCache.get(1950548726)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Color.red(0),
                                16 - TextUtils.indexOf("", ""),
                                (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950548726, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException, so rethrowing
                        // the cause surfaces the underlying exception to the caller.
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedChar
                    position++
                }
                table = mapped
            }

            // Remaps keyChar through the same cached method that is used for the table.
            val keyValue = try {
                val args = arrayOf<Any?>(keyChar.code)
                var method = ReflectionCache.methodCache.get(1950548726)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        Color.red(0),
                        16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1950548726, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val output = CharArray(length)
            val evenLength: Int
            // With an odd length, the last character has no partner, so it is decoded alone by
            // subtracting key and excluded from the pair loop; for example, with length 5,
            // output[4] is set here and pairs 0–1 and 2–3 are handled below.
            if (length % 2 != 0) {
                evenLength = length - 1
                output[evenLength] = (input[evenLength].code - key).toChar()
            } else {
                evenLength = length
            }
            if (evenLength > 1) {
                state.index = 0
                while (state.index < evenLength) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of identical characters has no distinct grid positions, so both are
                    // decoded by subtracting key only.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - key).toChar()
                        output[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // The return value is compared with state.secondColumn to choose which of
                        // the three index rules below applies.
                        val pairPosition = try {
                            val args = arrayOf<Any?>(
                                state, state, keyValue.code, state, state, keyValue.code, state,
                                state, keyValue.code, state, state, keyValue.code, state
                            )
                            var method = ReflectionCache.methodCache.get(-748540928)
                            if (method == null) {
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = (ReflectionCache.loadClass(
                                    ViewConfiguration.getPressedStateDuration() shr 16,
                                    KeyEvent.getModifierMetaStateMask().toByte() + 17,
                                    (-16718822 - Color.rgb(0, 0, 0)).toChar()
                                ) as Class<*>).getMethod(
                                    "", objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType, objectType
                                )
                                ReflectionCache.methodCache.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In this case only the first index comes from another reflected call; the
                        // second is read directly from the state's second row and column.
                        if (pairPosition == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, keyValue.code, keyValue.code, state, state,
                                    keyValue.code, keyValue.code, state, keyValue.code, state
                                )
                                var method = ReflectionCache.methodCache.get(577339667)
                                if (method == null) {
                                    val resolveOpacity = Drawable.resolveOpacity(0, 0)
                                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = (ReflectionCache.loadClass(
                                        resolveOpacity,
                                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 16,
                                        (58395 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
                                    ) as Class<*>).getMethod(
                                        "", objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                    ReflectionCache.methodCache.put(577339667, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Treats the table as rows of keyValue.code characters, so position =
                            // row × width + column; for example, with width 5, row 2 and column 3
                            // give index 13.
                            val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // When both characters share a row, each column moves one step left
                            // and wraps around; with width 5, column 0 becomes (0 + 5 − 1) % 5 =
                            // 4.
                            state.firstColumn = (state.firstColumn + keyValue.code - 1) % keyValue.code
                            state.secondColumn = (state.secondColumn + keyValue.code - 1) % keyValue.code
                            val firstIndex = state.firstRow * keyValue.code + state.firstColumn
                            val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            // When the rows differ, the two columns are swapped, so each output
                            // character stays in its own row but takes the other character's
                            // column.
                            val firstIndex = state.firstRow * keyValue.code + state.secondColumn
                            val secondIndex = state.secondRow * keyValue.code + state.firstColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Moves to the next pair, so the loop reads input[index + 1] only for indices
                    // below evenLength.
                    state.index += 2
                }
            }
            // The XOR applies to every output character, including characters decoded by
            // subtracting key, and it runs after all pairs are placed.
            for (i in 0 until length) {
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            // Callers read the string from slot 0; nothing is returned directly.
            result[0] = String(output)
        }
    }
}
