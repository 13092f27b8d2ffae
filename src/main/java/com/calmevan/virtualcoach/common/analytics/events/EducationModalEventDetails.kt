package com.calmevan.virtualcoach.common.analytics.events

import android.os.Parcelable
import com.calmevan.navigation.common.NavigationSource
import kotlinx.parcelize.Parcelize

/**
 * What the plan's educational modal logs with its viewed event: where it was opened from, and the
 * button that opened it (left off the event when null).
 */
@Parcelize
data class EducationModalEventDetails(
    val navigationSource: NavigationSource,
    val sourceCta: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val DEFAULT = EducationModalEventDetails(NavigationSource.None)
    }
}
