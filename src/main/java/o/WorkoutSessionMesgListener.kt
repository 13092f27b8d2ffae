/*
 * Gives each MuscleGroup the string resource id of its display label.
 */
package o

import com.raltabex.dto.movements.MuscleGroup

/**
 * The when is an expression with no else, so it compiles only while every MuscleGroup value has a
 * branch; a new value stops the build until one is added here. The Int is a resource id, to be
 * resolved with a call such as Resources.getString.
 */
fun MuscleGroup.muscleGroupLabel(): Int =
    when (this) {
        MuscleGroup.BICEPS -> R.string.muscle_group_biceps
        MuscleGroup.TRICEPS -> R.string.muscle_group_triceps
        MuscleGroup.FOREARMS -> R.string.muscle_group_forearms
        MuscleGroup.SHOULDERS -> R.string.muscle_group_shoulders
        MuscleGroup.TRAPS -> R.string.muscle_group_traps
        MuscleGroup.LATS -> R.string.muscle_group_lats
        MuscleGroup.MID_BACK -> R.string.muscle_group_mid_back
        MuscleGroup.LOW_BACK -> R.string.muscle_group_low_back
        MuscleGroup.GLUTES -> R.string.muscle_group_glutes
        MuscleGroup.CORE -> R.string.muscle_group_core
        MuscleGroup.CHEST -> R.string.muscle_group_chest
        MuscleGroup.CALVES -> R.string.muscle_group_calves
        MuscleGroup.HAMSTRINGS -> R.string.muscle_group_hamstrings
        MuscleGroup.QUADS -> R.string.muscle_group_quads
        MuscleGroup.OBLIQUES -> R.string.muscle_group_obliques
        MuscleGroup.HIPS -> R.string.muscle_group_hips
    }
