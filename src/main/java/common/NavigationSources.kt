/*
 * Adds small helpers over NavigationSource and ScheduleType: checks for which source a value is, a
 * mapping from each schedule type to its source, and trackers built from such a source.
 */
package common

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.dto.ScheduleType

fun NavigationSource.isScheduledClassDetails() =
    this == NavigationSource.ScheduledClassDetails

fun NavigationSource.isScheduleSource() =
    this == NavigationSource.RaltabexSchedule || this == NavigationSource.YourSchedule

/**
 * The custom getter builds a new tracker on each read, and nothing is cached.
 */
val NavigationSource.tracker get() = NavigationTracker(this)

/**
 * The when has no else branch, so a new ScheduleType value stops this from compiling until it is
 * mapped here.
 */
val ScheduleType.source
    get() = when (this) {
        ScheduleType.Raltabex -> NavigationSource.RaltabexSchedule
        ScheduleType.YourSchedule -> NavigationSource.YourSchedule
    }

val ScheduleType.scheduleTracker get() = NavigationTracker(source)
