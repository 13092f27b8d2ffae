/*
 * Holds a tag's primary name and joined count as a serializable value, and renders them in
 * toString by placing the two fields between three text fragments, each produced by the
 * companion's decode routine. Decode writes into a one-slot array rather than returning a value,
 * and it resolves two helper methods through reflection, reusing them from ReflectionCache when
 * found there. Its loop shares one StringDecoder state with the second helper, so the two calls
 * must run in order for each character.
 */
package com.raltabex.dto

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration

import java.io.Serializable
import java.lang.reflect.Method

import o.ReflectionCache
import support.StringDecoder

data class TagsInfo constructor(
    val primaryName: String,
    val totalJoined: Int,
) : Serializable {

    override fun toString(): String {
        val primaryName = primaryName
        val totalJoined = totalJoined
        val first = arrayOfNulls<Any>(1)
        decode(TextUtils.getOffsetBefore("", 0), charArrayOf(), first)
        // The slot is cast to a non-null String, so decode must have filled it first, or the cast
        // throws. Each fragment is interned before it is appended.
        val builder = StringBuilder((first[0] as String).intern()).append(primaryName)
        val second = arrayOfNulls<Any>(1)
        decode(Color.rgb(0, 0, 0) + 16777216, charArrayOf(), second)
        val builder1 = builder.append((second[0] as String).intern()).append(totalJoined)
        val third = arrayOfNulls<Any>(1)
        decode(TextUtils.getCapsMode("", 0, 0), charArrayOf(), third)
        return builder1.append((third[0] as String).intern()).toString()
    }

    companion object {
        private const val DECODE_SEED = 5761972930658451102L

        /** Decrypts an encoded string literal and stores the result in the first slot of [out]. */
        private fun decode(offset: Int, chars: CharArray, out: Array<Any?>) {
            val state = StringDecoder()
            val decoded = StringDecoder.decode(DECODE_SEED xor 0x8b80e35646639674uL.toLong(), chars, offset)
            // Work starts at index 4 because the first four characters are mixed into each later
            // character through index % 4, and they are dropped from the result.
            state.index = 4
            // Nothing in the loop body increments state.index itself, so the loop only ends if the
            // advance helper moves it forward.
            while (state.index < decoded.size) {
                state.position = state.index - 4
                val current = state.index
                // For example, at index 9 the character is XORed with the one at 9 % 4 = 1.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val seed = DECODE_SEED
                try {
                    var charMethod = ReflectionCache.methods.get(1395207140)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass(
                            View.getDefaultSize(0, 0),
                            16 - Color.argb(0, 0, 0, 0),
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58394).toChar()
                        ) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1395207140, charMethod)
                    }
                    // The result overwrites the character in place. Since current is always at
                    // least 4, the first four characters stay unchanged for later passes.
                    decoded[current] = (charMethod as Method).invoke(null, mixed, position, seed) as Char
                } catch (e: Throwable) {
                    // This unwraps the reflective wrapper, so callers see the helper's own
                    // exception.
                    throw e.cause ?: e
                }
                try {
                    var advanceMethod = ReflectionCache.methods.get(1839090878)
                    if (advanceMethod == null) {
                        val first = ViewConfiguration.getJumpTapTimeout() shr 16
                        val second = 16 - (ViewConfiguration.getTouchSlop() shr 8)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        advanceMethod = (ReflectionCache.loadClass(
                            first,
                            second,
                            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 58394).toChar()
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839090878, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // With exactly four characters the result is empty. With fewer than four, the count is
            // negative and the String constructor throws.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
