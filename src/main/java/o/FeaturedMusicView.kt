/*
 * Fills a featured-music screen from one music Playlist item by showing or hiding two child views:
 * a top-artists section and a song playlist. A flag on the item decides each section on its own,
 * and data is assigned before show().
 */
package o

import com.calmevan.classdetails.digital.featuredmusic.Playlist
import com.calmevan.classdetails.digital.featuredmusic.TopArtists
import com.raltabex.dto.extensions.music.showPlaylist
import com.raltabex.dto.extensions.music.showTopArtists

class FeaturedMusicView @InjectConstructor constructor() : FeaturedMusicBase() {

    private val topArtists: TopArtists by views().bind(R.id.featured_music_top_artists, TopArtists::class)
    private val playlist: Playlist by views().bind(R.id.featured_music_playlist, Playlist::class)

    fun bind(item: com.raltabex.dto.music.Playlist) {
        when {
            item.showTopArtists -> {
                topArtists.topArtists = item.topArtists
                topArtists.show()
            }
            else -> topArtists.hide()
        }
        when {
            item.showPlaylist -> {
                playlist.playlist = item.songs
                playlist.show()
            }
            else -> playlist.hide()
        }
    }
}
