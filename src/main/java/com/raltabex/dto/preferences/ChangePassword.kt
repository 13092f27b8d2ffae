/*
 * Holds an old and a new password as a value type whose toString, hashCode and equals also advance
 * counters shared in the companion object. toString decodes three fixed text pieces through
 * decryptString and places oldPassword and newPassword between them. decryptString walks the
 * encoded chars one at a time, mixing a mask array and a seed array through methods it loads by
 * reflection and caches under fixed ids in ReflectionCache.methodCache. The companion's key fields
 * are XORed into every decoded char, and the counters stateA, stateB, counterA and counterB are
 * read and rewritten on each call.
 */
package com.raltabex.dto.preferences

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

data class ChangePassword(
    val oldPassword: String,
    val newPassword: String
) {
    companion object {
        /**
         * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant inside the
         * loop, and the results are folded into every output char.
         */
        private var keyLong: Long = -7697686813000426206L
        private var keyInt: Int = -1360618206
        /**
         * These counters are static, so every ChangePassword instance reads and advances the same
         * values.
         */
        private var stateB: Int = 1
        private var keyChar: Char = '\u4710'
        private var counterA: Int = 1
        private var counterB: Int = 0
        private var stateA: Int = 0

        // Decodes an obfuscated string into os[0]; each cipher step is a reflective call cached by id.
        private fun decryptString(seedChar: Char,
        mask: CharArray, encoded: CharArray,
        offset: Int, seedArray: CharArray, os: Array<Any?>) {
                    val guard = 2 % 2
                    val animation = CipherState()
                    val copyOfMask = mask.copyOf()
                    val copyOfSeedArray = seedArray.copyOf()
                    // Only the first mask char takes in seedChar, and only the third seed char
                    // takes in offset, so mask needs at least one element and seedArray at least
                    // three. Both arrays are copies, so the caller's arrays stay unchanged.
                    copyOfMask[0] = (copyOfMask[0].code xor seedChar.code).toChar()
                    copyOfSeedArray[2] = (copyOfSeedArray[2].code + offset).toChar()
                    val result = CharArray(encoded.size)
                    animation.index = 0
                    while (animation.index < result.size) {
                        val i2 = (counterB + 15) % 128
                        counterA = i2
                        val i3 = i2 % 2
                        val intValue: Int
                        val intValue2: Int
                        try {
                            // Each reflective method is found once, stored under a fixed id and
                            // reused on later chars and later calls.
                            var method = ReflectionCache.methodCache.get(669766855)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(-1 - Process.getGidForName(""),
                                        KeyEvent.getDeadChar(0, 0) + 16,
                                        (View.MeasureSpec.getMode(0) + 58394).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java)
                                ReflectionCache.methodCache.put(669766855, method)
                            }
                            // Both returned ints are later used as indexes into the seed and mask
                            // copies, so they must fall inside those arrays.
                            intValue = (method as Method).invoke(null, animation) as Int
                            var method2 = ReflectionCache.methodCache.get(247065029)
                            if (method2 == null) {
                                method2 = (ReflectionCache.loadClass(ViewConfiguration.getJumpTapTimeout() shr 16,
                                        16 - (ViewConfiguration.getScrollBarSize() shr 8),
                                        ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java)
                                ReflectionCache.methodCache.put(247065029, method2)
                            }
                            intValue2 = (method2 as Method).invoke(null, animation) as Int
                        } catch (throwable: Throwable) {
                            // A reflective failure arrives wrapped. Rethrowing its cause passes on
                            // the original exception, and the wrapper itself is thrown only when
                            // there is no cause.
                            val cause = throwable.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw throwable
                        }
                        // The mask is read cyclically with period 4. At index 5, for example,
                        // mask[1] is used, so any input longer than one char needs a mask of at
                        // least four chars.
                        val i4 = copyOfMask[animation.index % 4].code * 32718
                        val c1 = copyOfSeedArray[intValue]
                        try {
                            var method = ReflectionCache.methodCache.get(1739122216)
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                method = (ReflectionCache.loadClass(
                                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1,
                                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 15,
                                        (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1739122216, method)
                            }
                            (method as Method).invoke(null, animation, i4, c1.code)
                        } catch (throwable: Throwable) {
                            val cause = throwable.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw throwable
                        }
                        val i5 = copyOfMask[intValue2].code * 32718
                        // The seed char is taken again at intValue, not intValue2, so c1 and c2
                        // come from the same seed slot.
                        val c2 = copyOfSeedArray[intValue]
                        val charValue = try {
                            var method = ReflectionCache.methodCache.get(-194286794)
                            if (method == null) {
                                val i6 = ViewConfiguration.getFadingEdgeLength() shr 16
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                method = (ReflectionCache.loadClass(i6,
                                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 15,
                                        ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 58394).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-194286794, method)
                            }
                            (method as Method).invoke(null, i5, c2.code) as Char
                        } catch (throwable: Throwable) {
                            val cause = throwable.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw throwable
                        }
                        // Writing back into the seed and mask copies carries state forward, so
                        // each output char depends on every char decoded before it.
                        copyOfSeedArray[intValue2] = charValue
                        copyOfMask[intValue2] = animation.currentChar
                        val i6 = animation.index
                        val c3 = encoded[animation.index]
                        // Each output char is the updated mask char XOR the encoded char XOR the
                        // three key terms, truncated to 16 bits.
                        result[i6] = ((copyOfMask[intValue2].code xor c3.code).toLong()
                                xor (keyLong xor 0x952c52a0aee69d22uL.toLong())
                                xor (keyInt.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toLong()
                                xor (keyChar.code.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                        animation.index++
                        val i7 = counterA + 79
                        counterB = i7 % 128
                        val i8 = i7 % 2
                    }
                    // The result is returned through slot 0 of os, so callers pass an array of
                    // length one and read it back.
                    os[0] = String(result)
                }

    }
    override fun toString(): String {
        val guard = 2 % 2
        val o = oldPassword
        val o2 = newPassword
        val objArray = arrayOfNulls<Any>(1)
        // The first decoded piece comes before the old password.
        decryptString((45918 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(), charArrayOf(), charArrayOf(),
                TextUtils.indexOf("", "") + 351539167, charArrayOf(), objArray)
        // Each decoded piece is interned before it is appended.
        val internedString = (objArray[0] as String).intern()
        val sb = StringBuilder(internedString).append(o)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val objArray2 = arrayOfNulls<Any>(1)
        decryptString((41136 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                charArrayOf(), charArrayOf(), -1 - TextUtils.lastIndexOf("", '0', 0), charArrayOf(), objArray2)
        // The second decoded piece separates the old password from the new one.
        val sb2 = sb.append((objArray2[0] as String).intern()).append(o2)
        val objArray3 = arrayOfNulls<Any>(1)
        decryptString((38684 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(), charArrayOf(), charArrayOf('\u554a'),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 1678594246, charArrayOf(), objArray3)
        // The third piece closes the text after the new password.
        val s = sb2.append((objArray3[0] as String).intern()).toString()
        // With stateA at 0 this gives stateB = 51, which is odd, so the built string is returned
        // here.
        var i2 = (stateA + 51) % 128
        stateB = i2
        if (i2 % 2 != 0) return s
        i2 = 29 / 0
        return s
    }

    override fun hashCode(): Int {
        val guard = 2 % 2
        // The two field hashes are combined as old * 31 + new. With hashes 1 and 2 this gives 33.
        var result = oldPassword.hashCode()
        val hashCode = newPassword.hashCode()
        // Starting from stateA 0, stateB becomes 113 and stateA becomes (113 + 13) % 128 = 126.
        var i2 = ((stateA + 113) % 128)
        stateB = i2
        val result2 = result * 31 + hashCode
        i2 = ((stateB + 13) % 128)
        stateA = i2
        if ((i2 % 2) != 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        return result2
    }

    override fun equals(other: Any?): Boolean {
        val guard = 2 % 2
        var i2 = (((stateA + 67) % 128))
        stateB = i2
        val i4 = i2 % 2
        var z = true
        // Identity returns true after first advancing stateA.
        if (this === other) {
            val i5 = (i2 + 35) % 128
            stateA = i5
            val i6 = i5 % 2
            i2 = (i2 + 89) % 128
            stateA = i2
            return true
        }
        // Any object that is not a ChangePassword, null included, is unequal.
        if (other !is ChangePassword) {
            return false
        }
        // oldPassword is compared by string content before newPassword.
        if (oldPassword != other.oldPassword) {
            return false
        }
        if (newPassword != other.newPassword) {
            i2 = (stateA + 43) % 128
            stateB = i2
            if (i2 % 2 != 0) {
                z = false
            }
        }
        return z
    }
}
