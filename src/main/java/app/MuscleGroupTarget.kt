/*
 * Pairs a muscle group with an integer min and max bound.
 */
package app

import com.raltabex.dto.movements.MuscleGroup

data class MuscleGroupTarget(val group: MuscleGroup, val min: Int, val max: Int)
