/*
 * Reads playlist items through the database DAOs. A slug lookup first resolves the playlist and
 * then hands its id to the id-based query. A single item is fetched by its own database id and may
 * be null.
 */
package o

import com.calmevan.database.CallistoDatabase

class PlaylistRepository @Injectable constructor(private val database: CallistoDatabase) {

    suspend fun getPlaylistItems(playlistSlug: String): List<PlaylistItem> {
        val playlist = database.playlistDao().getPlaylistBySlug(playlistSlug)
        return getPlaylistItemsById(playlist.id)
    }

    suspend fun getPlaylistItemsById(playlistId: Long): List<PlaylistItem> {
        return database.playlistItemDao().getItemsForPlaylist(playlistId)
    }

    suspend fun getPlaylistItem(playlistV2DatabaseId: Long): PlaylistItem? {
        return database.playlistItemDao().getItem(playlistV2DatabaseId)
    }
}
