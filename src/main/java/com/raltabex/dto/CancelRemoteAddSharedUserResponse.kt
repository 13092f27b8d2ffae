/*
 * Gives the data class value-based equals and hashCode over remoteAddSharedUserId, and a toString
 * that wraps that id between a decoded prefix and suffix. The companion decode gets a working char
 * array from KeyState.prepare, fed with seed and the input. It treats the first four chars as a
 * header and rewrites each later char through a reflectively loaded method. Only the chars after
 * the header are returned. The counters are companion fields shared by all instances, and each
 * member updates them modulo 128.
 */
package com.raltabex.dto

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

import java.lang.reflect.Method

import o.DecoderRegistry
import o.KeyState

data class CancelRemoteAddSharedUserResponse(val remoteAddSharedUserId: String) {
    override fun toString(): String {
        val remoteAddSharedUserId = this.remoteAddSharedUserId
        val prefixOut = arrayOfNulls<Any>(1)
        // Both calls pass empty input, so the decoded chars come from what KeyState.prepare
        // produces from seed and the offset.
        decode(ViewConfiguration.getFadingEdgeLength() shr 16, charArrayOf(), prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(remoteAddSharedUserId)
        val suffixOut = arrayOfNulls<Any>(1)
        decode(KeyEvent.getMaxKeyCode() shr 16, charArrayOf(), suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        // The step wraps into 0..127 when stored, and its parity picks the branch below.
        val step = counterNext + 91
        counterCurrent = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        counterCurrent = (counterNext + 109) % 128
        // Delegates to String.hashCode, so equal ids give equal hashes, matching equals.
        val hashCode = remoteAddSharedUserId.hashCode()
        counterCurrent = (counterNext + 33) % 128
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            counterNext = (counterCurrent + 57) % 128
            return true
        }
        if (other !is CancelRemoteAddSharedUserResponse) return false
        // String comparison is by content and case-sensitive.
        if (remoteAddSharedUserId != other.remoteAddSharedUserId) {
            counterNext = (counterCurrent + 89) % 128
            return false
        }
        return true
    }

    companion object {
        // Flow counters shared by the decoder and the members above.
        private var stateC = 0
        private var stateD = 1
        /**
         * Used twice: XORed with a constant before prepare, and passed unchanged as the third
         * argument of the per-char method.
         */
        private var seed = 7867238164804764922L
        private var counterCurrent = 1
        private var counterNext = 0

        // Decodes a seed-keyed string into out[0], skipping its four-char header.
        private fun decode(offset: Int, input: CharArray, out: Array<Any?>) {
            val state = KeyState()
            // The unsigned literal converts to Long keeping all 64 bits, so the XOR works on the
            // full bit pattern.
            val chars = KeyState.prepare(seed xor 0x8b80e35646639674uL.toLong(), input, offset)
            // Chars 0 to 3 form the header, so rewriting starts at index 4.
            state.position = 4
            while (state.position < chars.size) {
                stateC = (stateD + 83) % 128
                // offset is the char's position within the returned text; position 4 gives offset
                // 0.
                state.offset = state.position - 4
                val target = state.position
                // Each char is XORed with a header char chosen by position % 4, so positions 4, 5,
                // 6, 7 and 8 use header chars 0, 1, 2, 3 and 0.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val charOffset = state.offset.toLong()
                val seed = seed
                val charValue: Char
                try {
                    var method: Any? = DecoderRegistry.cache.get(1395207140)
                    if (method == null) {
                        val indexOf = TextUtils.indexOf("", "", 0, 0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (DecoderRegistry.loadClass(indexOf,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 15,
                                (58394 - TextUtils.getTrimmedLength("")).toChar()) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType)
                        DecoderRegistry.cache.put(1395207140, method)
                    }
                    // The three-long method is cached under key 1395207140 after its first
                    // reflective lookup.
                    charValue = (method as Method).invoke(null, mixed, charOffset, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writes go only to index 4 and above, so the header chars used in the XOR are
                // never overwritten.
                chars[target] = charValue
                try {
                    var method: Any? = DecoderRegistry.cache.get(1839090878)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (DecoderRegistry.loadClass(
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1,
                                -16777200 - Color.rgb(0, 0, 0),
                                (58394 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        DecoderRegistry.cache.put(1839090878, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                stateC = (stateD + 35) % 128
            }
            // The header is dropped, so a 10-char array yields 6 chars; the array needs at least
            // four chars, or the String constructor throws.
            out[0] = String(chars, 4, chars.size - 4)
        }
    }
}
