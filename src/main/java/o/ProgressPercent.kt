package o

import kotlin.math.ceil

object ProgressPercent {

    // Share of total that value makes up, in percent, rounded up.
    fun percent(total: Long, value: Long): Int {
        // Example: 1 of 3 gives 33.3, rounded up to 34; total 0 gives Int.MAX_VALUE, or 0 when
        // value is also 0.
        return (ceil((value.toFloat() / total * 100).toDouble()).toFloat()).toInt()
    }
}
