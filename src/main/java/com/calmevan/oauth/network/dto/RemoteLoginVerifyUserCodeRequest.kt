/*
 * Builds the text form of a request that holds a user code by placing the code between a prefix
 * and a suffix produced at run time by decode rather than stored as literals. toString calls
 * decode twice, each time with its own key, length and offset into the companion's cipher table,
 * and reads each result from a one-slot array. decode steps a DecodeCursor through the table,
 * passing each entry through two helper methods reached by reflection, and moves the cursor with a
 * third. The Method objects are kept in ReflectionCache.methodCache under fixed integer ids, so
 * each one is looked up once and reused by later calls.
 */
package com.calmevan.oauth.network.dto

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionCache

/**
 * equals, hashCode and copy are still generated from userCode, but toString is overridden, so the
 * code appears in the output only between the decoded prefix and suffix.
 */
data class RemoteLoginVerifyUserCodeRequest(val userCode: String) {

    override fun toString(): String {
        val userCode = this.userCode
        // decode returns nothing and writes its String into slot 0 of this one-element array, so
        // the cast below relies on decode having finished without throwing.
        val prefix = arrayOfNulls<Any>(1)
        decode(
            (5501 - KeyEvent.keyCodeFromString("")).toChar(),
            42 - TextUtils.getCapsMode("", 0, 0),
            View.MeasureSpec.getSize(0),
            prefix
        )
        // intern makes equal decoded prefixes share one String instance, and the builder then
        // holds the prefix followed by userCode.
        val builder = StringBuilder((prefix[0] as String).intern()).append(userCode)
        val suffix = arrayOfNulls<Any>(1)
        decode(
            (59276 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
            1 - KeyEvent.keyCodeFromString(""),
            TextUtils.lastIndexOf("", '0', 0, 0) + 43,
            suffix
        )
        // The result is prefix, then userCode, then suffix; the suffix is decoded with its own
        // key, length and offset.
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        private val cipherTable = charArrayOf()
        /**
         * The same key is passed to the mixing helper for every character of every decode call.
         */
        private val cipherKey = 4695162292870457442L

        /**
         * Decodes [length] characters of the cipher table starting at [offset] with [key],
         * using helper methods resolved by reflection and cached by id; the result is stored in out[0].
         */
        @JvmStatic
        private fun decode(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val decoded = LongArray(length)
            cursor.index = 0
            // The loop only ends if the reflected helper at the bottom of the body moves
            // cursor.index forward.
            while (cursor.index < length) {
                // The slot is captured before the helpers run, so the value lands in this
                // character's position even if the helpers change the index.
                val position = cursor.index
                val encoded = cipherTable[offset + cursor.index]
                val expanded = try {
                    // On a cache miss, the class comes from resolveClass, the method is found by
                    // its parameter types, and it is stored under the same id so later iterations
                    // skip the lookup.
                    var method = ReflectionCache.methodCache.get(1949535832)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            View.MeasureSpec.getSize(0),
                            16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1949535832, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps the target's exceptions in InvocationTargetException, and
                    // rethrowing the cause surfaces the helper's own exception, or the original
                    // throwable when there is no cause.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val mixed = try {
                    var method = ReflectionCache.methodCache.get(293044877)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.resolveClass(
                            TextUtils.indexOf("", ""),
                            16 - Color.alpha(0),
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 58393).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(293044877, method)
                    }
                    (method as Method).invoke(null, expanded, index, cipherKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = mixed
                // Advances the cursor to the next character.
                try {
                    var method = ReflectionCache.methodCache.get(1108797586)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            ViewConfiguration.getDoubleTapTimeout() shr 16,
                            15 - TextUtils.indexOf("", '0'),
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1108797586, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each Long to Int and then to Char, keeping only its low 16
            // bits.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                // Advances the cursor to the next character.
                try {
                    // This uses the same id as the first loop, so once that loop has cached the
                    // method, the lookup hits and the branch below is skipped.
                    var method = ReflectionCache.methodCache.get(1108797586)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.resolveClass(
                            ViewConfiguration.getScrollBarSize() shr 8,
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 16,
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1108797586, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // When length is 0, both loops are skipped and an empty string is stored.
            out[0] = String(chars)
        }
    }
}
