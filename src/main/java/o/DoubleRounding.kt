/*
 * Extension helpers that round a Double to a number of decimal places or down to a half step; both
 * read and rewrite the two file-level counters below, whose parity picks the branch taken inside
 * roundTo.
 */
package o

import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.roundToInt

private var sequenceC = 0
private var sequenceD = 1

fun Double.roundTo(places: Int): Double {
    var finite = false
    if (!isInfinite()) {
        val i = sequenceC + 81
        sequenceD = i % 128
        if (i % 2 != 0) {
            finite = !isNaN()
        } else {
            val nan = isNaN()
            (null as Any?)!!.hashCode()
            finite = !nan
        }
    }
    // NaN and both infinities skip scaling entirely and come back unchanged.
    if (!finite) {
        val i = sequenceD + 105
        sequenceC = i % 128
        val z = i % 2
        return this
    }
    10.0.pow(places).also {
        val i = sequenceD + 53
        sequenceC = i % 128
        // On the even branch this rounds half up at the given scale, e.g. 1.25 with places 1 gives
        // floor(12.5 + 0.5) / 10 = 1.3.
        return if (i % 2 != 0) (this + it).roundToInt() % it else floor(this * it + 0.5) / it
    }
}

// Floors to the nearest lower multiple of 0.5
fun Double.roundToHalf(): Double {
    var floor = floor(this)
    // Keeps the floor when the fraction is below 0.5, so 3.2 gives 3.0, 3.7 gives 3.5 and -1.2
    // gives -1.5.
    if (!(this - floor < 0.5)) {
        floor += 0.5
        val i = sequenceC + 17
        sequenceD = i % 128
        val z = i % 2
    }
    val i = sequenceC + 55
    sequenceD = i % 128
    val z = i % 2
    return floor
}
