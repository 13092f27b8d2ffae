/*
 * Binds a PlaylistSong into a row's title, artists, like button and artwork, and can prefetch
 * artwork for a list of songs. Images go through a loader built lazily from the artwork view and
 * radius. If there is no artwork view on first use, image calls are skipped. The like button
 * forwards clicks to the callback last given to setClickCallback.
 */
package app

import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.imagesupportfoundation.Radius
import com.raltabex.dto.extensions.music.joinToStringWithSeparator
import com.raltabex.dto.music.PlaylistSong
import o.BaseViewDelegate

open class SongRowViewHolder @Injectable constructor() : BaseViewDelegate() {
    private var artworkView: SimpleDraweeView? = null
    private var titleView: TextView? = null
    private var artistsView: TextView? = null
    private var likeButton: ImageView? = null
    private var clickCallback: (() -> Unit)? = null
    private var radius: Int = 0

    /**
     * Open getters let subclasses supply the views and radius that binding and the loader read.
     */
    protected open fun getArtworkView(): SimpleDraweeView? {
        return artworkView
    }

    protected open fun getTitleView(): TextView? {
        return titleView
    }

    protected open fun getArtistsView(): TextView? {
        return artistsView
    }

    protected open fun getLikeButton(): ImageView? {
        return likeButton
    }

    protected open fun getRadius(): Int {
        return radius
    }

    /**
     * Runs once on first access, and a null result is kept too, so an artwork view supplied later
     * is not used.
     */
    private val resolverLazy by lazy {
        ImageResolverProvider().invoke()
    }

    private val resolver: DraweeImageLoader?
        get() {
            return resolverLazy
        }

    /**
     * Only warms the image cache, and no views change.
     */
    fun bindSongs(songs: List<PlaylistSong>) {
        for (item in songs) {
            resolver?.prefetchImage(item.album.imageUrl)
        }
    }

    fun bindSong(song: PlaylistSong) {
        resolver?.loadImage(song.album.imageUrl)
        getTitleView()?.text = song.title
        getArtistsView()?.text = song.artists.joinToStringWithSeparator()
        getLikeButton()?.isActivated = song.liked
        // The callback is read at click time, so one set after binding still fires.
        getLikeButton()?.setOnClickListener {
            clickCallback?.invoke()
        }
    }

    fun setClickCallback(callback: () -> Unit) {
        clickCallback = callback
    }

    // Builds the image loader for the artwork view, if there is one.
    private inner class ImageResolverProvider : Function0<DraweeImageLoader?> {
        override fun invoke(): DraweeImageLoader? {
            return createResolver()
        }

        fun createResolver(): DraweeImageLoader? {
            return getArtworkView()?.let { v->
                DraweeImageLoaders.create(v,Radius.DefinedRadius(getRadius()))
            }
        }
    }
}
