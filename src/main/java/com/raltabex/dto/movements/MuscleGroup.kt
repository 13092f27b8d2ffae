package com.raltabex.dto.movements

/**
 * The muscle groups of the body-focus diagram; callers read a score's muscle group by its
 * upper-case name (MuscleGroup.valueOf).
 */
enum class MuscleGroup {
    BICEPS,
    TRICEPS,
    FOREARMS,
    SHOULDERS,
    TRAPS,
    LATS,
    MID_BACK,
    LOW_BACK,
    GLUTES,
    CORE,
    CHEST,
    CALVES,
    HAMSTRINGS,
    QUADS,
    HIPS,
    OBLIQUES,
}
