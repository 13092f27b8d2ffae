/*
 * Wraps an announcement model in a Parcelable data class implementing ViewModelParameter, so it
 * can be written to a Parcel.
 */
package com.calmevan.callisto.membership.announcement

import com.calmevan.callisto.membership.announcement.model.AnnouncementModel
import com.calmevan.dagger.viewmodel.ViewModelParameter

import kotlinx.parcelize.Parcelize

@Parcelize
data class AnnouncementParameter(
    val announcementModel: AnnouncementModel
) : ViewModelParameter
