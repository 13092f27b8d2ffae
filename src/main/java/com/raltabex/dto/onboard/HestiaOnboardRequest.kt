/*
 * Holds a single Boolean, onboardedToHestia, and overrides the data class's toString, hashCode and
 * equals. toString places the flag's text between a prefix and a suffix, each of which the private
 * companion decodeString writes into out[0]. decodeString copies two input arrays and adjusts one
 * element of each with the key and the offset. Then, for each char of cs1, it calls reflectively
 * resolved methods, cached in ReflectionCache.methodCache, that read and update a CipherState. The
 * overrides also move modulo-128 counters that all instances share through the companion.
 */
package com.raltabex.dto.onboard

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import o.CipherState
import o.ReflectionCache

data class HestiaOnboardRequest(val onboardedToHestia: Boolean) {
    override fun toString(): String {
        val i = 2 % 2
        val z = onboardedToHestia
        // Color.green(0) is 0, so prefixKey is the char 13075.
        val prefixKey = (13075 - Color.green(0)).toChar()
        val prefixOffset = 1467065636 - KeyEvent.getDeadChar(0, 0)
        val prefixOut = arrayOfNulls<Any>(1)
        // The output length follows cs1: zero for this prefix call and one char for the suffix
        // call.
        decodeString(prefixKey, charArrayOf(), charArrayOf(), prefixOffset, charArrayOf(), prefixOut)
        val sb = StringBuilder((prefixOut[0] as String).intern()).append(z)
        // combineMeasuredStates(0, 0) is 0, giving suffixKey 53870.
        val suffixKey = (View.combineMeasuredStates(0, 0) + 53870).toChar()
        val suffixOffset = Color.green(0) + 743553385
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(suffixKey, charArrayOf(), charArrayOf('\u0fb7'), suffixOffset, charArrayOf(), suffixOut)
        return sb.append((suffixOut[0] as String).intern()).toString().also {
            // Only the counter update runs in also, and the string is returned as built.
            sequenceSeed = (sequenceLast + 3) % 128
        }
    }


    override fun hashCode(): Int {
        val i = 2 % 2
        val i2 = sequenceSeed + 47
        sequenceLast = i2 % 128
        val i3 = i2 % 2
        // Every shown write keeps sequenceSeed odd. It starts at 1, toString sets it to an even
        // sequenceLast plus 3, and equals sets it to seed + 126 modulo 128. So i2 is even and the
        // throw is not reached; for example, seed 1 gives 48. The value is Boolean's hash: 1231
        // for true and 1237 for false.
        return if (i3 != 0) {
            onboardedToHestia.hashCode()
            throw NullPointerException()
        } else onboardedToHestia.hashCode().also {
            sequenceLast = (sequenceSeed + 61) % 128
        }
    }


    override fun equals(other: Any?): Boolean {
        var z = true
        val i = 2 % 2
        val seed = sequenceSeed
        val i2 = (seed + 1) % 128
        sequenceLast = i2
        // Identity short-circuits first. null or another type gives false, and otherwise only the
        // flag is compared.
        if (this === other) {
            sequenceSeed = (i2 + 125) % 128
            z = true
        } else if (other !is HestiaOnboardRequest) {
            sequenceLast = (seed + 97) % 128
            z = false
        } else {
            z = onboardedToHestia == other.onboardedToHestia
        }
        return z
    }

    companion object {
        /**
         * In the output step, keyMask, sequenceIndex and keyChar are each xored with the same
         * 64-bit constant. keyMask enters as a Long, while the other two are narrowed first.
         */
        private var keyMask = 1363769149035457044L
        private var keyChar = '\u9d22'
        private var sequenceCursor = 0
        private var sequenceBase = 1
        private var sequenceIndex = -1360618206
        private var sequenceLast = 0
        private var sequenceSeed = 1

        // Each decoding step is a reflectively resolved method, cached by its id.
        private fun decodeString(
            key: Char,
            cs: CharArray,
            cs1: CharArray,
            i: Int,
            cs2: CharArray,
            out: Array<Any?>
        ) {
            // CipherState carries the loop index and the value that is copied into charArray each
            // round.
            val dec = CipherState()
            val length = cs.size
            val charArray = CharArray(length)
            val length1 = cs2.size
            val charArray2 = CharArray(length1)
            // Only these copies are written, so cs and cs2 stay unchanged for the caller. cs1 is
            // only read.
            System.arraycopy(cs, 0, charArray, 0, length)
            System.arraycopy(cs2, 0, charArray2, 0, length1)
            // The indexed writes need cs to have at least one element and cs2 at least three, or
            // ArrayIndexOutOfBoundsException is thrown.
            charArray[0] = (charArray[0].code xor key.code).toChar()
            charArray2[2] = (charArray2[2].code + i).toChar()
            val length2 = cs1.size
            val charArray3 = CharArray(length2)
            dec.index = 0
            while (dec.index < length2) {
                // Updated each round but not read within this class.
                sequenceCursor = (sequenceBase + 97) % 128
                val first: Int
                val second: Int
                try {
                    val args = arrayOf<Any?>(dec)
                    var method = ReflectionCache.methodCache.get(669766855)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.getTrimmedLength(""),
                            Color.green(0) + 16,
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(669766855, method)
                    }
                    // first selects a char of charArray2, and second selects the slot in charArray
                    // and charArray2 that this round rewrites.
                    first = (method as Method).invoke(null, *args) as Int
                    val args2 = arrayOf<Any?>(dec)
                    var method2 = ReflectionCache.methodCache.get(247065029)
                    if (method2 == null) {
                        method2 = (ReflectionCache.loadClass(
                            android.os.Process.myTid() shr 22,
                            Color.argb(0, 0, 0, 0) + 16,
                            (58393 - ImageFormat.getBitsPerPixel(0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(247065029, method2)
                    }
                    second = (method2 as Method).invoke(null, *args2) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // dec.index % 4 cycles through charArray's first four entries; for example, index
                // 5 reads charArray[1].
                val keyPart = charArray[dec.index % 4].code * 32718
                val tableChar = charArray2[first]
                try {
                    val args = arrayOf<Any?>(dec, keyPart, tableChar.code)
                    var method = ReflectionCache.methodCache.get(1739122216)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getMaximumFlingVelocity() shr 16,
                            TextUtils.indexOf("", '0', 0, 0) + 17,
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1739122216, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyPart2 = charArray[second].code * 32718
                val tableChar2 = charArray2[first]
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(keyPart2, tableChar2.code)
                    var method = ReflectionCache.methodCache.get(-194286794)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.blue(0),
                            16 - ExpandableListView.getPackedPositionType(0L),
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-194286794, method)
                    }
                    // The returned Char goes into charArray2[second] and dec.value into
                    // charArray[second], so later rounds read the updated state.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                charArray2[second] = charValue
                charArray[second] = dec.value
                // Xors cs1's char with charArray[second] and three masked companion values, all
                // widened to Long. toInt().toChar() then keeps the low 16 bits.
                charArray3[dec.index] = ((cs1[dec.index].code xor charArray[second].code).toLong() xor
                        (keyMask xor 0x952c52a0aee69d22uL.toLong()) xor
                        (sequenceIndex.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // The index is advanced here directly, unlike in the Newsfeed loop, where a step
                // must move it.
                dec.index++
            }
            val decoded = String(charArray3)
            val i2 = sequenceBase + 29
            sequenceCursor = i2 % 128
            // sequenceBase stays 1, so i2 is 30 and the result is stored in out[0].
            if (i2 % 2 != 0) throw NullPointerException()
            out[0] = decoded
        }
    }
}
