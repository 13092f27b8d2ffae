/*
 * Parcelable view model parameter naming the selected day, the user it belongs to and whether that
 * user is the current one.
 */
package com.calmevan.profile.screen.overview.calendar.activeday

import com.calmevan.dagger.viewmodel.ViewModelParameter
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate

@Parcelize
data class ActiveDayParameter(
    val selectedDay: LocalDate,
    val userId: String,
    val isCurrentUser: Boolean,
) : ViewModelParameter
