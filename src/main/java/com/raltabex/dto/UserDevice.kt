/*
 * Holds one user's device record as a serializable data class whose equality and hash use all four
 * properties. Its toString interleaves those values with literals rebuilt at call time by
 * decodeChars. decodeChars shifts each source char, passes it through a reflectively found method
 * cached in MethodCache.methods, then may rotate and reverse the array. A fresh DecoderState
 * carries the loop index and rotation through each call.
 */
package com.raltabex.dto

import java.io.Serializable
import java.lang.reflect.Method
import o.DecoderState
import o.MethodCache

data class UserDevice(
    val userId: String?,
    val deviceId: String,
    val deviceType: String,
    val onboarded_101: Boolean
) : Serializable {
    override fun toString(): String {
        // Each literal piece is rebuilt on every call and interned, so repeated toString calls
        // share one String instance per piece.
        return StringBuilder(decodeChars(18, 234, charArrayOf(), 14, true, arrayOfNulls(1)).intern())
            .append(userId)
            .append(decodeChars(11, 222, charArrayOf(), 1, false, arrayOfNulls(1)).intern())
            .append(deviceId).append(decodeChars(13, 228, charArrayOf(), 9, true, arrayOfNulls(1)).intern())
            .append(deviceType)
            .append(decodeChars(16, 220, charArrayOf(), 1, true, arrayOfNulls(1)).intern())
            .append(onboarded_101)
            .append(decodeChars(1, 179, charArrayOf('\u0000'), 1, false, arrayOfNulls(1)).intern())
            .toString()
    }

    override fun hashCode(): Int {
        // A null userId contributes 0, and the fields are folded in the same order equals compares
        // them, so equal objects get equal hashes.
        var result = userId?.hashCode() ?: 0
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + deviceType.hashCode()
        result = 31 * result + onboarded_101.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserDevice) return false

        if (userId != other.userId) return false
        if (deviceId != other.deviceId) return false
        if (deviceType != other.deviceType) return false
        if (onboarded_101 != other.onboarded_101) return false

        return true
    }

    companion object {
        /**
         * Mutable and shared by every decodeChars call; it is passed as the second int argument of
         * the cached transform method.
         */
        private var cipherKey: Int = 1037747836

        /**
         * Decodes an encoded string: each char is shifted by [offset] and transformed with the
         * cipher key through a reflectively loaded method, then optionally rotated and reversed.
         * The result is stored in [result] at index 0 and returned.
         */
        @JvmStatic
        private fun decodeChars(
            length: Int,
            offset: Int,
            source: CharArray,
            rotation: Int,
            reverse: Boolean,
            result: Array<Any?>
        ): String {
            val state = DecoderState()
            var decoded = CharArray(length)
            state.index = 0
            try {
                // The loop body never assigns state.index itself, so it relies on the cached
                // advance method, invoked with state, to move the index forward.
                while (state.index < length) {
                    state.currentChar = source[state.index]
                    decoded[state.index] = (offset + state.currentChar.toInt()).toChar()
                    val position = state.index
                    // The reflective lookup runs only when the key is absent, and the Method it
                    // finds is stored so later calls skip the lookup.
                    var transform = MethodCache.methods.get(-1366892693)
                    if (transform == null) {
                        transform = (MethodCache.loadClass(0, 16, 58394.toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1366892693, transform)
                    }
                    decoded[position] = (transform as Method).invoke(null, decoded[position].toInt(), cipherKey) as Char
                    var advance = MethodCache.methods.get(-1973729620)
                    if (advance == null) {
                        advance = (MethodCache.loadClass(0, 16, 58394.toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1973729620, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                if (rotation > 0) {
                    state.rotation = rotation
                    val holder = CharArray(length)
                    System.arraycopy(decoded, 0, holder, 0, length)
                    // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes
                    // cdeab. A rotation larger than length makes arraycopy throw.
                    System.arraycopy(holder, 0, decoded, length - state.rotation, state.rotation)
                    System.arraycopy(holder, state.rotation, decoded, 0, length - state.rotation)
                }

                if (reverse) {
                    val holder = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        // Reads decoded from its end, so abc becomes cba; holder then replaces
                        // decoded.
                        holder[state.index] = decoded[length - state.index - 1]
                        var advance = MethodCache.methods.get(-1973729620)
                        if (advance == null) {
                            advance = (MethodCache.loadClass(0, 16, 58394.toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1973729620, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    }
                    decoded = holder
                }
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                // cause surfaces the underlying exception, or the original one when there is no
                // cause.
                throw e.cause ?: e
            }
            // The String is also left in the caller's slot 0, and the same instance is returned.
            result[0] = String(decoded)
            return result[0] as String
        }
    }
}
