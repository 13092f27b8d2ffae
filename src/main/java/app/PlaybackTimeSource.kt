/*
 * Declares operations on playback time events: per-user reads in either order, single or batch
 * adds, position lookup by id, deletion by generation ids, and seeking.
 */
package app

import com.calmevan.playback.time.common.dto.PlaybackTimeEvent

interface PlaybackTimeSource {
    fun getEventsForUserId(userId: String, reverse: Boolean = false): List<PlaybackTimeEvent>

    fun getPosition(id: String): Pair<Int, Long>?

    fun addEvent(event: PlaybackTimeEvent)

    fun addEvents(e: List<PlaybackTimeEvent>)

    fun loadEvents(userId: String, reverse: Boolean): List<PlaybackTimeEvent>

    fun deleteIds(generationIds: List<Long>)

    fun seek(startFrom: Long)
}
