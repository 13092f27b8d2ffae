/*
 * Holds one class entry's display data as an immutable value, with instructor and difficulty
 * allowed to be null.
 */
package o

import com.calmevan.circuits.dto.CircuitsWorkoutDifficulty
import com.raltabex.dto.Instructor
import org.joda.time.DateTime

/**
 * Only title is a plain public field for Java callers; the other properties use getters.
 */
data class ClassPreview(
    @JvmField val title: String,
    val subtitle: String,
    val instructor: Instructor?,
    val startTime: DateTime,
    val difficulty: CircuitsWorkoutDifficulty?,
    val isAvailable: Boolean,
    val isSelected: Boolean,
    val position: Int,
    val total: Int
)
