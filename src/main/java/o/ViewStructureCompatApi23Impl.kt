/*
 * Formats a ride's title line and leaves instructor image loading to subclasses through a suspend
 * function.
 */
package o

import com.calmevan.schedule.core.common.InstructorImage
import com.raltabex.dto.Ride

abstract class ViewStructureCompatApi23Impl(
    configProvider: CircularRevealFrameLayout,
    private val localeFilter: LocaleFilter
) {

  /**
   * The separator is read once at construction and reused for every title.
   */
  private val separator = configProvider.getString(BackendRule1.OverwritingInputMerger.bullet_separator)

  abstract suspend fun fetchInstructorImage(
    instructorId: String,
    imageKey: String
  ): InstructorImage

  // Instructor name, followed by either the ride's language or its fitness discipline.
  fun buildTitle(ride: Ride): String {
    val builder = StringBuilder(ride.instructor?.name ?: "")

    // Language takes precedence over discipline, and at most one of them is appended; with no
    // instructor the title starts with the separator.
    if (localeFilter.shouldShowLanguage(ride.originLocale)) {
      builder.append(separator).append(ride.originLocale?.displayLanguage)
    } else if (ride.hasFitnessDiscipline) {
      builder.append(separator).append(ride.fitnessDiscipline.displayName)
    }
    return builder.toString()
  }

}
