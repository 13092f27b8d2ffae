package app

import com.calmevan.playback.time.common.dto.PlaybackTimeEvent

interface PlaybackTimeStore {

    /**
     * Saves the given [events].
     */
    fun saveEvents(events: List<PlaybackTimeEvent>)

    /**
     * Retrieve saved events for user.
     *
     * @param userId The user to get saved events for.
     */
    fun getEventsForUserId(userId: String, reverse: Boolean = false): List<PlaybackTimeEvent>

    fun removeEvent(event: PlaybackTimeEvent)

    /**
     * Unlike getEventsForUserId, the reverse flag here has no default and must be passed.
     */
    fun getEvents(userId: String, reverse: Boolean): List<PlaybackTimeEvent>

    fun deleteEvents(id: Long)

    /**
     * This overload deletes by a list of timestamps rather than a single id.
     */
    fun deleteEvents(timestamps: List<Long>)

    fun getPosition(userId: String): Pair<Int, Long>
}
