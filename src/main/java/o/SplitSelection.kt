package o

import com.raltabex.dto.workoutdetail.Split
import com.raltabex.dto.workoutdetail.SplitsData

// Falls back to the fastest timed split when none is flagged as best.
fun SplitsData.findBestSplit(): Split? {
    // The first flagged split wins, even if another is faster.
    return splits?.find { it.isBest }
        ?: splits?.filter { it.seconds != null }?.minByOrNull { it.seconds!! }
}

fun SplitsData.slowestSplit(): Split? {
    // Ties keep the earliest split.
    return splits?.filter { it.seconds != null }?.maxByOrNull { it.seconds!! }
}

/** The fastest timed split (PaceSplitBarGraphEntry asks for it beside the slowest); ties keep the earliest. */
fun SplitsData.fastestSplit(): Split? = splits?.filter { it.seconds != null }?.minByOrNull { it.seconds!! }
