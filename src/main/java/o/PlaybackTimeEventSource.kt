/*
 * Declares lookup of playback time events by string id, with a variant that also takes a boolean
 * flag.
 */
package o

import com.calmevan.playback.time.common.dto.PlaybackTimeEvent

interface PlaybackTimeEventSource {
    fun findEventsWithFlag(id: String, flag: Boolean): List<PlaybackTimeEvent>

    fun findEvents(id: String): List<PlaybackTimeEvent>
}
