/*
 * Holds the email for a forgot-password request and builds its toString text from a prefix and a
 * suffix that decode rebuilds at run time, with the email in between. decode first maps every char
 * of the shared charTable through a method found by reflection, then derives an int key from
 * offsetKey the same way. It then picks one of three index sources based on the useByteKey and
 * useCharKey flags. Each reflected Method is read from ReflectionCache.methods by a numeric id and
 * stored there after its first lookup, so later calls skip the class load. Results come back
 * through a one-slot array rather than a return value.
 */
package com.raltabex.dto

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecodeCursor
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * email may be null; the generated equals, hashCode and copy compare only this field, while
 * toString is replaced below.
 */
data class ForgotPasswordRequest(
    val email: String?
) {
    /**
     * The result is prefix, then email, then suffix; StringBuilder.append writes a null email as
     * the text null. In the byte branch the input array's size sets how many chars come out, so
     * the prefix gets as many chars as prefixBytes holds and the suffix gets one.
     */
    override fun toString(): String {
        val prefixBytes = byteArrayOf()
        val prefixOffset = TextUtils.getCapsMode("", 0, 0) + 127
        val prefixResult = arrayOfNulls<Any>(1)
        decode(null, prefixBytes, prefixOffset, null, prefixResult)
        // intern returns the pooled canonical instance, so repeated toString calls share one
        // prefix object.
        val prefix = (prefixResult[0] as String).intern()
        val builder = StringBuilder(prefix).append(email)
        val suffixBytes = byteArrayOf(-108)
        // Shifting the touch slop right by 8 gives 0 for any slop under 256, which leaves the
        // offset at 127.
        val suffixOffset = 127 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        val suffixResult = arrayOfNulls<Any>(1)
        decode(null, suffixBytes, suffixOffset, null, suffixResult)
        return builder.append((suffixResult[0] as String).intern()).toString()
    }

    companion object {
        /**
         * decode reads this table; when it is null the per-char mapping pass is skipped.
         */
        @JvmStatic
        private var charTable: CharArray? = charArrayOf()
        /**
         * decode checks this first: while it is true, bytes supply the indices and chars and ints
         * are never read.
         */
        @JvmStatic
        private var useByteKey: Boolean = true
        /**
         * decode never uses this value directly; a reflected method turns it into the key
         * subtracted from every output char.
         */
        @JvmStatic
        private var offsetKey: Int = 42539501
        /**
         * Consulted only when useByteKey is false; when both flags are false decode reads ints.
         */
        @JvmStatic
        private var useCharKey: Boolean = true

        // Rebuilds an encoded string by reading the character table backwards through
        // byte, char or int indices; the result is stored in result[0].
        private fun decode(chars: CharArray?, bytes: ByteArray, offset: Int, ints: IntArray?, result: Array<Any?>) {
            // cursor holds index and length, so the reflected step method can see and move the
            // loop position.
            val cursor = DecodeCursor()
            var table = charTable
            // Every table char is replaced by the reflected result in a new array, so charTable
            // itself stays unchanged and only this call sees the mapped chars.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val original = table[index]
                    val mappedChar: Char
                    try {
                        // On a cache miss the class is loaded and the method stored under the same
                        // id, so each id is resolved only once.
                        var method = ReflectionCache.methods.get(1951144546)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                48 - AndroidCharacter.getMirror('0').code,
                                16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                (View.combineMeasuredStates(0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1951144546, method)
                        }
                        mappedChar = (method as Method).invoke(null, original.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions from the invoked method in
                        // InvocationTargetException; throwing the cause surfaces the original
                        // exception, or the throwable itself if it has none.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                table = mapped
            }
            val key: Int
            try {
                var method = ReflectionCache.methods.get(1949446459)
                if (method == null) {
                    val first = ViewConfiguration.getKeyRepeatDelay() shr 16
                    val second = 16 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = (ReflectionCache.loadClass(
                        first,
                        second,
                        ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 58394).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1949446459, method)
                }
                // The key is computed once per call and then reused for every char in the loop
                // that runs.
                key = (method as Method).invoke(null, offsetKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteKey) {
                cursor.length = bytes.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Input is read last to first, so with three bytes decoded[0] comes from
                    // bytes[2]; each byte plus offset picks a mapped table char, and that char's
                    // code minus key becomes the output.
                    decoded[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    // This loop never increments cursor.index itself, so it only advances through
                    // the reflected call that receives the cursor.
                    try {
                        var method = ReflectionCache.methods.get(1773517707)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(
                                1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                16 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                (Color.alpha(0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Returning right after storing the result stops the later branches from
                // overwriting result[0].
                result[0] = String(decoded)
                return
            }
            if (useCharKey) {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Here the char code minus offset is the table index, the opposite sign of the
                    // byte branch; chars must be non-null or !! throws.
                    decoded[cursor.index] = (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    try {
                        var method = ReflectionCache.methods.get(1773517707)
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(
                                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1,
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 16,
                                (58394 - (Process.myTid() shr 22)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
                return
            }
            // The fallback branch uses ints minus offset as indices, and unlike the other two
            // loops it advances the cursor itself.
            cursor.length = ints!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index++
            }
            result[0] = String(decoded)
        }
    }
}
