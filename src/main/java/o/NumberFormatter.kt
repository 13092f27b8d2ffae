/*
 * Turns a Double into display strings: the truncated whole part, a floored one-place fraction, or
 * the number floored to one decimal place.
 */
package o

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import javax.inject.Inject

class NumberFormatter @Inject constructor() {
    fun formatWhole(number: Double): String {
        return number.toInt().toString()
    }

    // Fractional part after flooring to one decimal place, formatted like ".5".
    fun formatFraction(number: Double): String {
        // Building from toString uses the Double's decimal text: 4.37 floors to 4.3, minus its
        // integer part 4 gives 0.3, printed ".3".
        val bigDecimal = BigDecimal(number.toString())
        val format = DecimalFormat(".0")
        return format.format(
            bigDecimal.setScale(1, RoundingMode.FLOOR).subtract(
                BigDecimal.valueOf(bigDecimal.setScale(1, RoundingMode.FLOOR).toInt().toLong())
            )
        )
    }

    fun formatFloor(number: Double): String {
        // FLOOR replaces the default half-even rounding, so 4.37 prints as 4.3, not 4.4.
        val format = DecimalFormat("0.0").apply {
            roundingMode = RoundingMode.FLOOR
        }
        return format.format(number)
    }
}
