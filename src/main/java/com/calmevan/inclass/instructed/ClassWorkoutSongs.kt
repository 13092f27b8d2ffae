package com.calmevan.inclass.instructed

import com.raltabex.dto.music.LikeTracksPostRequest
import com.raltabex.dto.music.PlaylistSong
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import o.LikedSongsApi
import o._find as ClientDetailsProvider
import timber.log.Timber

/**
 * The class workout's songs: the part of the other version's class view model (app/InstructedClassController.kt's
 * InClassViewModel, which stands nowhere) that its controller hands to the now-playing view. [currentSong] is the
 * playlist's song that plays at the player's position: the one whose start offset (the playlist's startTimeOffset,
 * in seconds) is the latest at or before it; a song without one is never placed. [likeCurrentSong] likes that song
 * through the music service ([LikedSongsApi], "me/songs"), or unlikes a liked one, as o/ToggleLike.kt does.
 */
class ClassWorkoutSongs @Inject constructor(
    private val likedSongsApi: LikedSongsApi,
    private val clientDetails: ClientDetailsProvider,
) {
    private var songs: List<PlaylistSong> = emptyList()
    private val current = MutableStateFlow<PlaylistSong?>(null)

    /** The song that plays, null before the first song starts; it emits again when its liked state changes. */
    fun currentSong(): StateFlow<PlaylistSong?> = current.asStateFlow()

    /** A new class's playlist: no song plays until a position is given. */
    fun setPlaylist(songs: List<PlaylistSong>) {
        this.songs = songs
        current.value = null
    }

    /** The player is [seconds] into the class. */
    fun setPosition(seconds: Long) {
        val song = songs.filter { (it.startTimeOffset ?: return@filter false) <= seconds }.maxByOrNull { it.startTimeOffset!! }
        if (song?.id != current.value?.id) current.value = song
    }

    /**
     * Likes the song that plays, or unlikes it when it is liked; on success the song that plays takes its new liked
     * state. False when the request failed.
     */
    suspend fun likeCurrentSong(): Boolean {
        val song = current.value ?: return true
        try {
            if (song.liked) {
                likedSongsApi.deleteSongs(clientDetails.cancel(), listOf(song.id))
            } else {
                likedSongsApi.likeTracks(clientDetails.cancel(), LikeTracksPostRequest(listOf(song.id)))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            return false
        }
        songs = songs.map { if (it.id == song.id) it.copy(liked = !song.liked) else it }
        if (current.value?.id == song.id) current.value = song.copy(liked = !song.liked)
        return true
    }
}
