package app

import androidx.fragment.app.FragmentManager
import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.calmevan.navigation.common.NavigationSource

/** What the schedule screen (ScheduleFragment) hands its delegate: the manager of its pages and its parameters. */
data class ScheduleSessionAttribute(
    val fragmentManager: FragmentManager,
    val archivedRideFilter: ArchivedRideFilter?,
    val scheduleScreenName: String?,
    val navigationSource: NavigationSource?,
)
