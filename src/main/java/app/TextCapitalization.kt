/*
 * Wraps an Int as a capitalization mode with four named constants and renders it as text. toString
 * compares the value against the constants in turn. Three of them map to literal names and any
 * other value maps to "Invalid". Default instead builds its text through decode, which copies a
 * key and a table, runs each input character through reflectively resolved helpers that share one
 * DecodeState, and writes the String into out[0]. The companion counters seed and mix are
 * rewritten on every toString call.
 */
package app

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Because this is a value class, == against the constants compares the wrapped Int values.
 */
@kotlin.jvm.JvmInline
value class TextCapitalization(val value: Int) {
    override fun toString(): String {
        // On a first call seed is still 1, so mix becomes 16.
        mix = (seed + 15) % 128
        val text = when {
            this == Default -> {
                // convertQuartSecToDecDegrees(0) yields 0.0, so the sign expression below is 0 and
                // the seed character passed is 29263.
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val out = arrayOfNulls<Any>(1)
                decode(
                    (29263 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    ViewConfiguration.getWindowTouchSlop() shr 8,
                    charArrayOf(),
                    out
                )
                (out[0] as String).intern()
            }
            this == Characters -> "Characters"
            this == Words -> {
                mix = (seed + 109) % 128
                "Words"
            }
            this == Sentences -> {
                seed = (mix + 73) % 128
                "Sentences"
            }
            else -> "Invalid"
        }
        // This runs after whichever branch matched, so seed is rewritten from mix on every call.
        seed = (mix + 35) % 128
        return text
    }

    companion object {
        /**
         * decodeSeed and decodeMix are read and written only inside decode's loop.
         */
        private var decodeSeed = 1

        private var decodeMix = 0

        private var seed = 1

        private var mix = 0

        // Keys mixed into every decoded character
        private val keyChar = '\u9d22'

        private val keyLong = -7697686813000426206L

        private val keyInt = 1282059039

        /**
         * toString checks these constants in this order, and any value outside 0..3 prints as
         * Invalid.
         */
        val Default = TextCapitalization(0)

        val Characters = TextCapitalization(1)

        val Words = TextCapitalization(2)

        val Sentences = TextCapitalization(3)

        /**
         * This runs once when the companion is initialized, so mix starts at 110.
         */
        init {
            mix = (seed + 109) % 128
        }

        // Decodes an encoded string into out[0] with reflectively resolved helpers
        private fun decode(
            seedChar: Char,
            keyChars: CharArray,
            input: CharArray,
            offset: Int,
            table: CharArray,
            out: Array<Any?>
        ) {
            // DecodeState carries the loop cursor and the current character between the helper
            // calls.
            val state = DecodeState()
            val keyLength = keyChars.size
            val key = CharArray(keyLength)
            val tableLength = table.size
            val work = CharArray(tableLength)
            // Working copies let the loop rewrite key and work without changing the caller's
            // arrays.
            System.arraycopy(keyChars, 0, key, 0, keyLength)
            System.arraycopy(table, 0, work, 0, tableLength)
            // Only key[0] is mixed with seedChar and only work[2] is shifted by offset, so key
            // needs at least one entry and work at least three.
            key[0] = (key[0].code xor seedChar.code).toChar()
            work[2] = (work[2].code + offset.toChar().code).toChar()
            val inputLength = input.size
            val result = CharArray(inputLength)
            val mask = 0x952c52a0aee69d22uL.toLong()
            state.index = 0
            // The loop produces one output character per input character, and state.index is the
            // shared cursor that the helpers read.
            while (state.index < inputLength) {
                decodeMix = (decodeSeed + 105) % 128
                val first: Int
                val second: Int
                val replacement: Char
                try {
                    // Each helper Method is resolved once per integer id and kept in methodCache,
                    // so later iterations and later calls skip resolveClass and getMethod.
                    var firstMethod = ReflectionCache.methodCache.get(669766855)
                    if (firstMethod == null) {
                        firstMethod = (ReflectionCache.resolveClass(
                            ViewConfiguration.getEdgeSlop() shr 16,
                            16 - Color.green(0),
                            (58394 - TextUtils.indexOf("", "")).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(669766855, firstMethod)
                    }
                    // The helpers compute first and second from state; first indexes work and
                    // second indexes key, so both must stay within those arrays.
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.methodCache.get(247065029)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.resolveClass(
                            ExpandableListView.getPackedPositionGroup(0L),
                            16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(247065029, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                    // state.index % 4 cycles over the first four key chars, so for example index 5
                    // reads key[1]; key therefore needs at least four entries.
                    val scaledKey = key[state.index % 4].code * 32718
                    val tableChar = work[first]
                    var stepMethod = ReflectionCache.methodCache.get(1739122216)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.resolveClass(
                            ViewConfiguration.getDoubleTapTimeout() shr 16,
                            KeyEvent.keyCodeFromString("") + 16,
                            (58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(1739122216, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, scaledKey, tableChar.code)
                    val scaledSecond = key[second].code * 32718
                    val nextTableChar = work[first]
                    var charMethod = ReflectionCache.methodCache.get(-194286794)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.resolveClass(
                            View.combineMeasuredStates(0, 0),
                            15 - TextUtils.indexOf("", '0', 0, 0),
                            (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(-194286794, charMethod)
                    }
                    replacement = (charMethod as Method).invoke(null, scaledSecond, nextTableChar.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Each step's results feed back into work and key, so every character depends on
                // all earlier steps and the iterations must run in index order.
                work[second] = replacement
                key[second] = state.current
                val position = state.index
                val inputChar = input[state.index]
                // Only the low 16 bits survive the final toChar, so the high bits of the long key
                // terms do not affect the output character.
                result[position] = ((key[second].code xor inputChar.code).toLong()
                        xor (keyLong xor mask)
                        xor (keyInt.toLong() xor mask).toInt().toLong()
                        xor (keyChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                decodeMix = (decodeSeed + 9) % 128
            }
            // The decoded String is handed back through out[0] rather than as a return value.
            out[0] = String(result)
        }
    }
}
