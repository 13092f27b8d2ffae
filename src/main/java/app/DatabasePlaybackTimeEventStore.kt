/*
 * Stores playback time events through a DAO. Each event is turned into an entity by
 * PlaybackTimeEventMapper on writes and back into an event on reads, and the flag picks which of
 * two queries runs.
 */
package app

import com.calmevan.playback.time.common.dto.PlaybackTimeEvent

class DatabasePlaybackTimeEventStore @Injectable constructor(private val database: PlaybackTimeDatabase) :
    PlaybackTimeEventStore {
    /**
     * Fetched from the database on every access instead of being kept in a field.
     */
    private val dao: PlaybackTimeEventDao
        get() = database.playbackTimeEventDao()

    override fun insert(event: PlaybackTimeEvent) {
        dao.insert(PlaybackTimeEventMapper.toEntity(event))
    }

    override fun insertAll(events: List<PlaybackTimeEvent>) {
        // Maps all events at once and spreads the array into a single vararg DAO call.
        dao.insertAll(*events.map { PlaybackTimeEventMapper.toEntity(it) }.toTypedArray())
    }

    override fun delete(id: Long) {
        dao.delete(id)
    }

    override fun getEvents(
        name: String,
        flag: Boolean
    ): List<PlaybackTimeEvent> {
        return (if (flag) {
            dao.getEventsFlagged(name)
        } else {
            dao.getEventsUnflagged(name)
        }).map { PlaybackTimeEventMapper.toEvent(it) }
    }

    override fun findEventValues(name: String): Pair<Int, Long>? {
        // Null when no event matches the name; otherwise pairs its int and long values.
        return dao.findEvent(name)?.let {
            Pair(it.intValue(), it.longValue())
        }
    }

    override fun getOtherEvents(name: String, flag: Boolean): List<PlaybackTimeEvent> {
        return (if (!flag) {
            dao.getOtherEventsUnflagged(name)
        } else {
            dao.getOtherEventsFlagged(name)
        }).map { PlaybackTimeEventMapper.toEvent(it) }
    }

    // Deletes the ids in chunks of 40 per query.
    override fun deleteAll(ids: List<Long>) {
        val chunkSize = 40
        val maxId = ids.size
        // For example, 90 ids give start indexes 0, 40 and 80 and end indexes 40, 80 and 90, so
        // the last chunk holds 10.
        for (startIndex in 0..maxId step chunkSize) {
            val endIndex = minOf(startIndex + chunkSize, maxId)
            dao.deleteAll(ids.subList(startIndex, endIndex))
        }
    }
}
