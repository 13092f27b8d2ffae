/*
 * Pairs the base score list fixed at construction with each incoming score list, returning a
 * ScoreLists; invoke only calls combine.
 */
package o

import com.raltabex.dto.movements.MuscleGroupScore
import kotlin.jvm.functions.Function1

internal class MuscleScoreMapper(
  private val baseScores: List<MuscleGroupScore>
) : Function1<List<MuscleGroupScore>, MuscleScoreModels.ScoreLists> {

  override fun invoke(p1: List<MuscleGroupScore>): MuscleScoreModels.ScoreLists {
    return combine(p1)
  }

  /**
   * Base scores are the first argument and the given list the second.
   */
  fun combine(p1: List<MuscleGroupScore>) =
    MuscleScoreModels.ScoreLists(baseScores, p1)
}
