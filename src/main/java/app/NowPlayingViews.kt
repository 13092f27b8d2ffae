package app

import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.music.PlaylistSong

/**
 * The views of the now-playing screen, bound by each layout variant (NowPlayingPortraitViews), with the song row's
 * work (SongRowViewHolder) under the names the now-playing view calls: the playlist's artwork is fetched ahead, the
 * current song shows with its artwork, title, artists and liked state, and the like button calls the listener.
 */
abstract class NowPlayingViews : SongRowViewHolder() {
    abstract override fun getArtworkView(): SimpleDraweeView

    abstract override fun getTitleView(): TextView

    abstract override fun getArtistsView(): TextView

    abstract override fun getLikeButton(): ImageView

    abstract fun getCornerRadius(): Int

    override fun getRadius(): Int = getCornerRadius()

    fun setSongs(songs: List<PlaylistSong>) = bindSongs(songs)

    fun setCurrentSong(song: PlaylistSong) = bindSong(song)

    fun setLikeSongOnClickListener(listener: () -> Unit) = setClickCallback(listener)
}
