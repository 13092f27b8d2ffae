package playback

/**
 * What the player's event flow carries; EventFilterCollector passes on only the updates.
 */
sealed class PlayerEvent {

    /** The player was updated. */
    object Update : PlayerEvent()
}
