/*
 * Holds one scheduled class as an immutable value with its identity, timing, instructor, studio,
 * availability, booking and display data, so equality, hashing and copy cover every field.
 */
package o

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.InstructorImage
import com.calmevan.schedule.core.common.api.ScheduledClasses
import com.raltabex.dto.ClassDifficulty
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.ScheduleType
import com.raltabex.protecteddto.membership.gating.ContentAvailability
import org.joda.time.DateTime
import org.joda.time.Duration

data class ScheduledClassEntry(
    val id: String,
    val name: String,
    val instructorImage: InstructorImage,
    val studioName: String,
    val description: String,
    val imageUrl: String?,
    val scheduleType: ScheduledClasses.ScheduledClass.ScheduleType,
    @JvmField val type: ScheduleType,
    val startTime: DateTime,
    val difficulty: ClassDifficulty,
    val view: ClassViewType,
    val frameRenderer: ClassRenderData,
    val duration: Duration,
    val endTime: DateTime?,
    @JvmField val isLive: Boolean,
    val tracker: NavigationTracker,
    @JvmField val isFavorite: Boolean,
    val discipline: FitnessDiscipline,
    val availability: ContentAvailability,
    val isBooked: Boolean,
    val isCancelled: Boolean,
    @JvmField val label: String
)
