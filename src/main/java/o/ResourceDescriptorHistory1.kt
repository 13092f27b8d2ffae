/*
 * Builds the optional muscle-score section of a workout summary from interval presence, the
 * formatted duration and an Outcome of score lists.
 */
package o

import com.raltabex.dto.movements.MuscleGroupScore
import javax.inject.Inject

class ResourceDescriptorHistory1 @Inject constructor() {
    data class ScoreLists(
        val primary: List<MuscleGroupScore>,
        val secondary: List<MuscleGroupScore>,
    )
    fun buildUpper(
        hasIntervals: Boolean,
        formattedTotalDuration: FormattedDuration,
        scoreLists: Outcome<ScoreLists, Throwable>,
    ): MuscleScoresSection? {
        /**
         * With no intervals and no secondary scores, no section is shown.
         */
        if (!hasScores(hasIntervals, scoreLists)) {
            return null
        }
        /**
         * The lambda combines the interval flag, the duration and both score lists into a
         * MuscleScoresModel.
         */
        val groupedScores = scoreLists.accessgetALLcp { scoreLists ->
            MuscleScoresModel(hasIntervals, formattedTotalDuration, scoreLists.primary, scoreLists.secondary)
        }
        return MuscleScoresSection(
            formattedTotalDuration,
            groupedScores,
        )
    }

    private fun hasScores(hasIntervals: Boolean, scoreLists: Outcome<ScoreLists, Throwable>): Boolean = hasIntervals || containsScores(scoreLists)
    private fun containsScores(scoreLists: Outcome<ScoreLists, Throwable>): Boolean {
        // A null from accessgetALLcp counts as no scores. Only the secondary list decides; primary
        // scores alone return false.
        val score = scoreLists.accessgetALLcp() ?: return false
        return score.secondary.isNotEmpty()
    }
}
