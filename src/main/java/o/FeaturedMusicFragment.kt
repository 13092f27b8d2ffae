/*
 * Shows or hides two music sections from the playlist's own flags, setting each section's data
 * before showing it. Both views are fetched by resource id through the delegated view finder when
 * first used.
 */
package o

import com.calmevan.classdetails.digital.featuredmusic.Playlist
import com.calmevan.classdetails.digital.featuredmusic.TopArtists
import com.raltabex.dto.extensions.music.showPlaylist
import com.raltabex.dto.extensions.music.showTopArtists

class FeaturedMusicFragment @InjectedConstructor constructor() : BaseFragmentDelegate() {

    private val topArtists: TopArtists by getDelegatedViewFinder().viewDelegate(R.id.featured_music_top_artists, TopArtists::class)
    private val playlist: Playlist by getDelegatedViewFinder().viewDelegate(R.id.featured_music_playlist, Playlist::class)

    /**
     * Each section is handled on its own, so both, one or neither may end up visible.
     */
    fun bind(musicPlaylist: com.raltabex.dto.music.Playlist) {
        if (musicPlaylist.showTopArtists) {
            topArtists.setTopArtists(musicPlaylist.topArtists)
            topArtists.showView()
        } else {
            topArtists.hideView()
        }

        if (musicPlaylist.showPlaylist) {
            playlist.setPlaylist(musicPlaylist.songs)
            playlist.showView()
        } else {
            playlist.hideView()
        }
    }
}
