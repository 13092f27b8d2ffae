package repository

import com.raltabex.dto.movements.MuscleGroupScore

/** Combines the captured scores with the total scores into a loaded state. */
internal class MuscleScoresMapper internal constructor(private val scores: List<MuscleGroupScore>) :
    Function1<List<MuscleGroupScore>, MuscleScoreState.Loaded> {
  override fun invoke(totalScores: List<MuscleGroupScore>): MuscleScoreState.Loaded {
    // Captured scores are passed first and the totals given to invoke second; neither list is
    // changed.
    return MuscleScoreState.Loaded(scores, totalScores)
  }
}
