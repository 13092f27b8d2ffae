/*
 * Converts a ProgressStatus's integer state code into a ProgressState; only InProgress carries a
 * number.
 */
package common

import kotlin.math.roundToInt
import javax.inject.Inject as InjectConstructor

/**
 * Maps a [ProgressStatus] to the matching [ProgressState].
 */
class ExpressionMapper @InjectConstructor constructor() {

    fun map(status: ProgressStatus): ProgressState = when (status.state) {
        0 ->
            ProgressState.NotStarted
        // Rounds and clamps progress, so 42.6 gives 43 and 150.0 gives 100.
        2 ->
            ProgressState.InProgress(status.progress().roundToInt().coerceIn(0..100))
        3 ->
            ProgressState.Completed
        else ->
            ProgressState.Stopped
    }
}
