/*
 * Formats the start date of a range with Joda-Time, choosing the pattern by comparing the years of
 * the start and end dates. In the same-year case, the pattern comes from a char array passed
 * through a private routine. That routine works on pairs of chars over 16 rounds and calls two
 * methods loaded by reflection and cached in RuntimeClasses.methodCache. When the years differ, a
 * fixed month-and-year pattern is used instead.
 */
package app

import java.lang.reflect.Method
import java.util.Locale
import org.joda.time.LocalDate

/**
 * Formats the start date of a date range; the pattern depends on whether both dates
 * fall in the same year.
 */
internal class DateRangeFormatter @InjectedConstructor constructor() {

    /**
     * Only the start date is printed, and endDate is read only for its year. For example,
     * 2023-03-01 to 2023-12-31 takes the first branch, while 2023-12-01 to 2024-01-31 takes the
     * second.
     */
    fun formatMonthYear(startDate: LocalDate, endDate: LocalDate, locale: Locale): String {
        return if (startDate.year == endDate.year) {
            startDate.toString(
                decode(4, charArrayOf('\u56bc', '\uc9c4', '\u56bc', '\uc9c4')).intern(),
                locale
            )
        } else {
            // Joda pattern for the full month name and four-digit year, spelled for the given
            // locale, such as March 2023 in English.
            val format = "MMMM yyyy"
            startDate.toString(format, locale)
        }
    }

    private companion object {
        private const val FIRST_MIX_KEY = '\uc874'
        private const val FIRST_ROUND_KEY = '\u2856'
        private const val SECOND_MIX_KEY = '\ufc11'
        private const val SECOND_ROUND_KEY = '\u9a80'
        /**
         * The unsigned literal is reinterpreted bit for bit as a signed Long; it is XORed with
         * each mix key, and only the low 16 bits survive the toInt().toChar() step.
         */
        private val KEY_MASK = 0xa7e28a0774bf3a2auL.toLong()

        /** Decodes an encoded string literal two chars at a time through runtime-loaded cipher methods. */
        private fun decode(length: Int, encoded: CharArray): String {
            val state = CipherState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            // Two chars are read per pass, so encoded must hold an even count or index + 1
            // overruns, and the loop ends only if advance moves state.index forward.
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // The round sum starts at 58224 and drops by 40503 each round (58224, 17721,
                // -22782, ...), falling by 648048 over the 16 rounds.
                var sum = 58224
                repeat(16) {
                    val left = block[0].code
                    val firstMixed = (left + sum) xor
                        ((left shl 4) + (FIRST_MIX_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    // Each round updates the right char from the left one, then the left from the
                    // new right one, so the order of these two halves matters.
                    block[1] = cipherRound(block[1].code, firstMixed, left ushr 5, FIRST_ROUND_KEY.code)
                    val right = block[1].code
                    val secondMixed = (right + sum) xor
                        ((right shl 4) + (SECOND_MIX_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    block[0] = cipherRound(block[0].code, secondMixed, right ushr 5, SECOND_ROUND_KEY.code)
                    sum -= 40503
                }
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                advance(state)
            }
            // Only the first length chars are returned, so any trailing chars of the even-sized
            // output are dropped.
            return String(decoded, 0, length)
        }

        private fun cipherRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                // The method is looked up once by name with four Int parameters, then reused from
                // the cache under this key.
                var method = RuntimeClasses.methodCache[1975772193]
                if (method == null) {
                    method = (RuntimeClasses.loadClass(0, 16, Char(58394)) as Class<*>)
                        .getMethod("x", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    RuntimeClasses.methodCache[1975772193] = method
                }
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // Reflection wraps failures of the invoked method, so rethrowing the cause brings
                // back the original exception, or the throwable itself when it has no cause.
                throw e.cause ?: e
            }
        }

        /** Moves the state on to the next pair of chars. */
        private fun advance(state: CipherState) {
            try {
                var method = RuntimeClasses.methodCache[-1608582974]
                if (method == null) {
                    method = (RuntimeClasses.loadClass(0, 16, Char(58394)) as Class<*>)
                        .getMethod("y", Any::class.java, Any::class.java)
                    RuntimeClasses.methodCache[-1608582974] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
