package o

import com.raltabex.dto.movements.MuscleGroupScore

/**
 * Models of the muscle-score section.
 */
object MuscleScoreModels {
    /**
     * The two muscle-group score lists: [primaryScores] from the constructor side of
     * [MuscleScoreMapper], [secondaryScores] from the list it is invoked with.
     */
    data class ScoreLists(
        val primaryScores: List<MuscleGroupScore>,
        val secondaryScores: List<MuscleGroupScore>,
    )
}
