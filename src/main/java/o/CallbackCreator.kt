/*
 * Wraps the cues in a summary state whose flag is the negation of isPlayLocallyEnabled.
 */
package o

import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData

internal object CallbackCreator {

  suspend fun create(isPlayLocallyEnabled: Boolean, cues: DataState<CircuitsWorkoutSummaryData>, eventMeta: SummaryTrigger):
    SummaryState =
    SummaryState(!isPlayLocallyEnabled, cues)
}
