/*
 * Holds the email verification flag, with equality and hashing based only on that flag. toString
 * decodes a prefix and a suffix through decode and places the flag text between them. decode works
 * on copies of the key and table arrays, adjusts one character in each, then for every source
 * character calls four methods found by reflection and cached in ReflectionCache.methods. Those
 * calls read and update a shared MixCipherState and the copied arrays. The output character is a
 * key character XOR-ed with the source character and a fixed mask.
 */
package com.raltabex.dto

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import runtime.MixCipherState
import o.ReflectionCache

/**
 * Response with the email verification status.
 * @property emailVerified Email verification status.
 */
data class EmailVerifiedResponse(
    val emailVerified: Boolean,
) {
    /**
     * The decode arguments mix constants with platform values that are shifted right; the two
     * decoded pieces are interned and wrapped around the flag text.
     */
    override fun toString(): String {
        val emailVerified = this.emailVerified
        val prefixSeed = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
        val prefixKey = charArrayOf()
        val prefixSource = charArrayOf()
        val prefixShift = Process.myPid() shr 22
        val prefixTable = charArrayOf()
        val prefix = arrayOfNulls<Any>(1)
        decode(prefixSeed, prefixKey, prefixSource, prefixShift, prefixTable, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(emailVerified)
        val suffixSeed = (View.MeasureSpec.makeMeasureSpec(0, 0) + 52788).toChar()
        val suffixKey = charArrayOf()
        val suffixSource = charArrayOf('\ud729')
        val suffixShift = (ViewConfiguration.getPressedStateDuration() shr 16) + 627880331
        val suffixTable = charArrayOf()
        val suffix = arrayOfNulls<Any>(1)
        decode(suffixSeed, suffixKey, suffixSource, suffixShift, suffixTable, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Delegates to Boolean.hashCode, keeping hashing consistent with equals.
     */
    override fun hashCode(): Int = emailVerified.hashCode()

    /**
     * Identity gives true, null or another type gives false, and otherwise only the flags are
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        return if ((!(this === other))) {
            if (other !is EmailVerifiedResponse) { false } else {
                (!(emailVerified != other.emailVerified))
            } } else { true }
    }

    companion object {
        /**
         * These constants are XOR-ed with XOR_MASK when each output character is built, so their
         * combined contribution is the same for every character.
         */
        private const val LONG_SEED = -7697686813000426206L
        private const val INT_SEED = -1322772151
        private const val CHAR_SEED = '\u9d22'
        private val XOR_MASK = 0x952c52a0aee69d22uL.toLong()

        /**
         * Decodes an obfuscated string into [out], mixing key and table characters
         * with helper methods loaded by reflection.
         */
        private fun decode(seed: Char, key: CharArray, source: CharArray, tableShift: Int, table: CharArray, out: Array<Any?>) {
            // A fresh state per call keeps the index and value of separate decode calls apart.
            val state = MixCipherState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            // Copying leaves the caller's arrays unchanged while the loop below overwrites entries
            // of keyCopy and tableCopy.
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            // tableShift is cut to its low 16 bits by toChar before being added to the third table
            // character.
            tableCopy[2] = (tableCopy[2].code + tableShift.toChar().code).toChar()
            val sourceLength = source.size
            val result = CharArray(sourceLength)
            state.index = 0
            while (state.index < sourceLength) {
                // first and second are ints taken from the state by two reflected calls; first
                // indexes the table, while second indexes both the key and the table.
                val first = try {
                    var method: Any? = ReflectionCache.methods.get(669766855)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0', 0) + 1,
                            15 - TextUtils.lastIndexOf("", '0', 0, 0),
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(669766855, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method: Any? = ReflectionCache.methods.get(247065029)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.MeasureSpec.getMode(0),
                            16 - Color.red(0),
                            (58394 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(247065029, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key index cycles modulo 4, so index 5 reads keyCopy[1]; its code is
                // multiplied by 32718.
                val firstProduct = keyCopy[state.index % 4].code * 32718
                val firstEntry = tableCopy[first]
                // Its return value is discarded, so this call affects later steps only through the
                // state object it receives.
                try {
                    var method: Any? = ReflectionCache.methods.get(1739122216)
                    if (method == null) {
                        val repeatTimeout = ViewConfiguration.getKeyRepeatTimeout() shr 16
                        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(
                            repeatTimeout,
                            17 - (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1),
                            (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1739122216, method)
                    }
                    (method as Method).invoke(null, state, firstProduct, firstEntry.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keyCopy[second].code * 32718
                val secondEntry = tableCopy[first]
                val mixedEntry = try {
                    var method: Any? = ReflectionCache.methods.get(-194286794)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Gravity.getAbsoluteGravity(0, 0),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
                            (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-194286794, method)
                    }
                    (method as Method).invoke(null, secondProduct, secondEntry.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing the mixed char and state.value back at index second means later
                // iterations read the updated entries.
                tableCopy[second] = mixedEntry
                keyCopy[second] = state.value
                val position = state.index
                val encoded = source[state.index]
                // The INT_SEED and CHAR_SEED terms are first cut to 32 and 16 bits, and the final
                // toInt().toChar() keeps only the low 16 bits of the whole XOR.
                result[position] = (keyCopy[second].code.toLong() xor encoded.code.toLong()
                        xor (LONG_SEED xor XOR_MASK)
                        xor (INT_SEED.toLong() xor XOR_MASK).toInt().toLong()
                        xor (CHAR_SEED.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // Unlike the loop in EmailSentResponse, this one advances its own index, once per
                // source character.
                state.index++
            }
            out[0] = String(result)
        }
    }
}
