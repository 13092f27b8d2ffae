/*
 * Builds muscle score data from an outcome of score lists, or returns null when rejected.
 * createFilter first asks isAccepted, which checks hasMuscleScores only when not enabled and then
 * asks the injected checker about the muscle scores feature.
 */
package o

import com.raltabex.dto.movements.MuscleGroupScore
import javax.inject.Inject

class MuscleScoreChecker @Inject constructor(
    private val checker: FeatureChecker,
) {

    fun createFilter(
        enabled: Boolean,
        nodeType: NodeType,
        source: Outcome<ScoreLists, out Throwable?>,
    ): Outcome<MuscleScoreData, Throwable?>? {
        // For example, enabled false with an empty secondary list gives null without consulting
        // the checker.
        return if (isAccepted(enabled, source)) {
            source.map { channel ->
                MuscleScoreData(enabled, nodeType, channel.primaryScores, channel.secondaryScores)
            }
        } else null
    }

    // When not enabled, the source must carry secondary scores; the feature must be on in every case.
    private fun isAccepted(
        enabled: Boolean,
        source: Outcome<ScoreLists, out Throwable?>,
    ): Boolean {
        if (!enabled && !hasMuscleScores(source)) {
            return false
        }

        return checker.isEnabled(MuscleScoresFeature.get() as Feature)
    }

    private fun hasMuscleScores(
        source: Outcome<ScoreLists, out Throwable?>,
    ): Boolean {
        // When getOrNull yields null, the source counts as having no secondary scores.
        val channel = source.getOrNull() ?: return false
        return channel.secondaryScores.isNotEmpty()
    }

    data class ScoreLists(
        val primaryScores: List<MuscleGroupScore>,
        val secondaryScores: List<MuscleGroupScore>,
    ) {
        /**
         * Prints the primary list first, then the secondary list.
         */
        override fun toString(): String =
            "INotificationSideChannel(INotificationSideChannel=$primaryScores, cancel=$secondaryScores)"
    }
}
