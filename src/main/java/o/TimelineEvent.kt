/*
 * Pairs an optional DateTime and Timeline, each null by default.
 */
package o

import com.raltabex.dto.timeline.Timeline
import org.joda.time.DateTime

data class TimelineEvent(val time: DateTime? = null, val timeline : Timeline? = null)
