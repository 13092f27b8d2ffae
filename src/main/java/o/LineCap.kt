/*
 * Wraps an Int as a line cap style with three named values, butt, round and square, and gives each
 * a readable name in toString. Any other value falls back to a string built by decode. decode runs
 * the encoded chars in pairs through sixteen rounds of mixing. Each round calls a static method x,
 * and after each pair a static method y moves a shared cursor. Both helpers are loaded by
 * reflection through ReflectionCache and are reused from its methodCache under fixed int keys when
 * present. Errors thrown inside the helpers are rethrown unwrapped.
 */
package o

import android.os.SystemClock
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

@JvmInline
value class LineCap(private val value: Int) {
    /**
     * Equality compares the wrapped Int, so LineCap(1) prints "Round" just like the round
     * constant.
     */
    override fun toString(): String {
        return when {
            this == butt -> {
                "Butt"
            }
            this == round -> {
                "Round"
            }
            this == square -> {
                "Square"
            }
            else -> {
                // Unknown values get decoded text, and the first argument sets how many decoded
                // chars are kept. The result is interned, so repeated calls return the same String
                // instance.
                decode(
                    7 - Gravity.getAbsoluteGravity(0, 0),
                    charArrayOf('\u3ac3', '\u8734', '\u0744', '\u6a2c', '\u1e61', '\u74d2', '\u13f6', '\ud8bd'),
                ).intern()
            }
        }
    }

    public companion object {
        /**
         * Passed as the last argument to x when the left char is updated in the second half of
         * each round.
         */
        private val secondRoundKey: Char = '\u8bc9'

        /**
         * Its low 16 bits, after XOR with a fixed Long, are added into firstMixed.
         */
        private val firstRoundMask: Char = '\ufe32'

        /**
         * Passed as the last argument to x when the right char is updated in the first half of
         * each round.
         */
        private val firstRoundKey: Char = '\u2a57'

        /**
         * Plays the same role as firstRoundMask, but for secondMixed.
         */
        private val secondRoundMask: Char = '\u4ff7'

        /**
         * The three known values are 0, 1 and 2, and toString names only these.
         */
        val butt: LineCap = LineCap(0)

        val round: LineCap = LineCap(1)

        val square: LineCap = LineCap(2)

        // Decodes the given chars pairwise in 16 rounds through reflectively loaded helpers.
        private fun decode(length: Int, encoded: CharArray): String {
            // The index is read here but only the helper y moves it. The while loop therefore ends
            // only when y advances it to encoded.size or beyond.
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val pair = CharArray(2)
            // Chars are taken two at a time, so encoded needs an even size. An odd size would read
            // past the end at index + 1.
            while (cursor.index < encoded.size) {
                pair[0] = encoded[cursor.index]
                pair[1] = encoded[cursor.index + 1]
                // The round sum drops by 40503 in each of the 16 rounds and is mixed into both
                // halves, so the order of the rounds matters.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = pair[1]
                    val left = pair[0].code
                    val firstMixed = (left + sum) xor
                        ((left shl 4) + ((firstRoundMask.code.toLong() xor 0xA7E28A0774BF3A2AuL.toLong()).toInt() and 0xFFFF))
                    val firstShifted = left ushr 5
                    // The right char is updated first from the old left char, and the left char is
                    // then updated from this new right char.
                    val newRight = try {
                        // This cache key is shared with the lookup below, so whichever lookup runs
                        // first fills the entry the other one reuses.
                        var method = ReflectionCache.methodCache.get(1975772193)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                -1 - MotionEvent.axisFromString(""),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 16,
                                ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar(),
                            ) as Class<*>).getMethod(
                                "x",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, right.code, firstMixed, firstShifted, firstRoundKey.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target, so the cause is
                        // rethrown to surface the helper's own error.
                        throw e.cause ?: e
                    }
                    pair[1] = newRight
                    val leftChar = pair[0]
                    val secondMixed = (newRight.code + sum) xor
                        ((newRight.code shl 4) + ((secondRoundMask.code.toLong() xor 0xA7E28A0774BF3A2AuL.toLong()).toInt() and 0xFFFF))
                    val secondShifted = newRight.code ushr 5
                    val newLeft = try {
                        var method = ReflectionCache.methodCache.get(1975772193)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            // These class arguments are computed from platform values only when
                            // the cache misses, which the first lookup normally prevents.
                            val classOffset = 1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                            val classLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 16
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.loadClass(
                                classOffset,
                                classLength,
                                (58395 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                            ) as Class<*>).getMethod(
                                "x",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, leftChar.code, secondMixed, secondShifted, secondRoundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    // For example, after the first round the sum goes from 58224 to 17721.
                    sum -= 40503
                }
                // Each pair is written back at the positions it was read from, so decoded keeps
                // the layout of encoded.
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                // Steps the cursor through the reflective helper.
                try {
                    // The helper y is cached under its own key and receives the cursor as both
                    // arguments.
                    var method = ReflectionCache.methodCache.get(-1608582974)
                    if (method == null) {
                        val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
                        val classLength = (ViewConfiguration.getTouchSlop() shr 8) + 16
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            packedPositionGroup,
                            classLength,
                            ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 58394).toChar(),
                        ) as Class<*>).getMethod("y", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept. A length above encoded.size or below zero
            // makes the String constructor throw.
            return String(decoded, 0, length)
        }
    }
}
