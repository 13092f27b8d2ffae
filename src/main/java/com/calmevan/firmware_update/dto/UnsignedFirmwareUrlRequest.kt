/*
 * Keeps one policy resource path as a value whose equality and hash depend only on that path.
 * toString decodes a prefix and a suffix and places the path between them. decode runs in two
 * passes that share one state object: the first turns each input char into a masked long through a
 * reflectively loaded method, and the second narrows each long to a char. Reflective methods are
 * cached in ReflectionCache.methodCache by integer key, and every call goes through unwrapping so
 * failures surface as their cause.
 */
package com.calmevan.firmware_update.dto

import android.os.Process
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.ReflectionCache
import java.lang.reflect.Method
import o.hasText as SQLiteInstrumentation

data class UnsignedFirmwareUrlRequest(val policyResourcePath: String) {

    override fun toString(): String {
        val policyResourcePath = this.policyResourcePath
        val prefix = arrayOfNulls<Any>(1)
        decode(View.resolveSize(0, 0) + 46747, charArrayOf(), prefix)
        // decode always writes a String into out[0] before returning, so the cast holds.
        val builder = StringBuilder((prefix[0] as String).intern()).append(policyResourcePath)
        val suffix = arrayOfNulls<Any>(1)
        decode((ViewConfiguration.getDoubleTapTimeout() shr 16) + 33403, charArrayOf('\u75d6'), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Only policyResourcePath takes part in hash and equals, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        return policyResourcePath.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is UnsignedFirmwareUrlRequest -> false
            policyResourcePath != other.policyResourcePath -> false
            else -> true
        }
    }

    companion object {
        /**
         * Combined with a second constant by xor before each masked value is stored.
         */
        private val keyMask = -5641235131402412032L

        // Decodes an obfuscated string into out[0]: each char is mapped through a reflectively
        // loaded transform and masked, and the cursor is advanced reflectively.
        private fun decode(key: Int, chars: CharArray, out: Array<Any?>) {
            val state = SQLiteInstrumentation()
            // The key is stored in the state object, which is passed to the transform method with
            // each char.
            state.setIconSize = key
            val length = chars.size
            val values = LongArray(length)
            // findIgnoreUnknownProperties is the shared position for both passes.
            state.findIgnoreUnknownProperties = 0
            while (state.findIgnoreUnknownProperties < chars.size) {
                val position = state.findIgnoreUnknownProperties
                val c = chars[state.findIgnoreUnknownProperties]
                val value = unwrapping {
                    var method: Any? = ReflectionCache.methodCache.get(-1629093975)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            -1 - TextUtils.lastIndexOf("", '0', 0),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                }
                // XOR with the combined mask; applying the same mask twice restores the original
                // value.
                values[position] = value xor (keyMask xor 0x4f122820fd3855ffL)
                unwrapping {
                    var method: Any? = ReflectionCache.methodCache.get(-96569409)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            -1 - Process.getGidForName(""),
                            16 - View.MeasureSpec.getMode(0),
                            (MotionEvent.axisFromString("") + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }

            val result = CharArray(length)
            // The position must be reset here or the second pass would start past the end and
            // produce no chars.
            state.findIgnoreUnknownProperties = 0
            while (state.findIgnoreUnknownProperties < chars.size) {
                result[state.findIgnoreUnknownProperties] = values[state.findIgnoreUnknownProperties].toInt().toChar()
                unwrapping {
                    var method: Any? = ReflectionCache.methodCache.get(-96569409)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getLongPressTimeout() shr 16,
                            ExpandableListView.getPackedPositionChild(0L) + 17,
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // With an empty input both loops are skipped and out[0] holds an empty string.
            out[0] = String(result)
        }

        // Rethrows the underlying cause of a failed reflective call
        private inline fun <T> unwrapping(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                // Throws the cause of a wrapped failure, or the original throwable when it has
                // none.
                throw e.cause ?: e
            }
        }
    }
}
