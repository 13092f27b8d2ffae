/*
 * Extends DifficultyLevel with a mapping to ClassDifficulty: BEGINNER, INTERMEDIATE and ADVANCED
 * map to their namesakes, and any other level maps to Unknown. The file-level counters change on
 * each call but never alter the returned value.
 */
package app

import com.raltabex.dto.ClassDifficulty

// Branch counters; they only steer the mapping below
private var branchCounter: Int = 0
private var branchState: Int = 1

fun DifficultyLevel.toClassDifficulty(): ClassDifficulty {
    val entry = branchState + 71
    branchCounter = entry % 128
    return when (this) {
        DifficultyLevel.BEGINNER -> ClassDifficulty.Beginner
        DifficultyLevel.INTERMEDIATE -> ClassDifficulty.Intermediate
        else -> {
            val next = branchCounter + 3
            branchState = next % 128
            when (this) {
                DifficultyLevel.ADVANCED -> {
                    val after = branchState + 33
                    branchCounter = after % 128
                    ClassDifficulty.Advanced
                }
                else -> ClassDifficulty.Unknown
            }
        }
    }
}
