package app

import androidx.compose.ui.util.packFloats
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.pow

/** Packs a width and a height into one Long, as [Size] stores them (width in the upper 32 bits). */
fun packSize(width: Float, height: Float): Long = packFloats(width, height)

/** A [PackedRadius] with the same x and y radius. */
fun packedRadius(radius: Float): PackedRadius = PackedRadius(packFloats(radius, radius))

/**
 * The value rounded half up to [digits] decimals, as text ("NaN" and the infinities as they are);
 * with no decimals asked for, printed as a whole number.
 */
fun Float.toStringAsFixed(digits: Int): String {
    if (isNaN() || isInfinite()) return toString()
    val clampedDigits = max(digits, 0)
    val pow = 10f.pow(clampedDigits)
    val shifted = this * pow
    val decimal = shifted - floor(shifted)
    val rounded = if (decimal >= 0.5f) floor(shifted).toInt() + 1 else floor(shifted).toInt()
    val roundedValue = rounded / pow
    return if (clampedDigits > 0) roundedValue.toString() else roundedValue.toInt().toString()
}

/** The value with [digits] decimals (see [toStringAsFixed]). */
fun Float.formatFloat(digits: Int): String = toStringAsFixed(digits)

/** The value with one decimal, as the toString of the packed value classes prints it. */
fun formatFloat(value: Float): String = value.toStringAsFixed(1)
