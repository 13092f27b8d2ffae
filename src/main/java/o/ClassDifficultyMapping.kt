/*
 * Converts each circuits workout difficulty to the class difficulty of the same name.
 */
package o

import com.calmevan.circuits.dto.CircuitsWorkoutDifficulty
import com.raltabex.dto.ClassDifficulty

fun CircuitsWorkoutDifficulty.toClassDifficulty(): ClassDifficulty {
    // With no else branch, a new case fails compilation until it is mapped.
    return when (this) {
        CircuitsWorkoutDifficulty.Beginner -> ClassDifficulty.Beginner
        CircuitsWorkoutDifficulty.Intermediate -> ClassDifficulty.Intermediate
        CircuitsWorkoutDifficulty.Advanced -> ClassDifficulty.Advanced
    }
}
