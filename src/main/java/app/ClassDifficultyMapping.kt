/*
 * Maps each ClassLevel to its matching ClassDifficulty, falling back to Unknown for any other
 * value.
 */
package app

import com.raltabex.dto.ClassDifficulty

fun ClassLevel.toClassDifficulty(): ClassDifficulty {
    return when (this) {
        ClassLevel.BEGINNER -> ClassDifficulty.Beginner
        ClassLevel.INTERMEDIATE -> ClassDifficulty.Intermediate
        ClassLevel.ADVANCED -> ClassDifficulty.Advanced
        else -> ClassDifficulty.Unknown
    }
}
