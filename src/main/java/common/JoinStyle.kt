/*
 * Wraps an integer join code in an inline value class with three fixed instances, and gives each
 * one a readable name through toString. Codes other than 0, 1 and 2 get their name from decrypt.
 * It runs the encoded chars through two reflectively found helpers that share one CipherState, and
 * xors each result with cipherKey. Every constructor and toString call advances two shared mod-128
 * counters, guardCounter and guardState. When a step lands on the checked parity, the call throws
 * NullPointerException instead of returning.
 */
package common

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.ReflectionCache
import o.CipherState

/** How the corners of a stroked line are joined: [Miter], [Round] or [Bevel]. */
@JvmInline
value class JoinStyle private constructor(val value: Int) {

    /**
     * With the starting guardState of 0, step is 13, which is odd, so building Miter, Round and
     * Bevel sets guardCounter to 13 and never throws during companion setup.
     */
    init {
        val step = guardState + 13
        guardCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun toString(): String {
        val text: String
        // For Miter after setup, step is 13 + 109 = 122, which is even, so guardState becomes 122
        // and the name is kept; the final check below then uses 13 + 79 = 92, which is also even.
        if (this == Miter) {
            val step = guardCounter + 109
            guardState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            text = "Miter"
        } else if (this == Round) {
            val step = guardCounter + 75
            guardState = step % 128
            text = "Round"
        } else if (this == Bevel) {
            val step = guardCounter + 7
            guardState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            text = "Bevel"
        } else {
            // Any other code is named by decrypt, which writes its single result into out[0];
            // intern() makes equal names share one String instance.
            val out = arrayOfNulls<Any>(1)
            decrypt(
                21481 - Color.alpha(0),
                charArrayOf('\ue57e', '\ub6ac', '\u4292', '\u1efe', '\uaae0', '\u46d1', '\u1233'),
                out
            )
            text = (out[0] as String).intern()
        }
        val step = guardCounter + 79
        guardState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    companion object {
        private var decryptGuardState = 0
        private var decryptGuardCounter = 1
        private var cipherKey = 0L
        private var guardCounter = 1
        private var guardState = 0

        /**
         * Runs before the instances below are built, so cipherKey is set before any toString can
         * reach decrypt.
         */
        init {
            resetCipherKey()
        }

        val Miter = JoinStyle(0)
        val Round = JoinStyle(1)
        val Bevel = JoinStyle(2)

        /**
         * After the three constructors, step is 13 + 55 = 68, which is even, so the division never
         * runs at class load.
         */
        init {
            val step = guardCounter + 55
            guardState = step % 128
            if (step % 2 != 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val unused = 42 / 0
            }
        }

        private fun resetCipherKey() {
            cipherKey = 7357249964713619668L
        }

        // Decodes an obfuscated string through reflectively loaded helpers; "v" advances state.index.
        private fun decrypt(seed: Int, encoded: CharArray, out: Array<Any?>) {
            // state carries seed and the running index between this method and the reflective
            // helpers, which read and update it.
            val state = CipherState()
            state.seed = seed
            val length = encoded.size
            val decoded = LongArray(length)
            state.index = 0
            decryptGuardCounter = (decryptGuardState + 23) % 128
            while (state.index < encoded.size) {
                decryptGuardCounter = (decryptGuardState + 109) % 128
                val index = state.index
                val c = encoded[state.index]
                val mixed: Long
                try {
                    // Each Method is looked up once and then reused from ReflectionCache.methods
                    // under a fixed int key; the loop below looks up key -96569409 again and gets
                    // the same cached method.
                    var method = ReflectionCache.methods.get(-1629093975)
                    if (method == null) {
                        method = (ReflectionCache.findClass(
                            ExpandableListView.getPackedPositionGroup(0L),
                            16 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                        ) as Class<*>).getMethod("s", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1629093975, method)
                    }
                    mixed = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the helper's own error.
                    throw e.cause ?: e
                }
                decoded[index] = mixed xor (cipherKey xor 0x4f122820fd3855ffL)
                try {
                    var method = ReflectionCache.methods.get(-96569409)
                    if (method == null) {
                        method = (ReflectionCache.findClass(
                            View.resolveSize(0, 0),
                            TextUtils.indexOf("", "", 0) + 16,
                            (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                        ) as Class<*>).getMethod("v", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each decoded Long to its low 16 bits as a Char; as in the
            // first loop, only the helper call advances index, so each pass ends only if "v" moves
            // it forward.
            val decodedChars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                decryptGuardState = (decryptGuardCounter + 121) % 128
                decodedChars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-96569409)
                    if (method == null) {
                        method = (ReflectionCache.findClass(
                            View.resolveSizeAndState(0, 0, 0),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 16,
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("v", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decodedChars)
        }
    }
}
