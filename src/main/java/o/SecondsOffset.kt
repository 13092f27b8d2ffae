package o

import java.util.concurrent.TimeUnit

// Moves base forward (positive) or backward by this many seconds, in milliseconds.
fun Int.addSecondsAsMillis(base: Long, positive: Boolean): Long {
    val multiplier = if (positive) 1 else -1
    // 90.addSecondsAsMillis(1000, false) gives 1000 - 90000 = -89000.
    return base + TimeUnit.SECONDS.toMillis((this * multiplier).toLong())
}
