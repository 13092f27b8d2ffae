/*
 * Wraps a list of browse categories, with equals and hashCode based only on that list and a
 * toString whose fixed text around the list is produced at runtime by decodeString. decodeString
 * processes the input two chars at a time through 16 mixing rounds, using the four key chars and
 * reflectively loaded methods cached in MethodRegistry. The companion counters are plain,
 * unsynchronized shared state rewritten modulo 128 on most paths, and some branches chosen by
 * their parity throw.
 */
package com.raltabex.dto

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import runtime.MethodRegistry
import o.BlockCursor

data class BrowseCategoryResponse(
    val browseCategories: List<BrowseCategory>
) {
    private companion object {
        private var cipherPosition = 0
        private var cipherStep = 1
        /**
         * keyA and keyC are passed straight to the reflective mix, while keyB and keyD are first
         * XORed with a 64-bit constant and cut down to their low 16 bits.
         */
        private val keyA = '\ud46d'
        private val keyB = '\u8af8'
        private val keyC = '\ucab8'
        private val keyD = '\u4c43'
        private var stateValue = 0
        private var stateIndex = 1

        /** Decodes an obfuscated pair-block string and stores the first spaceCount chars in bookStore[0]. */
        @JvmStatic
        private fun decodeString(spaceCount: Int, spaces: CharArray, bookStore: Array<Any?>) {
            val values = BlockCursor()
            // The output has the same length as the input; the last step keeps only the first
            // spaceCount chars.
            val valuesToStore = CharArray(spaces.size)
            values.index = 0
            val valuesParsed1Array = CharArray(2)
            while (values.index < spaces.size) {
                val pairStep = cipherStep + 113
                cipherPosition = pairStep % 128
                // Parity decides whether the pair is read as (index, index + 1) or as (index - 1,
                // index) with the halves assigned in that order.
                if (pairStep % 2 == 0) {
                    valuesParsed1Array[0] = spaces[values.index]
                    valuesParsed1Array[1] = spaces[values.index + 1]
                } else {
                    valuesParsed1Array[1] = spaces[values.index]
                    valuesParsed1Array[0] = spaces[values.index - 1]
                }
                val roundStep = cipherStep + 93
                cipherPosition = roundStep % 128
                // The round value starts at 58224 and drops by 40503 after each round, so each of
                // the 16 rounds mixes in a different value.
                var spacePos = 58224
                for (index in 0 until 16) {
                    val right = valuesParsed1Array[1]
                    val left = valuesParsed1Array[0]
                    // -0x581d75f88b40c5d6L is 0xa7e28a0774bf3a2a as a signed long
                    val leftMix = (left.code + spacePos) xor
                        ((left.code shl 4) + (keyD.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val firstKey = keyA
                    // The first half of a round replaces the right char using the old right,
                    // leftMix, leftShift and keyA.
                    val newRight = try {
                        var method = MethodRegistry.methodCache[1975772193]
                        if (method == null) {
                            val fadingEdgeOffset = ViewConfiguration.getFadingEdgeLength() shr 16
                            val classIndex = (android.os.Process.myTid() shr 22) + 16
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (MethodRegistry.loadClass(
                                fadingEdgeOffset,
                                classIndex,
                                (58394 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodRegistry.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShift, firstKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    valuesParsed1Array[1] = newRight
                    // The second half works from the new right char, so the halves must be updated
                    // in this order.
                    val previousLeft = valuesParsed1Array[0]
                    val rightMix = (newRight.code + spacePos) xor
                        ((newRight.code shl 4) + (keyB.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val secondKey = keyC
                    val newLeft = try {
                        // This lookup uses the same cache key as the first half of the round.
                        var method = MethodRegistry.methodCache[1975772193]
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (MethodRegistry.loadClass(
                                1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 16,
                                (TextUtils.indexOf("", '0', 0) + 58395).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodRegistry.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, previousLeft.code, rightMix, rightShift, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    valuesParsed1Array[0] = newLeft
                    spacePos -= 40503
                }
                // After all rounds, the pair is written back at index and index + 1 whichever way
                // it was read.
                valuesToStore[values.index] = valuesParsed1Array[0]
                valuesToStore[values.index + 1] = valuesParsed1Array[1]
                // Advances the cursor
                try {
                    var method = MethodRegistry.methodCache[-1608582974]
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (MethodRegistry.loadClass(
                            1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 15,
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodRegistry.methodCache.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, values, values)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first spaceCount chars, so spaceCount may be shorter than the
            // processed array.
            bookStore[0] = String(valuesToStore, 0, spaceCount)
        }
    }

    override fun toString(): String {
        val categories = this.browseCategories
        // TextUtils.lastIndexOf returns -1 when the char is not found, so prefixLength is 40 here.
        val prefixLength = 39 - TextUtils.lastIndexOf("", '0')
        val prefixChars = charArrayOf()
        val prefixParts: Array<Any?> = arrayOfNulls(1)
        decodeString(prefixLength, prefixChars, prefixParts)
        val prefix = (prefixParts[0] as String).intern()
        val builder = StringBuilder(prefix).append(categories)
        val suffixLength = 1 - KeyEvent.getDeadChar(0, 0)
        // These two chars form a single pair, so the suffix goes through one block of 16 rounds.
        val suffixChars = charArrayOf('\u7212', '\u65f9')
        val suffixParts: Array<Any?> = arrayOfNulls(1)
        decodeString(suffixLength, suffixChars, suffixParts)
        // The result is the decoded prefix, then the list's own toString, then the decoded suffix.
        val result = builder.append((suffixParts[0] as String).intern()).toString()
        val step = stateValue + 119
        stateIndex = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Both branches take the list's hashCode, which matches equals comparing the lists by content.
     */
    override fun hashCode(): Int {
        var step = stateValue + 123
        stateIndex = step % 128
        val hashCode: Int
        if (step % 2 == 0) {
            hashCode = browseCategories.hashCode()
            val divisionTrap = 60 / 0
        } else {
            hashCode = browseCategories.hashCode()
        }
        step = stateValue + 67
        stateIndex = step % 128
        return hashCode
    }

    /**
     * Returns true for the same instance or for another response holding an equal list, and false
     * for any other object; the counters change only on the identity and non-matching-type paths.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = stateIndex + 109
            stateValue = step % 128
            return true
        }
        if (other is BrowseCategoryResponse) {
            if (browseCategories != other.browseCategories) {
                return false
            }
            return true
        }
        val step = stateIndex + 59
        stateValue = step % 128
        return false
    }
}
