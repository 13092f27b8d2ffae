/*
 * Holds a sort option as a display text plus a slug, with equality and hashing on both fields and
 * a toString that wraps them in strings rebuilt at run time. The private decode routine turns a
 * char array into a string by shifting each char, passing it through a method looked up by
 * reflection and cached in ReflectionCache, then rotating and optionally reversing the array.
 * toString calls decode three times, for the pieces before text, between text and slug, and after
 * slug. The companion counters are shared by all instances and are rewritten by toString, hashCode
 * and equals.
 */
package com.raltabex.dto.collections

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

data class CollectionsSortItem(
    val text: String,
    val slug: String,
) {

    companion object {
        /**
         * Passed as the second argument to the per-char reflective method, so every decoded char
         * depends on it.
         */
        private val decodeKey = 1037747788

        /**
         * Constant 1, so every value derived from it below is fixed: for example decodeBase + 87
         * is always 88.
         */
        private val decodeBase = 1

        private var decodeCounter = 0

        // Control-flow counters; the branches they guard are never taken.
        private var flowCounterA = 1

        private var flowCounterB = 0

        // Shifts each char by offset, maps it through a reflectively resolved method,
        // rotates and optionally reverses the result, and stores the string in out[0].
        private fun decode(length: Int, offset: Int, chars: CharArray, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            val unused = 2 % 2
            // DecodeState carries index, current char and rotation across the reflective calls;
            // the main loop never increments state.index itself, so its progress relies on the
            // method invoked at the second reflective call.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            var failure: Throwable? = null
            decode@ while (true) {
                if (state.index < length) {
                    state.current = chars[state.index]
                    // First pass stores the char shifted by offset; the next step overwrites it
                    // with the mapped value.
                    result[state.index] = (offset + state.current.code).toChar()
                    val position = state.index
                    val encoded = result[position]
                    val key = decodeKey

                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = encoded.code
                        // The Method is resolved once on a cache miss and then reused under the
                        // same integer key by later calls.
                        var method = ReflectionCache.methodCache.get(-1366892693)
                        if (method == null) {
                            val opacity = Drawable.resolveOpacity(0, 0)
                            val friction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.resolveClass(opacity, 17 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1), (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methodCache.put(-1366892693, method)
                        }
                        // Invoked with a null receiver, so the target must be static; it takes
                        // (char code, key) and returns the replacement Char.
                        val decoded = (method as Method).invoke(null, *args) as Char
                        result[position] = decoded
                    } catch (thr: Throwable) {
                        // Any failure is kept and the loop exits, so the rethrow logic after the
                        // loop handles it.
                        failure = thr
                        break
                    }

                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-1973729620)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(android.os.Process.getGidForName("") + 1, TextUtils.getTrimmedLength("") + 16, (58394 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (thr: Throwable) {
                        failure = thr
                        break
                    }
                    decodeCounter = (decodeBase + 81) % 128

                } else {
                    // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes
                    // "cdeab". Rotation larger than length makes the array copies throw.
                    if (rotation > 0) {
                        state.shr = rotation
                        val copy = CharArray(length)
                        System.arraycopy(result, 0, copy, 0, length)
                        System.arraycopy(copy, 0, result, length - state.shr, state.shr)
                        System.arraycopy(copy, state.shr, result, 0, length - state.shr)

                    }
                    if (reverse) {
                        val reversed = CharArray(length)
                        state.index = 0
                        while (state.index < length) {
                            decodeCounter = (decodeBase + 23) % 128

                            // Fills from the end: for length 3, index 0 takes result[2], so "abc"
                            // becomes "cba".
                            reversed[state.index] = result[(length - state.index) - 1]
                            try {
                                val args = arrayOf<Any?>(state, state)
                                var method = ReflectionCache.methodCache.get(-1973729620)
                                if (method == null) {
                                    method = (ReflectionCache.resolveClass(android.os.Process.myPid() shr 22, 17 - SystemClock.uptimeMillis().compareTo(0L), (58394 - View.combineMeasuredStates(0, 0)).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(-1973729620, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (thr: Throwable) {
                                failure = thr
                                // The labeled break leaves the outer loop, not just this inner
                                // one, so control reaches the rethrow.
                                break@decode
                            }

                        }
                        result = reversed
                    }

                    val decodedText = String(result)
                    val check = decodeBase + 87
                    decodeCounter = check % 128
                    // check is always 88 here, so this branch never throws.
                    if (check % 2 != 0) {
                        throw NullPointerException()
                    }

                    // The result is returned through out[0] because decode itself returns nothing.
                    out[0] = decodedText
                    return
                }
            }

            // Reflective calls wrap thrown exceptions, so the wrapped cause is rethrown when
            // present to surface the original error.
            val cause = failure!!.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }
    }

    override fun toString(): String {
        val unused = 2 % 2
        val prefix = arrayOfNulls<Any>(1)
        decode(24 - TextUtils.indexOf("", '0', 0, 0), 287 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), charArrayOf(), ExpandableListView.getPackedPositionType(0L) + 1, true, prefix)
        // Each decoded piece is interned before being appended, so equal pieces share one String
        // instance.
        val builder = StringBuilder((prefix[0] as String).intern()).append(text)
        val separator = arrayOfNulls<Any>(1)
        decode(6 - ImageFormat.getBitsPerPixel(0), KeyEvent.keyCodeFromString("") + 268, charArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5, true, separator)
        // Result order is prefix, text, separator, slug, suffix.
        builder.append((separator[0] as String).intern()).append(slug)
        val timeout = ViewConfiguration.getZoomControlsTimeout()
        val suffix = arrayOfNulls<Any>(1)
        decode(timeout.compareTo(0L), 227 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf('\u0000'), (ViewConfiguration.getTouchSlop() shr 8) + 1, true, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val step = flowCounterA + 71
        flowCounterB = step % 128
        if (step % 2 != 0) {
            val crash = 92 / 0
        }
        return result
    }

    override fun hashCode(): Int {
        val unused = 2 % 2
        val step = flowCounterB + 71
        flowCounterA = step % 128

        // Same combination of text and slug that equals compares, so equal items always give equal
        // hashes.
        val hash = text.hashCode() * 31 + slug.hashCode()

        val check = flowCounterB + 67
        flowCounterA = check % 128
        if (check % 2 == 0) {
            val crash = 13 / 0
        }
        return hash
    }

    override fun equals(other: Any?): Boolean {
        val unused = 2 % 2
        // Identity short-circuits before any field comparison.
        if (this === other) {
            val step = flowCounterA + 35
            flowCounterB = step % 128

            return true
        }

        // Null or any other type falls through to false; otherwise both text and slug must match.
        if (other is CollectionsSortItem) {
            if (text != other.text) {
                return false
            }

            if (slug != other.slug) {
                val counter = flowCounterA
                val step = counter + 51
                flowCounterB = step % 128
                val check = counter + 21
                flowCounterB = check % 128
                if (check % 2 != 0) {
                    throw NullPointerException()
                }
                return false
            }
            return true
        }
        return false
    }
}
