/*
 * Holds primary and secondary muscle-group scores with a mode and an all flag.
 */
package o

import com.raltabex.dto.movements.MuscleGroupScore

data class MuscleGroupBreakdown(
    @JvmField val all: Boolean,
    val mode: BreakdownMode,
    val primaryScores: List<MuscleGroupScore>,
    val secondaryScores: List<MuscleGroupScore>
)
