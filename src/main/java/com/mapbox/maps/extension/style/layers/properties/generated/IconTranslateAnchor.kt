/*
 * Models the icon-translate-anchor layer property as two shared instances wrapping the string that
 * LayerProperty exposes. The companion's init stores the key material first, and then
 * decodeAnchorValue turns an encoded char array into MAP's string, while VIEWPORT takes a literal.
 * valueOf maps the upper-case names to those instances, and equals and hashCode both use the
 * wrapped string, so they agree. The public members also advance the shared counters sequenceIndex
 * and transitionIndex modulo 128, and some of them throw depending on the parity of the counter.
 */
package com.mapbox.maps.extension.style.layers.properties.generated

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.math.sign
import o.KeyState
import o.ReflectionCache

public class IconTranslateAnchor private constructor(value: String) : LayerProperty {
    public companion object {
        /**
         * decodeRound and decodeStep are only advanced inside the decode loop, each one from the
         * other plus a constant, modulo 128.
         */
        private var decodeRound: Int = 0
        private var decodeStep: Int = 1
        private var transitionIndex: Int = 0
        /**
         * Set by initKeyMaterial before decoding. It is combined with a fixed mask for
         * KeyState.prepare and is also passed unmodified to the per-character helper.
         */
        private var keyMaterial: Long = 0L
        private var sequenceIndex: Int = 1

        /**
         * Enum values of IconTranslateAnchor
         */
        @JvmField
        public val MAP: IconTranslateAnchor
        @JvmField
        public val VIEWPORT: IconTranslateAnchor

        /**
         * initKeyMaterial has to run before decodeAnchorValue; otherwise keyMaterial would still
         * be 0 when prepare and the helper read it.
         */
        init {
            sequenceIndex = 1
            initKeyMaterial()
            val length = (Process.myPid() shr 22) + 1
            val encoded = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            decodeAnchorValue(length, encoded, result)
            MAP = IconTranslateAnchor((result[0] as String).intern())
            VIEWPORT = IconTranslateAnchor("viewport")
            val step = transitionIndex + 77
            sequenceIndex = step % 128
        }

        /**
         * Gets a concrete instance of IconTranslateAnchor from string value
         *
         * @param value The string value of the enum
         * @return IconTranslateAnchor
         */
        @JvmStatic
        public fun valueOf(value: String): IconTranslateAnchor {
            val step = sequenceIndex + 67
            transitionIndex = step % 128
            // Only the exact names MAP and VIEWPORT match; the lower-case values, such as
            // viewport, throw RuntimeException.
            val anchor = when (value) {
                "MAP" -> MAP
                "VIEWPORT" -> VIEWPORT
                else -> throw RuntimeException("IconTranslateAnchor.valueOf does not support [$value]")
            }
            val tail = sequenceIndex + 39
            transitionIndex = tail % 128
            if (tail % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return anchor
        }

        /**
         * Decodes [encoded] with the key material, storing the string that follows
         * the four leading characters in result[0].
         */
        private fun decodeAnchorValue(length: Int, encoded: CharArray, result: Array<Any?>) {
            // KeyState holds the loop position and the offset past the four-char header, and it is
            // handed to the second reflected helper on each pass.
            val state = KeyState()
            // prepare returns the working array, which is decoded in place; its first four chars
            // form a header that the loop reuses as a repeating mask and that the result leaves
            // out.
            val chars = KeyState.prepare(keyMaterial xor 0x8b80e35646639674uL.toLong(), encoded, length)
            state.index = 4
            while (state.index < chars.size) {
                val step = decodeRound + 115
                decodeStep = step % 128
                state.offset = state.index - 4
                val position = state.index
                // Each char is XORed with header char index % 4 before the helper sees it; index
                // 6, for example, uses chars[2] and offset 2.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = keyMaterial
                val charValue: Char
                try {
                    var method = ReflectionCache.methods.get(1395207140)
                    if (method == null) {
                        val first = -1 - TextUtils.indexOf("", '0', 0)
                        val second = 16 - TextUtils.indexOf("", "", 0)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(
                            first,
                            second,
                            (58395 - elapsedRealtimeNanos.sign).toChar()
                        ) as Class<*>).getMethod(
                            "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1395207140, method)
                    }
                    // The helper takes three longs (the mixed char, its position past the header
                    // and the raw key material) and returns the decoded char.
                    charValue = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = charValue
                // Nothing else in the loop changes state.index, so the loop only ends if this
                // second helper advances it through the shared state object.
                try {
                    var method = ReflectionCache.methods.get(1839090878)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(
                            1 - elapsedRealtime.sign,
                            Process.getGidForName("") + 17,
                            (58394 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839090878, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val tail = decodeStep + 23
                decodeRound = tail % 128
            }
            // The stored string is everything after the four header chars.
            result[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * Runs before decodeAnchorValue; the constant is used only through keyMaterial.
         */
        private fun initKeyMaterial() {
            keyMaterial = -5161136207080737653L
        }
    }

    override val value: String = value
        get() {
            // Returns the constructor string after advancing the counters; an odd step throws
            // before the field is read.
            var count = sequenceIndex
            val step = count + 41
            transitionIndex = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val current = field
            count += 55
            transitionIndex = count % 128
            return current
        }

    /**
     * Compare two instances of IconTranslateAnchor for equality
     *
     * @param other The other instance of IconTranslateAnchor
     * @return Boolean
     */
    override fun equals(other: Any?): Boolean {
        // Only another IconTranslateAnchor with the same string is equal; anything else, null
        // included, reaches the false path.
        if (other is IconTranslateAnchor) {
            val step = sequenceIndex + 19
            transitionIndex = step % 128
            if (step % 2 != 0) {
                value == other.value
                throw NullPointerException()
            }
            if (value == other.value) {
                return true
            }
        }
        val tail = sequenceIndex + 5
        transitionIndex = tail % 128
        return false
    }

    /**
     * Generate a hash code for IconTranslateAnchor
     *
     * @return Int
     */
    override fun hashCode(): Int {
        val step = transitionIndex + 45
        sequenceIndex = step % 128
        if (step % 2 == 0) {
            value.hashCode()
            throw NullPointerException()
        }
        // The hash is the wrapped string's hash, which matches what equals compares.
        val result: Int = value.hashCode()
        val tail = sequenceIndex + 125
        transitionIndex = tail % 128
        if (tail % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Override toString() for this class to return a string holding the currently set value
     *
     * @return String
     */
    override fun toString(): String {
        // Reading value here goes through the getter, so toString also moves the counters before
        // its own step.
        val text = "IconTranslateAnchor(value=$value)"
        val step = sequenceIndex + 101
        transitionIndex = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }
}
