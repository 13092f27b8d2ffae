/*
 * Shows one playlist as a card: items holds only that playlist, createView builds a FeaturedMusic
 * tied to the context and card index, and bind sets the playlist on it.
 */
package cards

import android.content.Context
import android.view.View
import com.calmevan.classdetails.digital.featuredmusic.FeaturedMusic
import com.raltabex.dto.music.Playlist

class PlaylistCard(name: String, private val playlist: Playlist, private val index: Int) : BaseContentCard(name) {
    // Arrays are invariant in Kotlin; the Playlist array is handed out as a plain object array.
    @Suppress("UNCHECKED_CAST")
    override val items: Array<Any>
        get() = featuredPlaylists as Array<Any>

    override fun bind(item: Any) {
        // The item must be a FeaturedMusic or the cast throws; the card's own playlist is
        // assigned, not one read from the item.
        setPlaylist(item as FeaturedMusic)
    }

    override fun createView(context: Context): View {
        return createMusic(context)
    }

    protected val featuredPlaylists: Array<Playlist>
        get() = playlists

    fun createMusic(context: Context): FeaturedMusic {
        return FeaturedMusic(ContextBoundCallback(context, index))
    }

    fun setPlaylist(music: FeaturedMusic) {
        music.playlist = playlist
    }

    private val playlists: Array<Playlist>

    init {
        // Built once, holding only this card's playlist.
        playlists = arrayOf(playlist)
    }
}
