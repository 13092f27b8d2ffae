package o

import android.text.format.DateUtils

/**
 * Formats a movement's suggested time, given in seconds, as elapsed time ("0:45", "1:30"):
 * CircuitsMovementSummaryData.getMovementDurationOrRepsText prefers it to the reps.
 */
object _removeNonVisible {
    fun value(seconds: Int): String = DateUtils.formatElapsedTime(seconds.toLong())
}
