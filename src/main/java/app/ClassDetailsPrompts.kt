/*
 * Top-level checks on a ClassDetailsData. The first two take a NavigationTracker from
 * ClassDetailsData.dispatch, test it against NavigationSource.ClassDetails and combine that with
 * state checks.
 */
@file:JvmName("ClassDetailsPrompts")

package app

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.api.isLive
import com.calmevan.schedule.core.common.api.isOnDemandOrSession

/**
 * All conditions must hold, and && stops at the first false one. So linkedItem is only read once
 * the tracker matches, the class is on demand or a session, and the target's state is active.
 */
fun isEligibleForPrompt(target: ClassDetailsData, hasTrackedEnoughClassTime: Boolean): Boolean {
    return (ClassDetailsData.dispatch(arrayOf<Any?>(target), 1526590037, -1526590036, System.identityHashCode(target)) as NavigationTracker)
        .matches(NavigationSource.ClassDetails)
        && isOnDemandOrSession(target.scheduledClass())
        && StateChecks.isActive(target.state())
        && !StateChecks.isActive(target.linkedItem().itemState())
        && !hasTrackedEnoughClassTime
}

fun hasPendingClassDetails(target: ClassDetailsData): Boolean {
    // Same tracker lookup as isEligibleForPrompt, but tested with includes instead of matches.
    return (ClassDetailsData.dispatch(arrayOf<Any?>(target), 1526590037, -1526590036, System.identityHashCode(target)) as NavigationTracker)
        .includes(NavigationSource.ClassDetails)
        && StateChecks.isActive(target.state())
}

fun isOnDemandNotLive(target: ClassDetailsData): Boolean {
    return StateChecks.isAvailable(target.state()) && !isLive(target.scheduledClass())
}
