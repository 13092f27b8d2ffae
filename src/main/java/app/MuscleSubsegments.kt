package app

import com.raltabex.dto.movements.MuscleGroupScore
import com.raltabex.dto.timeline.SubsegmentV2

/**
 * The subsegments of all timeline segments, in timeline order, with the class's muscle group
 * scores (null when the class has none).
 */
data class MuscleSubsegments(
    val subsegments: List<SubsegmentV2>,
    val muscleGroupScores: List<MuscleGroupScore>?
)
