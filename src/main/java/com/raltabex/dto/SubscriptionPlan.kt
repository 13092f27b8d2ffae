/*
 * A value type holding one price string, with equality and hashing based only on that price, and a
 * toString that wraps the price between two text pieces decoded on each call. The companion's
 * decrypt first decodes the input array through CharCursor using a key derived from cipherKey. It
 * then rewrites each char from index 4 onward through a method found by reflection and cached in
 * ReflectionCache, and returns everything after the first four chars. toString runs decrypt twice,
 * once for the prefix and once for the suffix, and interns both results.
 */
package com.raltabex.dto

import android.graphics.ImageFormat
import android.os.Process
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import app.DecryptState
import o.ReflectionCache

data class SubscriptionPlan(val price: String = "") {
    companion object {
        private var cipherKey: Long = -2184082704274471568L

        // Decodes an encrypted string constant; the plain text is stored in out[0].
        private fun decrypt(offset: Int, data: CharArray, out: Array<Any?>) {
            // DecryptState carries the loop index and the output position; starting the index at 4
            // means the first four decoded chars are only read, never rewritten.
            val key = DecryptState()
            val chars = o.CharCursor.decode(
                cipherKey xor 0x8b80e35646639674uL.toLong(),
                data,
                offset
            )
            key.index = 4
            while (key.index < chars.size) {
                key.position = key.index - 4
                // The index is captured before the reflective calls, so the result still lands in
                // the right slot after the cursor moves.
                val current = key.index
                // Each char is XORed with one of the first four chars picked by index % 4, so
                // those four repeat as a key; for example index 6 mixes with chars[2] and gets
                // position 2.
                val mixed = (chars[key.index].code xor chars[key.index % 4].code).toLong()
                val position = key.position.toLong()
                val seed = cipherKey
                try {
                    // The target method is resolved only on the first call and stored under this
                    // fixed key; later calls reuse the cached Method.
                    var method = ReflectionCache.methods.get(1395207140)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getFadingEdgeLength() shr 16,
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 16,
                            (ImageFormat.getBitsPerPixel(0) + 58395).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1395207140, method)
                    }
                    chars[current] = (method as Method).invoke(null, mixed, position, seed) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap the target's own exception, so its cause is rethrown
                    // when present and the wrapper itself otherwise.
                    throw e.cause ?: e
                }
                try {
                    // The loop never increments key.index itself, so it ends only because this
                    // call moves the cursor forward.
                    var method = ReflectionCache.methods.get(1839090878)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionType(0L),
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 16,
                            (58394 - (Process.myTid() shr 22)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839090878, method)
                    }
                    // Advances the cursor of the decoder state.
                    (method as Method).invoke(null, key, key)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four leading key chars are dropped, which leaves size minus 4 chars of text.
            out[0] = String(chars, 4, chars.size - 4)
        }
    }

    override fun toString(): String {
        val price = this.price
        val prefix = arrayOfNulls<Any>(1)
        decrypt(MotionEvent.axisFromString("") + 1, charArrayOf(), prefix)
        // decrypt returns its text through the one-element array, so the result is read back from
        // slot 0.
        val builder = StringBuilder((prefix[0] as String).intern()).append(price)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(ViewConfiguration.getLongPressTimeout() shr 16, charArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        return this.price.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (!(other is SubscriptionPlan)) {
            return false
        }
        // Only price is compared, which keeps equals consistent with hashCode.
        return this.price == other.price
    }
}
