/*
 * Defines a closed set of categories, each reporting a key string and a display title through two
 * abstract methods. Schedule, OnDemand and Circuits return literal texts, and Custom returns one
 * fixed pair whatever values it holds. Scenic builds its key once, while its object initializes:
 * the init block calls decrypt, which maps a substitution table through reflected helper methods,
 * decodes character pairs with a shared CipherState and hands the text back in a one-element
 * array. Reflected methods are looked up by integer id in ReflectionLoader.methodCache and stored
 * there after the first load, so later lookups with the same id skip the class load.
 */
package core

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.math.sign
import runtime.ReflectionLoader
import o.CipherState

/**
 * Being sealed, every subclass is known at compile time, so a when over Category can be exhaustive
 * without an else branch.
 */
sealed class Category {
    abstract fun key(): String
    abstract fun title(): String

    object Schedule : Category() {
        override fun key(): String = keyText
        override fun title(): String = titleText

        private const val keyText: String = "scheduled"
        private const val titleText: String = "Schedule"
    }

    object Scenic : Category() {
        /**
         * Starts as null and is set to an empty array by the side effect of keyChar's initializer,
         * which runs right after it in declaration order.
         */
        private var keyChars: CharArray? = null
        private var keyChar: Char = '\u4847'.also {
            keyChars = CharArray(0)
        }
        /**
         * Has no initializer, so the init block must assign it exactly once; key() reads it only
         * after object initialization finishes.
         */
        private val keyText: String
        override fun key(): String = keyText
        override fun title(): String = titleText

        /**
         * Declared before the init block, so the title is already set when decrypt runs.
         */
        private val titleText: String = "Scenic"

        init {
            val chars = CharArray(0)
            val result = arrayOfNulls<Any>(1)
            // The length is 5 plus the sign of a system timeout (-1, 0 or 1), so a positive
            // timeout gives 6; the shift is 64 because the blue component of colour 0 is 0.
            decrypt(
                5 + ViewConfiguration.getGlobalActionKeyTimeout().sign.toInt(),
                (64 + Color.blue(0)).toByte(),
                chars,
                result
            )
            // Interning makes equal strings share one pooled instance.
            keyText = (result[0] as String).intern()
        }

