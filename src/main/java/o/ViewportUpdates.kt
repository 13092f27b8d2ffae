package o

/**
 * Example: 25.percentOf(200) is 12.5. A zero denominator gives Infinity or NaN and never throws.
 */
fun Long.percentOf(denominator: Long): Double = (toDouble() / denominator) * 100

// The row is added whenever the flag helper yields a value, whatever that value is.
fun Long.addIfEnabled(isEnabled: Boolean, row: () -> Long): Long {
    var result = this
    if (BoolUtils.toNullableTrue(isEnabled) != null) {
        // row is called only in this branch.
        result += row()
    }
    return result
}
