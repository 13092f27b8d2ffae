package inclass

/**
 * Told when the member likes the song that is playing.
 */
internal interface SongLikedListener {
    fun onSongLiked()
}
