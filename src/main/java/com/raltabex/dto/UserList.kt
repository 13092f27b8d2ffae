/*
 * Holds a list of user ids, with equality and hashing passed through to that list. toString shows
 * the list between a prefix and a suffix decoded at runtime. The decoder walks the input with a
 * shared cursor object. In a first pass, a reflective helper cached under a fixed key turns each
 * character into a long. A second pass writes those values out as characters.
 */
package com.raltabex.dto

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import o.CipherCursor
import o.DecoderRegistry
import java.lang.reflect.Method

data class UserList(val userIds: @JvmSuppressWildcards List<String>) {
    override fun toString(): String {
        val userIds = this.userIds
        // The first argument seeds the cursor's key. The array holds the input characters, and its
        // size alone sets the output length.
        val prefix = decode(3108 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf()).intern()
        // append(Any) uses the list's own toString, so the ids appear as the list prints them.
        val builder = StringBuilder(prefix).append(userIds)
        val suffix = decode(57751 - Color.green(0), charArrayOf('\u185f')).intern()
        return builder.append(suffix).toString()
    }

    override fun hashCode(): Int {
        return this.userIds.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserList) return false
        return this.userIds == other.userIds
    }

    private companion object {
        private const val KEY_MASK = 7763545551911013769L

        private fun sign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Looks up a cached reflective helper (loading it on first use) and invokes it statically.
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                var method = DecoderRegistry.methodCache[key]
                if (method == null) {
                    method = lookup()
                    DecoderRegistry.methodCache[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps failures thrown by the helper, so its cause is rethrown when
                // there is one.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string literal with a keyed per-character transform.
        private fun decode(key: Int, data: CharArray): String {
            val intType = Int::class.javaPrimitiveType
            val objectType = Any::class.java
            val cursor = CipherCursor()
            cursor.key = key
            val length = data.size
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < data.size) {
                val index = cursor.index
                // The helper gets the character code and the cursor twice. index was read before
                // this call, so the result is stored at the position being processed even if the
                // helper moves the cursor.
                val value = invokeCached(-1629093975, arrayOf(data[cursor.index].code, cursor, cursor)) {
                    (DecoderRegistry.loadClass(
                        Gravity.getAbsoluteGravity(0, 0),
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 16,
                        (KeyEvent.getModifierMetaStateMask().toByte() + 58395).toChar()
                    ) as Class<*>).getMethod("", intType, objectType, objectType)
                } as Long
                // The two 64-bit constants are combined by XOR before they are applied to the
                // helper's result.
                values[index] = value xor (KEY_MASK xor 0x4f122820fd3855ffL)
                // Nothing else in this loop changes cursor.index, so the loop ends only if this
                // helper moves it forward.
                invokeCached(-96569409, arrayOf(cursor, cursor)) {
                    (DecoderRegistry.loadClass(
                        TextUtils.getOffsetBefore("", 0),
                        TextUtils.getCapsMode("", 0, 0) + 16,
                        (58394 - sign(TypedValue.complexToFraction(0, 0.0f, 0.0f))).toChar()
                    ) as Class<*>).getMethod("", objectType, objectType)
                }
            }
            val result = CharArray(length)
            cursor.index = 0
            while (cursor.index < data.size) {
                // Converting to Int and then to Char keeps only the low 16 bits of each long.
                result[cursor.index] = values[cursor.index].toInt().toChar()
                // Uses the same cache key as the first pass, so the method cached there is reused
                // whenever that pass ran at least once.
                invokeCached(-96569409, arrayOf(cursor, cursor)) {
                    (DecoderRegistry.loadClass(
                        TextUtils.indexOf("", ""),
                        16 - (KeyEvent.getMaxKeyCode() shr 16),
                        ((android.os.Process.myPid() shr 22) + 58394).toChar()
                    ) as Class<*>).getMethod("", objectType, objectType)
                }
            }
            return String(result)
        }
    }
}
