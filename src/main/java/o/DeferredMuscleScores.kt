package o

import com.raltabex.dto.movements.MuscleGroupScore
import kotlinx.coroutines.Deferred

// Awaits the loaded scores and pairs them with the given scores.
internal suspend fun Deferred<LoadResult<List<MuscleGroupScore>>>.combineMuscleScores(
  scores: List<MuscleGroupScore>
) = LoadResults.mapResult(await(), MuscleScoreMapper(scores))
