/*
 * Immutable value pairing an optional DateTime with an optional Timeline, both defaulting to null.
 */
package o

import com.raltabex.dto.timeline.Timeline
import org.joda.time.DateTime

data class TimelineEntry(
    val date: DateTime? = null,
    val timeline: Timeline? = null
) {
    override fun toString(): String = "setAppGroupPrivacy(cancelAll=$date, valueOf=$timeline)"
}
