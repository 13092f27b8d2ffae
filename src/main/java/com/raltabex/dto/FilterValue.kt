/*
 * Holds an immutable record of a value string, a display name, an optional image URL, a list
 * order, a group and a nested Filter list, with data-class equality and copying. Its toString
 * builds text by appending each property after a label string decoded at call time by one of two
 * private companion routines. decryptBlock alternately updates the two halves of each character
 * pair over 16 rounds, and decryptSubstitution maps indices through a remapped table. Both fetch
 * helper methods through reflection, store them in ReflectionRegistry.methodCache so each lookup
 * runs once per key, and return their output in the first slot of a caller-supplied array.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.BlockCipherState
import o.ReflectionRegistry
import cipher.SubstitutionState
import java.lang.reflect.Method

/**
 * displayName is the only property without a default; equals, hashCode and copy use all six
 * constructor properties, and the filters list is compared in order.
 */
data class FilterValue(
    val value: String,
    val displayImageUrl: String? = null,
    val displayName: String,
    val filters: List<Filter> = emptyList(),
    val listOrder: Int? = null,
    val group: String? = null
) {

    /**
     * Each decoded label is interned, so repeated calls share one String instance per distinct
     * label; StringBuilder.append writes null properties as the text null.
     */
    override fun toString(): String {
        val firstPart = arrayOfNulls<Any>(1)
        // The first argument is the decoded length handed to decryptBlock, computed at each call
        // from a platform call plus a constant.
        decryptBlock(Gravity.getAbsoluteGravity(0, 0) + 18, charArrayOf(), firstPart)
        val builder = StringBuilder((firstPart[0] as String).intern()).append(value)
        val secondPart = arrayOfNulls<Any>(1)
        decryptBlock(18 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf(), secondPart)
        builder.append((secondPart[0] as String).intern()).append(displayImageUrl)
        val thirdPart = arrayOfNulls<Any>(1)
        decryptBlock(TextUtils.lastIndexOf("", '0', 0) + 15, charArrayOf(), thirdPart)
        builder.append((thirdPart[0] as String).intern()).append(displayName)
        val fourthPart = arrayOfNulls<Any>(1)
        // This label uses the substitution decoder with chars and ints passed as null, which works
        // only while useByteIndices is true, since the other branches dereference them with !!.
        decryptSubstitution(null, View.resolveSize(0, 0) + 127, byteArrayOf(), null, fourthPart)
        builder.append((fourthPart[0] as String).intern()).append(filters)
        val fifthPart = arrayOfNulls<Any>(1)
        decryptBlock(Color.rgb(0, 0, 0) + 16777228, charArrayOf(), fifthPart)
        builder.append((fifthPart[0] as String).intern()).append(listOrder)
        val sixthPart = arrayOfNulls<Any>(1)
        decryptBlock(ExpandableListView.getPackedPositionType(0L) + 8, charArrayOf(), sixthPart)
        builder.append((sixthPart[0] as String).intern()).append(group)
        val lastPart = arrayOfNulls<Any>(1)
        // The closing text comes from one byte: in the byte branch a byte b selects table[b +
        // offset], so -117 with an offset of 127 would select index 10.
        decryptSubstitution(null, (KeyEvent.getMaxKeyCode() shr 16) + 127, byteArrayOf(-117), null, lastPart)
        return builder.append((lastPart[0] as String).intern()).toString()
    }

    companion object {
        /**
         * roundKey0 and roundKey2 are XORed with a 64-bit constant and truncated to a Char before
         * use, while roundKey1 and roundKey3 go to the reflective helper unchanged.
         */
        private var roundKey0: Char = '\udfff'
        private var roundKey1: Char = '\u8416'
        private var roundKey2: Char = '\u9609'
        private var roundKey3: Char = '\u6fff'
        /**
         * Source table for decryptSubstitution; when it is null the remapping step is skipped.
         */
        private var substitutionTable: CharArray? = charArrayOf()
        /**
         * Not used directly; it is passed through a reflective helper whose Int result is
         * subtracted from each looked-up character.
         */
        private var substitutionOffset: Int = 42539353
        /**
         * Branch selectors for decryptSubstitution, checked in order: bytes first, then chars,
         * with ints used when both are false.
         */
        private var useByteIndices: Boolean = true
        private var useCharIndices: Boolean = true

        // Decodes a protected string with a 16-round block cipher over character pairs;
        // the round and advance functions are resolved by reflection and cached.
        private fun decryptBlock(length: Int, encrypted: CharArray, result: Array<Any?>) {
            // state.index moves through the input two characters at a time and is advanced by the
            // reflective helper after each pair, not in this method.
            val state = BlockCipherState()
            val decrypted = CharArray(encrypted.size)
            state.index = 0
            val block = CharArray(2)
            // Each pass reads index and index + 1, so the input must have even length or the
            // second read throws ArrayIndexOutOfBoundsException.
            while (state.index < encrypted.size) {
                block[0] = encrypted[state.index]
                block[1] = encrypted[state.index + 1]
                // sum starts at 58224 and drops by 40503 per round, so after 16 rounds it reaches
                // 58224 - 16 * 40503 = -589824; it restarts for every pair.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // mixed combines the left half with the round sum and with its left-shifted
                    // copy plus the derived key; together with the shifted value and roundKey1 it
                    // feeds the helper that yields the new right half.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (roundKey0.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val key = roundKey1
                    val newRight = try {
                        // The Method is stored under a fixed integer key on first use, so later
                        // rounds skip loadClass and getMethod; both half-rounds share key
                        // 1975772193 and must resolve to the same four-int method.
                        var method = ReflectionRegistry.methodCache.get(1975772193)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass(
                                View.MeasureSpec.getMode(0),
                                15 - TextUtils.lastIndexOf("", '0', 0, 0),
                                ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, key.code) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap failures in InvocationTargetException; rethrowing
                        // the cause surfaces the helper's own exception, falling back to the
                        // wrapper when there is no cause.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    // The second half-round reads the already updated right half, so the two steps
                    // inside a round cannot be swapped.
                    val currentLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (roundKey2.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val secondKey = roundKey3
                    val newLeft = try {
                        var method = ReflectionRegistry.methodCache.get(1975772193)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass(
                                TextUtils.getTrimmedLength(""),
                                64 - AndroidCharacter.getMirror('0').code,
                                (ImageFormat.getBitsPerPixel(0) + 58395).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                // Output keeps the pair's positions, so decrypted has the same size as encrypted.
                decrypted[state.index] = block[0]
                decrypted[state.index + 1] = block[1]
                // Advances the state to the next character pair.
                try {
                    var method = ReflectionRegistry.methodCache.get(-1608582974)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionRegistry.loadClass(
                            1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            16 - (android.os.Process.myPid() shr 22),
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters become the result; length must lie between 0 and
            // the input size or the String constructor throws.
            result[0] = String(decrypted, 0, length)
        }

        // Decodes a protected string by reverse lookup in a substitution table,
        // taking the indices from the byte, char or int array.
        private fun decryptSubstitution(
            chars: CharArray?,
            offset: Int,
            bytes: ByteArray?,
            ints: IntArray?,
            result: Array<Any?>
        ) {
            // SubstitutionState carries the index and length for the byte and char branches; the
            // int branch uses it too but steps the index itself.
            val state = SubstitutionState()
            var table = substitutionTable
            if (table != null) {
                // Every table character is remapped through a one-int reflective helper into a
                // fresh array, leaving substitutionTable unchanged for the next call.
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val original = table[index]
                    val mappedChar = try {
                        var method = ReflectionRegistry.methodCache.get(1951144546)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ReflectionRegistry.loadClass(
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1,
                                16 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(1951144546, method)
                        }
                        (method as Method).invoke(null, original.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                table = mapped
            }
            // The shift is recomputed from substitutionOffset on every call rather than kept
            // between calls.
            val shift = try {
                var method = ReflectionRegistry.methodCache.get(1949446459)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass(
                        Color.rgb(0, 0, 0) + 16777216,
                        16 - KeyEvent.keyCodeFromString(""),
                        (Color.green(0) + 58394).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(1949446459, method)
                }
                (method as Method).invoke(null, substitutionOffset) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Input is read from the end: for length 3, decoded[0] comes from bytes[2] and
            // decoded[2] from bytes[0], so the output is reversed.
            if (useByteIndices) {
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // For bytes the offset is added to the signed byte to form the table index,
                    // while the char and int branches subtract it.
                    decoded[state.index] =
                        (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    // The loop relies on this helper, called with the state twice, to move
                    // state.index forward; nothing else in the loop changes it.
                    try {
                        var method = ReflectionRegistry.methodCache.get(1773517707)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass(
                                KeyEvent.getDeadChar(0, 0),
                                TextUtils.indexOf("", '0', 0) + 17,
                                (KeyEvent.normalizeMetaState(0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Returning here keeps the later branches from overwriting result[0].
                result[0] = String(decoded)
                return
            }
            // Reached only when useByteIndices is false; chars must then be non-null.
            if (useCharIndices) {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] =
                        (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    try {
                        var method = ReflectionRegistry.methodCache.get(1773517707)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass(
                                Color.alpha(0),
                                16 - View.MeasureSpec.getSize(0),
                                (KeyEvent.getModifierMetaStateMask().toByte() + 58395).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
                return
            }
            // Used when both flags are false; unlike the other branches it increments state.index
            // directly instead of through reflection.
            state.length = ints!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] =
                    (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            result[0] = String(decoded)
        }
    }
}
