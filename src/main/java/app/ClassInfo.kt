package app

import com.calmevan.schedule.core.common.InstructorImage
import com.raltabex.dto.ClassDifficulty
import org.joda.time.DateTime

/**
 * Basic class information.
 */
data class ClassInfo(
    val name: String,
    val title: String,
    val instructor: InstructorImage,
    val difficulty: ClassDifficulty,
    val startTime: DateTime?
)
