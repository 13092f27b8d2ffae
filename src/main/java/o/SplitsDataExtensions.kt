@file:JvmName("SplitsDataExtensions")

package o

import com.raltabex.dto.workoutdetail.Split
import com.raltabex.dto.workoutdetail.SplitsData

/**
 * Returns the split marked as best, or else the timed split with the fewest seconds.
 */
fun SplitsData.findSplit(): Split? {
    // A split marked best wins even without seconds; otherwise untimed splits are skipped.
    return splits?.find { it.isBest }
        ?: splits
            ?.filter { it.seconds != null }
            ?.minByOrNull { it.seconds!! }
}

/**
 * Returns the timed split with the most seconds.
 */
fun SplitsData.findSplitOrNull(): Split? {
    // Null if nothing is timed.
    return splits
        ?.filter { it.seconds != null }
        ?.maxByOrNull { it.seconds!! }
}
