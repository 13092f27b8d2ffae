/*
 * Turns a pace into an "m:ss" string. Values below 1 yield a fallback string that is resolved once
 * at construction. Valid paces become 60 / pace, rounded to two decimals. Results of 96 or more
 * print as "96:00". Other results split into whole minutes and zero-padded seconds.
 */
package o

import java.text.DecimalFormat
import kotlin.math.roundToInt
import javax.inject.Inject

class PaceFormatter @Inject constructor(logger: StringResolver) {
    private val fallback = logger.getString(CommonR.string.dash)
    private val decimalFormat = DecimalFormat("00")

    fun format(pace: Double): String =
        if (isValidPace(pace)) {
            capAtMax(paceSeconds(pace))
        } else {
            fallback
        }

    fun capAtMax(paceSeconds: Double): String =
        if (paceSeconds >= MINUTES_MAX) {
            "96:00"
        } else {
            toMinutesSeconds(paceSeconds)
        }

    fun toMinutesSeconds(paceSeconds: Double): String {
        // For example, pace 8 gives 7.5, so 0.5 * 60 = 30 seconds and the result is "7:30".
        val seconds = (paceSeconds % 1 * 60).roundToInt()
        return "${paceSeconds.toInt()}:${decimalFormat.format(seconds)}"
    }

    fun paceSeconds(pace: Double): Double =
        if (isValidPace(pace)) {
            (60.0 / pace).roundTo(2)
        } else {
            0.0
        }

    fun isValidPace(pace: Double): Boolean =
        pace >= 1

    companion object {
        private const val MINUTES_MAX = 96f

        /**
         * @return 60 divided by the given [pace]
         */
        fun reciprocal(pace: Double): Double = 60 / pace
    }
}
