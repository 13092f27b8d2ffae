/*
 * Helpers that test whether a Mode is a reschedule and run an action only in that case.
 */
package app

import com.calmevan.navigation.common.Mode

public fun Mode.isReschedule(): Boolean =
    this is Mode.Reschedule

public fun Mode.ifReschedule(action: (Mode.Reschedule) -> Unit) {
    if (isReschedule()) action(this as Mode.Reschedule)
}
