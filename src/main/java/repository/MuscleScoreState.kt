package repository

import com.raltabex.dto.movements.MuscleGroupScore

/** The state of the muscle scores; MuscleScoresMapper makes the loaded one. */
internal sealed class MuscleScoreState {
  /** The captured scores beside the total scores, neither changed. */
  data class Loaded(
    val scores: List<MuscleGroupScore>,
    val totalScores: List<MuscleGroupScore>
  ) : MuscleScoreState()
}
