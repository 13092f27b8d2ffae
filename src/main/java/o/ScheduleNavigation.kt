/*
 * Bundles a schedule type and tracker, filling name and description from
 * ScheduleNavigationDefaults when omitted.
 */
package o

import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.dto.ScheduleType

data class ScheduleNavigation(
    val type: ScheduleType,
    val tracker: NavigationTracker,
    val name: String? = ScheduleNavigationDefaults.defaultName(),
    val description: String? = ScheduleNavigationDefaults.defaultDescription(),
)
