/*
 * Holds a session's title texts, time span and ordered item list.
 */
package o

import org.joda.time.DateTime

data class SessionSummary(
    val title: String,
    val subtitle: String,
    val label: String,
    val startTime: DateTime,
    val endTime: DateTime,
    val items: List<SessionItem>
) {
    /**
     * Throws NoSuchElementException when items is empty, because last() needs at least one
     * element.
     */
    val lastItemNotPrevious: Boolean
        get() = items.last().phase() != ItemPhase.PREVIOUS
}
