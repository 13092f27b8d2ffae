/*
 * Adapts PlaybackTimeEvent objects to the DAO returned by pointAnnotations.getMessagingToken(),
 * converting with toDB on the way in and fromDB on the way out. Each operation fetches that DAO
 * again through getMessaging rather than keeping it in a field. Both read methods use a Boolean
 * flag to choose between two DAO queries. Deletion by id is split into fixed-size chunks, and the
 * latest event is reduced to its offset and timestamp.
 */
package app

import com.calmevan.playback.time.common.dto.PlaybackTimeEvent
import kotlin.math.min

internal class LocalPlaybackTimeEventDataSource @InjectedConstructor constructor(
    private val pointAnnotations: PlaybackDatabase
) : PlaybackTimeEventDataSource {

    private fun getMessaging(): PlaybackTimeEventDao =
        pointAnnotations.getMessagingToken()

    override fun insertEvents(playbackTimeEvents: List<PlaybackTimeEvent>) {
        getMessaging().insertAll(
            *playbackTimeEvents.map { it.toDB() }.toTypedArray()
        )
    }

    override fun insertEvent(playbackTimeEvent: PlaybackTimeEvent) {
        return getMessaging().insert(
            playbackTimeEvent.toDB()
        )
    }

    override fun deleteEventsBefore(beforeTimestamp: Long) {
        return getMessaging().deleteBefore(beforeTimestamp)
    }

    override fun findEvents(userId: String, playbackId: Boolean): List<PlaybackTimeEvent> {
        val dbEvents = if (playbackId) {
            getMessaging().findEvents(userId)
        } else {
            getMessaging().findOtherEvents(userId)
        }
        return dbEvents.map { it.fromDB() }
    }

    override fun getEvents(userId: String, playbackId: Boolean): List<PlaybackTimeEvent> {
        val dbEvents = if (playbackId) {
            getMessaging().getEvents(userId)
        } else {
            getMessaging().getOtherEvents(userId)
        }
        return dbEvents.map { it.fromDB() }
    }

    override fun deleteEvents(deletedIds: List<Long>) {
        val totalIdsToDelete = deletedIds.size
        // With 95 ids the loop makes three deleteByIds calls covering index ranges 0–40, 40–80 and
        // 80–95, and an empty list makes no call at all.
        val batchSize = 40
        var start = 0
        // Deletes the ids in batches of at most batchSize
        while (start < totalIdsToDelete) {
            val end = min(start + batchSize, totalIdsToDelete)
            getMessaging().deleteByIds(deletedIds.subList(start, end))
            start = end
        }
    }

    /**
     * Returns null when the DAO finds no last event for userId, otherwise a pair of that event's
     * offset and timestamp.
     */
    override fun getLastEventValues(userId: String): Pair<Int, Long>? {
        val lastEvent = getMessaging().getLastEvent(userId)
        return if (lastEvent != null) {
            Pair(lastEvent.offset(), lastEvent.timestamp())
        } else {
            null
        }
    }
}
