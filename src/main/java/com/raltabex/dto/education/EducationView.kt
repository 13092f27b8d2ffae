/*
 * Holds an education item's slug and its list of versions, and builds its string form from three
 * text pieces that are produced at runtime rather than written literally. Each piece comes from
 * decode, which fills a one-element array. toString reads slot 0 as a String, interns it, and
 * joins prefix, slug, separator, versions and suffix in that order. decode relies on two helper
 * methods looked up by reflection and kept in a shared cache, so each lookup happens once per
 * cache key.
 */
package com.raltabex.dto.education

import android.graphics.Color
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import o.CipherState
import o.ReflectionCache

/**
 * Both properties default to empty, so a no-argument instance has an empty slug and an empty
 * version list.
 */
data class EducationView(
    val slug: String = "",
    val versions: List<EducationVersion> = emptyList()
) {
    /**
     * decode either sets out[0] or throws, so each String cast below runs only after a successful
     * decode.
     */
    override fun toString(): String {
        val slug = this.slug
        val versions = this.versions
        // decode returns nothing, so this one-slot holder carries its result back.
        val prefix = arrayOfNulls<Any>(1)
        decode(
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 15727,
            charArrayOf(
                '\ufc69', '\uc127', '\u8687', '\u4402', '\u09f1', '\ucf73', '\u8cdf', '\u524a', '\u173a', '\ud49d',
                '\u9a13', '\u5f8c', '\u1d6f', '\ue2a7', '\ua04d', '\u65c1', '\u2aa9', '\ue814', '\uaddf'
            ),
            prefix
        )
        val builder = StringBuilder((prefix[0] as String).intern()).append(slug)
        val separator = arrayOfNulls<Any>(1)
        decode(
            38821 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            charArrayOf(
                '\ufc00', '\u6ba9', '\ud310', '\u3aa6', '\ua2ca', '\u0a66', '\u719b', '\ud9c0', '\u416a',
                '\ua892', '\u1063'
            ),
            separator
        )
        val builder1 = builder.append((separator[0] as String).intern()).append(versions)
        // The comparison below maps this fraction to -1, 0 or 1 and subtracts that from 2791 to
        // form the key.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val suffix = arrayOfNulls<Any>(1)
        decode(
            2791 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
            charArrayOf('\ufc05'),
            suffix
        )
        return builder1.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Combined with a second constant to form the mask XORed onto every value the
         * per-character helper returns.
         */
        private const val DECODE_SEED = 2788218997435836883L

        // Decodes an encoded string through reflectively loaded helper methods and stores it in out[0].
        private fun decode(key: Int, encoded: CharArray, out: Array<Any?>) {
            // key and index are passed to both reflected helpers, and index drives both loops.
            val state = CipherState()
            state.key = key
            val length = encoded.size
            val values = LongArray(length)
            state.index = 0
            try {
                while (state.index < encoded.size) {
                    val index = state.index
                    val c = encoded[state.index]
                    // A cache miss loads the class, resolves static method s(int, Object, Object)
                    // and stores it under the same key.
                    var transform = ReflectionCache.methodCache.get(-1629093975)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass(
                            Color.argb(0, 0, 0, 0),
                            ExpandableListView.getPackedPositionType(0L) + 16,
                            ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()
                        ) as Class<*>)
                            .getMethod("s", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1629093975, transform)
                    }
                    // Called with a null receiver, so s must be static; it gets the character code
                    // and the state twice, and its Long result is masked and stored at the index
                    // read before the call.
                    val value = (transform as Method).invoke(null, c.code, state, state) as Long
                    values[index] = value xor (DECODE_SEED xor 0x4f122820fd3855ffL)
                    var advance = ReflectionCache.methodCache.get(-96569409)
                    if (advance == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        advance = (ReflectionCache.loadClass(
                            if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1,
                            15 - MotionEvent.axisFromString(""),
                            (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                        ) as Class<*>)
                            .getMethod("v", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-96569409, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                // The second pass keeps only the low 16 bits of each masked value as an output
                // character, so the output is exactly as long as the input.
                val chars = CharArray(length)
                // index is reset so the advance helper walks the same positions again.
                state.index = 0
                while (state.index < encoded.size) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    var advance = ReflectionCache.methodCache.get(-96569409)
                    if (advance == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        advance = (ReflectionCache.loadClass(
                            -1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                            View.getDefaultSize(0, 0) + 16,
                            (android.os.Process.getGidForName("") + 58395).toChar()
                        ) as Class<*>)
                            .getMethod("v", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-96569409, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException, so the cause
                // is rethrown when present, otherwise the original throwable.
                throw e.cause ?: e
            }
        }
    }
}
