/*
 * Immutable value for one class entry in a list; instructor and difficulty may be null, and title
 * is exposed as a plain Java field.
 */
package o

import com.calmevan.circuits.dto.CircuitsWorkoutDifficulty
import com.raltabex.dto.Instructor
import org.joda.time.DateTime

data class ClassListItem(
    @JvmField val title: String,
    val slug: String,
    val instructor: Instructor?,
    val airTime: DateTime,
    val difficulty: CircuitsWorkoutDifficulty?,
    val isLive: Boolean,
    val isFeatured: Boolean,
    val durationMinutes: Int,
    val sortOrder: Int
)
