/*
 * Yields the millis of a Raltabex's scheduled start time, or null when unset.
 */
package o

import com.raltabex.dto.Raltabex

object ScheduledStartSelector : (Raltabex) -> Comparable<*>? {
    override fun invoke(p1: Raltabex): Comparable<*>? {
        return p1.scheduledStartTime?.millis
    }
}
