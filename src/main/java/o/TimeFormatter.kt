/*
 * Turns durations and paces into display strings. Decimal formatting is delegated to the injected
 * formatter, unit conversion to the converter, and the localized h:m:s or m:s templates to the
 * context holder.
 */
package o

import com.raltabex.common.international.Units
import kotlin.math.roundToInt

class TimeFormatter @InjectConstructor constructor(private val formatter: DurationFormatter, private val converter: UnitConverter, private val contextHolder: ContextHolder) {
    fun formatSeconds(value: Double): String = formatter.format(value, 0)

    fun formatRounded(value: Double): String = value.roundToInt().toString()

    fun formatWithUnits(value: Double, units: Units): String = formatter.format(converter.convert(value, units), 2)

    fun formatAuto(value: Double): String = formatter.format(value, if (isWhole(value)) 0 else 1)

    /**
     * Splits whole seconds into hours, minutes and remainder, so 3725 gives 1, 2 and 5 and uses
     * the h_m_s template; under an hour, only minutes and seconds are shown.
     */
    fun formatHms(seconds: Int): String {
        var remaining = seconds
        var h = 0
        if (remaining >= 3600) {
            h = remaining / 3600
            remaining -= h * 3600
        }
        var m = 0
        if (remaining >= 60) {
            m = remaining / 60
            remaining -= m * 60
        }
        return if (h > 0) {
            contextHolder.format(R.string.activity_feed_time_format_h_m_s, h, m, remaining)
        } else {
            contextHolder.format(R.string.activity_feed_time_format_m_s, m, remaining)
        }
    }

    fun formatReflect(value: Double): String = formatter.format(value, 0)

    fun formatWithUnitsReflect(value: Double, units: Units): String = formatter.format(converter.convertValue(value, units), 1)

    fun convertAndFormat(value: Double, units: Units): String {
        val converted = converter.convertToMinutes(value, units)
        return contextHolder.format(R.string.activity_feed_time_format_m_s, converted.toInt(), ((converted % 1) * 60).toInt())
    }

    /**
     * Takes whole minutes, then turns the fractional minute into seconds, so 150.0 gives 2 and 30.
     */
    fun formatMinSec(value: Double): String = contextHolder.format(R.string.activity_feed_time_format_m_s, (value / 60).toInt(), ((value / 60 % 1) * 60).toInt())

    fun formatScaled(value: Double): String = formatter.format(value / 1000, 0)

    fun divideByMinutes(value: Int?, divisor: Double): Double? = value?.let { seconds ->
        (seconds.toDouble() / 60) / divisor
    }

    /**
     * The arithmetic is in Double, so a zero value yields infinity or NaN rather than throwing.
     */
    fun rateFromSeconds(value: Int?, divisor: Double): Double? = value?.let { seconds ->
        (divisor * 3600) / seconds
    }

    fun scaleBy500(value: Int?, divisor: Double): Double? = value?.let { seconds ->
        (500.0 * seconds) / divisor
    }

    /**
     * True for whole values such as 4.0, which makes formatAuto use zero decimals.
     */
    private fun isWhole(value: Double): Boolean = value % 1.0 == 0.0
}
