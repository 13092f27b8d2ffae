/*
 * Models the icon-text-fit layer property as a closed set of four shared instances, each wrapping
 * the string value that LayerProperty exposes. The companion's init builds those instances once.
 * It derives NONE's string through decodeFitValue, after initDecodeTable has filled the character
 * table and key that decodeFitValue reads. valueOf maps the upper-case names to the shared
 * instances, while equals and hashCode both go through the wrapped string, so instances with the
 * same string compare and hash alike. The public members also advance the shared counters
 * transitionIndex and sequenceIndex modulo 128, and several of them throw depending on whether the
 * updated counter is odd or even.
 */
package com.mapbox.maps.extension.style.layers.properties.generated

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.math.sign
import o.CipherState
import o.ReflectionCache

public class IconTextFit private constructor(value: String) : LayerProperty {
    public companion object {
        /**
         * decodeRound is only recomputed inside decodeFitValue, each time as decodeStep plus a
         * constant modulo 128; decodeStep itself is never reassigned in this class.
         */
        private var decodeRound: Int = 0
        private var decodeStep: Int = 1
        /**
         * Both counters live in the companion, so calls on any IconTextFit move the same two
         * values; they stay in 0..127 because every assignment takes a non-negative sum modulo
         * 128.
         */
        private var transitionIndex: Int = 0
        private var sequenceIndex: Int = 1
        /**
         * Character grid read by decodeFitValue; when it is null the remapping pass there is
         * skipped, and initDecodeTable sets it before the first decode.
         */
        private var encodedChars: CharArray? = null
        /**
         * Raw key char; decodeFitValue passes its code through a reflected helper and uses the
         * result as the row width of the grid.
         */
        private var decodeKey: Char = '\u0000'

        /**
         * Enum values of IconTextFit
         */
        @JvmField
        public val NONE: IconTextFit
        @JvmField
        public val WIDTH: IconTextFit
        @JvmField
        public val HEIGHT: IconTextFit
        @JvmField
        public val BOTH: IconTextFit

        /**
         * Order matters here: initDecodeTable must fill encodedChars and decodeKey before
         * decodeFitValue reads them, and NONE can only be built once result[0] holds the decoded
         * string.
         */
        init {
            sequenceIndex = 1
            initDecodeTable()
            val length = Process.getElapsedCpuTime().sign + 3
            val offset = (13 - KeyEvent.keyCodeFromString("")).toByte()
            val encoded = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            decodeFitValue(length, offset, encoded, result)
            // intern() makes NONE's value the pooled String, as the literal-backed values of the
            // other three already are.
            NONE = IconTextFit((result[0] as String).intern())
            WIDTH = IconTextFit("width")
            HEIGHT = IconTextFit("height")
            BOTH = IconTextFit("both")
            // transitionIndex is still 0 here because nothing in init touches it, so step is 81
            // and sequenceIndex becomes 81.
            val step = transitionIndex + 81
            sequenceIndex = step % 128
        }

        /**
         * Gets a concrete instance of IconTextFit from string value
         *
         * @param value The string value of the enum
         * @return IconTextFit
         */
        @JvmStatic
        public fun valueOf(value: String): IconTextFit {
            // The counter step is computed before matching; its parity then decides whether a
            // NullPointerException is thrown in place of the matched instance.
            val step = transitionIndex + 95
            sequenceIndex = step % 128
            // Matching is case-sensitive on the upper-case constant names, not on the lower-case
            // values, so valueOf("width") falls to the else branch and throws RuntimeException.
            val fit = when (value) {
                "BOTH" -> BOTH
                "NONE" -> NONE
                "WIDTH" -> WIDTH
                "HEIGHT" -> HEIGHT
                else -> throw RuntimeException("IconTextFit.valueOf does not support [$value]")
            }
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return fit
        }

        /**
         * Decodes [length] characters of [encoded] with the character table and key,
         * storing the resulting string in result[0].
         */
        private fun decodeFitValue(length: Int, offset: Byte, encoded: CharArray, result: Array<Any?>) {
            // CipherState carries the pair position, the two current characters and their row and
            // column cells between the reflected helpers and the grid arithmetic below.
            val state = CipherState()
            var table = encodedChars
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                val step = decodeStep + 91
                decodeRound = step % 128
                for (index in 0 until size) {
                    val loopStep = decodeStep + 109
                    decodeRound = loopStep % 128
                    val c = table[index]
                    val charValue: Char
                    try {
                        // ReflectionCache.methods works as a memo keyed by an int id: the Method
                        // is looked up on the first miss and reused on later iterations and calls.
                        var method = ReflectionCache.methods.get(1950548726)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.resolveSize(0, 0),
                                View.resolveSizeAndState(0, 0, 0) + 16,
                                (View.combineMeasuredStates(0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950548726, method)
                        }
                        // The helper is static, hence the null receiver; each table char is
                        // replaced by what it returns for that char's code.
                        charValue = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException, so
                        // rethrowing its cause surfaces the helper's own exception, and e itself
                        // is rethrown when there is no cause.
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                }
                // From here on, table points at the remapped copy, and encodedChars keeps its
                // original contents.
                table = decoded
            }
            val key = decodeKey
            val keyValue: Char
            try {
                var method = ReflectionCache.methods.get(1950548726)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (Process.getThreadPriority(0) + 20) shr 6,
                        16 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        (KeyEvent.getDeadChar(0, 0) + 58394).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1950548726, method)
                }
                // The key goes through the same cached helper as the table chars (same id), and
                // keyValue.code is the grid width in every index computation below.
                keyValue = (method as Method).invoke(null, key.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val chars = CharArray(length)
            val count: Int
            if (length % 2 != 0) {
                val step = decodeStep + 103
                decodeRound = step % 128
                if (step % 2 != 0) {
                    count = length + 98
                    chars[count] = (encoded[count].code - offset).toChar()
                } else {
                    // An odd length leaves one trailing char outside the pairs, shifted only by
                    // offset; for example, length 3 gives count 2, chars[2] comes from encoded[2]
                    // minus offset, and one pair is decoded at index 0.
                    count = length - 1
                    chars[count] = (encoded[count].code - offset).toChar()
                }
            } else {
                count = length
            }
            // Pairs are decoded two characters at a time, so nothing in this block runs when count
            // is 0 or 1.
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // A doubled pair skips the grid, and both chars are just shifted down by
                    // offset.
                    if (state.first == state.second) {
                        chars[state.index] = (state.first.code - offset).toChar()
                        chars[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        val column: Int
                        try {
                            // Only the returned column comes from this call; the row and column
                            // fields of state that the branches below read are not assigned in
                            // this method.
                            val arguments = arrayOf<Any?>(
                                state, state, keyValue.code, state, state, keyValue.code,
                                state, state, keyValue.code, state, state, keyValue.code, state
                            )
                            var method = ReflectionCache.methods.get(-748540928)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ViewConfiguration.getMaximumFlingVelocity() shr 16,
                                    16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-748540928, method)
                            }
                            column = (method as Method).invoke(null, *arguments) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the helper's column equals secondColumn, a second helper supplies
                        // the first char's grid index. The second char is indexed row-major as row
                        // times width plus column: width 5, row 2 and column 3 give index 13.
                        if (column == state.secondColumn) {
                            val position: Int
                            try {
                                val arguments = arrayOf<Any?>(
                                    state, state, keyValue.code, keyValue.code, state, state,
                                    keyValue.code, keyValue.code, state, keyValue.code, state
                                )
                                var method = ReflectionCache.methods.get(577339667)
                                if (method == null) {
                                    val offsetAfter = TextUtils.getOffsetAfter("", 0)
                                    val uptimeMillis = SystemClock.uptimeMillis()
                                    method = (ReflectionCache.loadClass(
                                        offsetAfter,
                                        uptimeMillis.sign + 15,
                                        (58394 - KeyEvent.keyCodeFromString("")).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(577339667, method)
                                }
                                position = (method as Method).invoke(null, *arguments) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondPosition = state.secondRow * keyValue.code + state.secondColumn
                            chars[state.index] = table!![position]
                            chars[state.index + 1] = table[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + keyValue.code - 1) % keyValue.code
                            state.secondColumn = (state.secondColumn + keyValue.code - 1) % keyValue.code
                            val firstPosition = state.firstRow * keyValue.code + state.firstColumn
                            val secondPosition = state.secondRow * keyValue.code + state.secondColumn
                            chars[state.index] = table!![firstPosition]
                            chars[state.index + 1] = table[secondPosition]
                        } else {
                            val firstPosition = state.firstRow * keyValue.code + state.secondColumn
                            val secondPosition = state.secondRow * keyValue.code + state.firstColumn
                            chars[state.index] = table!![firstPosition]
                            chars[state.index + 1] = table[secondPosition]
                        }
                    }
                    // Steps to the next pair; count is even on the paths shown, so index + 1 stays
                    // below count.
                    state.index += 2
                }
            }
            // After the pair decoding, a fixed XOR mask is applied to all length chars, including
            // a trailing odd one.
            for (idx in 0 until length) {
                chars[idx] = (chars[idx].code xor 0x359a).toChar()
            }
            result[0] = String(chars)
        }

        /**
         * Must run before decodeFitValue; it replaces any previous table and key.
         */
        private fun initDecodeTable() {
            encodedChars = charArrayOf()
            decodeKey = '\u4846'
        }
    }

    /**
     * Returns the constructor string unchanged, but first advances both shared counters; the
     * parity of step, and then of next, each select a branch that throws instead.
     */
    override val value: String = value
        get() {
            val step = transitionIndex + 113
            var next = step % 128
            sequenceIndex = next
            val current = field
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            next += 93
            transitionIndex = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return current
        }

    /**
     * Compare two instances of IconTextFit for equality
     *
     * @param other The other instance of IconTextFit
     * @return Boolean
     */
    override fun equals(other: Any?): Boolean {
        // Equality depends only on the wrapped string, so separate instances built from the same
        // value are equal; null and other types reach the false path.
        val step = sequenceIndex + 33
        var next = step % 128
        transitionIndex = next
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        if (other is IconTextFit) {
            next += 109
            sequenceIndex = next % 128
            if (value == other.value) {
                return true
            }
        }
        val tail = transitionIndex + 97
        sequenceIndex = tail % 128
        return false
    }

    /**
     * Generate a hash code for IconTextFit
     *
     * @return Int
     */
    override fun hashCode(): Int {
        val step = sequenceIndex + 45
        transitionIndex = step % 128
        // Hashing the same string that equals compares keeps the hash codes of equal instances
        // equal.
        val result: Int = value.hashCode()
        val tail = sequenceIndex + 29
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
        // Reads value through its getter, so toString also advances the counters and can throw
        // wherever that getter does.
        val text = "IconTextFit(value=$value)"
        val step = sequenceIndex + 75
        transitionIndex = step % 128
        return text
    }
}
