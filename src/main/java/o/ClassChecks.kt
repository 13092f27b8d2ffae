/*
 * Three boolean predicates over a ClassContext that combine its feature flags, class type, state
 * info and status into yes/no gates.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.api.isLive
import com.calmevan.schedule.core.common.api.isOnDemandOrSession

/**
 * Returns true only when each nested check passes: ClassDetails enabled, class on-demand or
 * session, state offline, status not excluded, and respectPrerequisitesAndCutoffLink false; any
 * failed check yields false.
 */
fun isEligibleForAction(context: ClassContext, respectPrerequisitesAndCutoffLink: Boolean): Boolean {
    if (context.features.isEnabled(NavigationSource.ClassDetails)) {
        if (context.classInfo.isOnDemandOrSession()) {
            if (context.stateInfo.isOffline()) {
                if (!context.statusInfo.value.isExcluded()) {
                    if (!respectPrerequisitesAndCutoffLink) {
                        return true
                    }
                }
            }
            return false
        }
    }
    return false
}

fun isEnabledAndOffline(context: ClassContext): Boolean {
    if (context.features.isSupported(NavigationSource.ClassDetails)) {
        return context.stateInfo.isOffline()
    }
    return false
}

fun isPresentAndNotLive(context: ClassContext): Boolean {
    return context.stateInfo.isPresent() && !context.classInfo.isLive()
}