        // Decodes [length] characters of [chars] pairwise through the substitution table and stores the text in result[0].
        private fun decrypt(length: Int, shift: Byte, chars: CharArray, result: Array<Any?>) {
            // Shared scratch object: the pair loop writes index, first and second into it, and the
            // reflected calls receive it and fill in the row and column fields read below.
            val state = CipherState()
            // When a table is present, every character is mapped through the reflected one-int
            // method, and the mapped copy replaces the table for all later lookups.
            var table = keyChars
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                var index = 0
                while (index < size) {
                    decoded[index] = try {
                        // Id 1950548726 is also used by the width lookup below, so whichever call
                        // runs first caches the method for the other.
                        var method = ReflectionLoader.methodCache.get(1950548726)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionLoader.loadClass(
                                1 - zoomControlsTimeout.sign,
                                elapsedRealtimeNanos.sign + 15,
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionLoader.methodCache.put(1950548726, method)
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap thrown exceptions, so the underlying cause is
                        // rethrown; the exception itself is rethrown when it has no cause.
                        throw e.cause ?: e
                    }
                    index++
                }
                table = decoded
            }
            // keyChar goes through the same one-int method, and the resulting character's code is
            // used as the row width of the table.
            val width = try {
                var method = ReflectionLoader.methodCache.get(1950548726)
                if (method == null) {
                    method = (ReflectionLoader.loadClass(
                        MotionEvent.axisFromString("") + 1,
                        16 - View.MeasureSpec.getMode(0),
                        (AndroidCharacter.getMirror('0').code + 58346).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionLoader.methodCache.put(1950548726, method)
                }
                (method as Method).invoke(null, keyChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val output = CharArray(length)
            val limit: Int
            // An odd length leaves a last character with no partner, so it is only shifted down
            // and the pair loop stops before it; with length 5, limit is 4, output[4] is chars[4]
            // minus shift, and pairs 0-1 and 2-3 are decoded.
            if (length % 2 != 0) {
                limit = length - 1
                output[limit] = (chars[limit].code - shift).toChar()
            } else {
                limit = length
            }
            // Guards against a pairless input, since the loop reads two characters per step.
            if (limit > 1) {
                state.index = 0
                while (state.index < limit) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // Equal characters in a pair skip the table entirely and are only shifted
                    // down, as done in the else branch.
                    if (state.first != state.second) {
                        val pairColumn = try {
                            var method = ReflectionLoader.methodCache.get(-748540928)
                            if (method == null) {
                                method = (ReflectionLoader.loadClass(
                                    -16777216 - Color.rgb(0, 0, 0),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 16,
                                    ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionLoader.methodCache.put(-748540928, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the reflected result matches column2, a second reflected call
                        // supplies the first table index, while the second is computed row-major
                        // from state.
                        if (pairColumn == state.column2) {
                            val firstIndex = try {
                                var method = ReflectionLoader.methodCache.get(577339667)
                                if (method == null) {
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val uptimeMillis = SystemClock.uptimeMillis()
                                    method = (ReflectionLoader.loadClass(
                                        1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 16,
                                        (uptimeMillis.sign + 58393).toChar()
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionLoader.methodCache.put(577339667, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width.code,
                                    width.code, state, state,
                                    width.code, width.code,
                                    state, width.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major position: with width 5, row2 2 and column2 3, the index is
                            // 2 * 5 + 3 = 13.
                            val secondIndex = state.row2 * width.code + state.column2
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.row1 == state.row2) {
                            // Both characters share a row: step each column back by one.
                            state.column1 = (state.column1 + width.code - 1) % width.code
                            // Adding width before subtracting keeps the modulo non-negative:
                            // column 0 in width 5 gives (0 + 5 - 1) % 5 = 4, wrapping to the last
                            // column.
                            state.column2 = (state.column2 + width.code - 1) % width.code
                            val firstIndex = state.row1 * width.code + state.column1
                            val secondIndex = state.row2 * width.code + state.column2
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            // Different rows: swap the columns.
                            val firstIndex = state.row1 * width.code + state.column2
                            val secondIndex = state.row2 * width.code + state.column1
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    } else {
                        output[state.index] = (state.first.code - shift).toChar()
                        output[state.index + 1] = (state.second.code - shift).toChar()
                    }
                    // Advances past both characters of the pair just decoded.
                    state.index += 2
                }
            }
            // Runs after the pair loop and over all length characters, so shifted, looked-up and
            // unpaired characters all get the same XOR mask.
            for (index in 0 until length) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            // The init block reads the text from this slot, since decrypt itself returns nothing.
            result[0] = String(output)
        }
    }

    object OnDemand : Category() {
        override fun key(): String = keyText
        override fun title(): String = titleText

        private val titleText: String = "On-Demand"
        private val keyText: String = "on_demand"
    }

    /**
     * Declaring key() after the fields it reads is harmless, because it can only be called once
     * the object has been initialized.
     */
    object Circuits : Category() {
        override fun title(): String = titleText

        private val titleText: String = "Circuits"
        private val keyText: String = "circuits"
        override fun key(): String = keyText
    }

    /**
     * All four values have defaults, so Custom() builds a category with an empty name and null
     * extras.
     */
    data class Custom(
        val name: String = "",
        val tag: String? = null,
        val note: String? = null,
        val extra: String? = null
    ) : Category() {
        /**
         * These body properties are not constructor parameters, so the generated equals, hashCode
         * and copy ignore them, and every Custom reports the same key and title whatever its name.
         */
        private val keyText: String = "collection"
        private val titleText: String = "Collection"
        override fun key(): String = keyText
        override fun title(): String = titleText

        /**
         * Overrides the generated data-class string, printing the four constructor values in order
         * under its own labels.
         */
        override fun toString(): String =
            "accessgetALLcp(accessgetALLcp=$name, ProtoBufTypeBuilder=$tag, findIgnoreUnknownProperties=$note, setIconSize=$extra)"
    }
}
