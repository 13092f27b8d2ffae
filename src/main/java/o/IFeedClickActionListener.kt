/*
 * Double extensions that round to a given number of decimals or down to a half step.
 */
@file:JvmName("IFeedClickActionListener")

package o

import kotlin.math.floor
import kotlin.math.pow

fun Double.roundToDecimals(decimals: Int): Double {
    // Infinity and NaN are returned unchanged.
    return if (isInfinite() || isNaN()) {
        this
    } else {
        val multiplier = 10.0.pow(decimals)
        // Ties round upward, e.g. 1.25 with 1 decimal gives floor(13.0)/10 = 1.3, and -1.25 gives
        // floor(-12.0)/10 = -1.2.
        floor(this * multiplier + 0.5) / multiplier
    }
}

// Rounds down to the nearest multiple of 0.5.
fun Double.roundToHalf(): Double {
    val value = floor(this)
    // For example, 2.7 has fraction 0.7, so it gives 2.5, and 2.3 gives 2.0.
    return if (this - value < 0.5) {
        value
    } else {
        value + 0.5
    }
}
