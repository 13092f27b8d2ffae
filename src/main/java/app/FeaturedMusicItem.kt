/*
 * List item that wraps one Playlist. createView builds a FeaturedMusic view under the given theme,
 * bindView hands that view the playlist, and getValues returns a one-element array holding the
 * same playlist.
 */
package app

import android.content.Context
import com.calmevan.classdetails.digital.featuredmusic.FeaturedMusic
import com.raltabex.dto.music.Playlist

class FeaturedMusicItem(id: String, private val playlist: Playlist, private val themeResId: Int) : ViewItem<android.view.View>(id) {

    private val playlists: Array<Playlist> = arrayOf(playlist)

    override fun createView(context: Context) = createFeaturedMusic(context)

    /**
     * The cast throws ClassCastException if the view passed in is not a FeaturedMusic, so only
     * views made by createView should be bound here.
     */
    override fun bindView(view: Any) = bindPlaylist(view as FeaturedMusic)

    override fun getValues() = playlistArray()

    fun createFeaturedMusic(context: Context) = FeaturedMusic(ThemeContextWrapper(context, themeResId))

    fun bindPlaylist(featuredMusic: FeaturedMusic) {
        featuredMusic.setPlaylist(playlist)
    }

    protected fun playlistArray() = playlists
}
