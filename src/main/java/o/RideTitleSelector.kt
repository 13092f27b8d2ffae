/*
 * Yields a Raltabex's ride title as a comparable key, or null when absent.
 */
package o

import com.raltabex.dto.Raltabex

object RideTitleSelector : (Raltabex) -> Comparable<*>? {
    override fun invoke(p1: Raltabex): Comparable<*>? {
        return p1.ride?.title
    }
}
