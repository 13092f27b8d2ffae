package o

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Splits a double for display into a whole part and a floored tenths part. toInt() truncates
 * toward zero, so -144.9 gives -144.
 */
class DoubleFormatter @Injectable constructor() {

    //truncates to the nearest whole number, discarding the decimal
    fun truncatedString(value: Double) : String {
        /* Example:   144.9  ->  144   */
        return value.toInt().toString()
    }

    //floors to the nearest tenth of a whole number, and represents the decimal as a '.0' of a point
    fun fractionString(value: Double) : String {
        /* Example:   144.9  ->  .9   */
        val valueScale1 : BigDecimal = BigDecimal(value.toString()).setScale(1, BigDecimal.ROUND_FLOOR)
        // The ".0" pattern has no integer digit, so 0.9 prints as ".9" with no leading zero.
        val formatter = DecimalFormat(".0")
        // valueScale1 comes from the decimal text of value, so flooring keeps 144.99 at 144.9. Its
        // whole part is then removed, so 144.9 - 144 = 0.9.
        return formatter.format(valueScale1.subtract(BigDecimal.valueOf(valueScale1.toInt().toLong())))
    }

    //floors to the nearest tenth of a whole number, but does not truncate the whole number
    fun floorString(number : Double) : String {
        /* Example:   144.9  ->  144.9   */
        val decimalFormat = DecimalFormat("0.0")
        // DecimalFormat rounds HALF_EVEN by default, which would turn 144.99 into "145.0". FLOOR
        // gives "144.9".
        decimalFormat.roundingMode = RoundingMode.FLOOR
        return decimalFormat.format(number)
    }

}
