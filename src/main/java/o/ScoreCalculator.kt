/*
 * Maps a Download's state code to a ScoreResult: 0 gives Empty, 2 gives a percentage, 3 gives
 * Complete, and any other code gives Other.
 */
package o

import kotlin.math.roundToInt
import javax.inject.Inject

class ScoreCalculator @Inject constructor() {
    fun toScore(download: Download): ScoreResult {
        val state = download.state
        if (state != 0) {
            if (state == 2) {
                // The progress is rounded, then clamped: 42.6 gives 43, 130.2 gives 100 and -3
                // gives 0.
                val progressPercent = download.progress().roundToInt().coerceIn(0, 100)
                return ScoreResult.Percent(progressPercent)
            } else {
                if (state != 3) {
                    return ScoreResult.Other
                } else {
                    return ScoreResult.Complete
                }
            }
        }

        return ScoreResult.Empty
    }
}
