package o

/**
 * Provides callbacks for tracking interactions with a recommendation card, identified by its id.
 */
interface PlaylistSong<ViewType> {
    /** Callback indicating that the user clicked on the card. */
    fun markCardAsClicked(cardId: String)

    /** Callback indicating that the user visually read the card. */
    fun markCardAsVisuallyRead(cardId: String)

    /** Callback indicating that the user viewed the card. */
    fun markCardAsViewed(cardId: String)

    /** Callback indicating that the user dismissed the card. */
    fun markCardAsDismissed(cardId: String)
}
