/*
 * Wraps an Int code as an inline value type for a set operation, with code 0 exposed as DIFFERENCE
 * and code 1 as INTERSECT through companion getters. toString turns a code into text by comparing
 * it with those two constants. For any other code it builds the text from a stored char array
 * through decode. That routine loads helper methods by reflection, caches them in ReflectionCache,
 * and walks the array with one DecodeState. Construction and each accessor also step the shared
 * counters stateA and stateB.
 */
package o

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

@JvmInline
value class SetOp(private val code: Int) {
    /**
     * Runs for every wrapped value, including the two companion constants, and only moves stateB.
     * The code itself is not checked, so any Int is accepted.
     */
    init {
        val i = 2 % 2
        val current = stateA
        val i1 = current + 105
        stateB = i1 % 128
        val i2 = i1 % 2
        val i3 = current + 55
        stateB = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Delegates to describe. For example, code 1 fails the Difference check and then matches
     * intersectValue, giving Intersect.
     */
    override fun toString(): String {
        val i = 2 % 2
        val i1 = stateA + 113
        stateB = i1 % 128
        val i2 = i1 % 2
        val result = describe(this.code)
        val i3 = stateA + 9
        stateB = i3 % 128
        val i4 = i3 % 2
        return result
    }

    companion object {
        private var stateA: Int = 1
        private var stateB: Int = 0
        private var decodeStateA: Int = 0
        private var decodeStateB: Int = 1
        /**
         * Decode combines this with a fixed mask and XORs the result into each value that the
         * reflective per-character call returns.
         */
        private var decodeKey: Long = 4182406108082697267L

        /**
         * These are built before the companion init block runs. SetOp(0) therefore starts from
         * stateA 1 and sets stateB to 106 and then to 56.
         */
        private val differenceValue: SetOp = SetOp(0)
        private val intersectValue: SetOp = SetOp(1)

        init {
            val i = stateB + 89
            stateA = i % 128
            val i1 = i % 2
        }

        val DIFFERENCE: SetOp
            get() {
                val i = 2 % 2
                val current = stateB
                val i2 = current + 27
                stateA = i2 % 128
                if (i2 % 2 == 0) {
                    throw NullPointerException()
                }
                val i1 = differenceValue
                val i3 = current + 5
                stateA = i3 % 128
                val i4 = i3 % 2
                return i1
            }

        /**
         * Routes through dispatchIntersect with an empty array. The numeric arguments, including
         * the clock value, never reach readIntersect, which returns the shared code 1 instance.
         */
        val INTERSECT: SetOp
            get() = dispatchIntersect(
                arrayOf(), -948122649, 948122649,
                System.currentTimeMillis().toInt()
            ) as SetOp

        private fun dispatchIntersect(args: Array<Any?>, a: Int, b: Int, c: Int): Any? {
            return readIntersect(args)
        }

        private fun readIntersect(args: Array<Any?>): Any? {
            val i = 2 % 2
            val current = stateB
            val i1 = current + 107
            stateA = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            val result = intersectValue
            val next = current + 87
            stateA = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * Reports whether the two codes are equal, and advances stateB twice from a single
         * snapshot of stateA.
         */
        private fun matchesCode(code: Int, other: Int): Boolean {
            val i2 = 2 % 2
            val current = stateA
            val i3 = current + 119
            stateB = i3 % 128
            val i4 = i3 % 2
            var z = false
            if (i4 != 0) {
                val i5 = 99 / 0
                if (code == other) {
                    z = true
                }
            } else if (code == other) {
                z = true
            }
            val next = current + 87
            stateB = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return z
        }

        /**
         * Checks Difference before Intersect, so each code gets at most one label. Codes other
         * than 0 and 1 take the else branch, and their text comes from decode.
         */
        private fun describe(code: Int): String {
            val i = 2 % 2
            val result = when {
                matchesCode(code, differenceValue.code) -> {
                    val i2 = stateA + 55
                    stateB = i2 % 128
                    val i3 = i2 % 2
                    "Difference"
                }

                matchesCode(code, intersectValue.code) -> {
                    val i4 = stateA + 21
                    stateB = i4 % 128
                    val i5 = i4 % 2
                    "Intersect"
                }

                else -> {
                    // The key and the char array go to decode unchanged. Decode returns one char
                    // per element, seven here, and the result is interned.
                    val key = 10193 - KeyEvent.keyCodeFromString("")
                    val encoded = charArrayOf('\u2199', '\u0673', '\u6e05', '\u56d1', '\ubee7', '\ue6ae', '\ucf44')
                    val decoded = decode(key, encoded).intern()
                    val i3 = stateA + 57
                    stateB = i3 % 128
                    val i4 = i3 % 2
                    decoded
                }
            }
            return result
        }

        // Decodes an obfuscated string through reflectively resolved helper methods.
        private fun decode(key: Int, encoded: CharArray): String {
            // Works in two passes: the first stores a long for each input char, and the second
            // narrows each long to a Char. Neither loop changes state.index itself, so both depend
            // on the reflective v call to move it forward.
            val i = 2 % 2
            val state = DecodeState()
            state.key = key
            val length = encoded.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                val index = state.index
                val c = encoded[state.index]
                val decoded: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // Resolved methods are cached in ReflectionCache.methods under a fixed int
                    // key, so the class lookup below runs only on a cache miss.
                    var method = ReflectionCache.methods.get(-1629093975)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        // The loadClass arguments come from platform calls folded into small sign
                        // values plus offsets. The method looked up is the static s that takes an
                        // int and two objects.
                        method = (ReflectionCache.loadClass(
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15,
                            (View.resolveSizeAndState(0, 0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("s", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps any exception the helper throws. Rethrowing the
                    // cause, when there is one, surfaces the helper's own exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The mask, decodeKey xor the constant, is the same for every character.
                values[index] = decoded xor (decodeKey xor 0x4f122820fd3855ffL)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-96569409)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0, 0),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 16,
                            (TextUtils.getOffsetBefore("", 0) + 58394).toChar()
                        ) as Class<*>).getMethod("v", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Narrowing keeps only the low 16 bits of each stored long.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                val i1 = decodeStateA + 63
                decodeStateB = i1 % 128
                val i2 = i1 % 2
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Shares cache key -96569409 with the first loop, so whichever lookup misses
                    // first fills the entry for the other. The two lookups build their loadClass
                    // arguments from different platform calls.
                    var method = ReflectionCache.methods.get(-96569409)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1,
                            16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (58394 - TextUtils.getTrimmedLength("")).toChar()
                        ) as Class<*>).getMethod("v", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val result = String(chars)
            val i1 = decodeStateB + 81
            decodeStateA = i1 % 128
            if (i1 % 2 != 0) {
                val i2 = 98 / 0
            }
            return result
        }
    }
}
