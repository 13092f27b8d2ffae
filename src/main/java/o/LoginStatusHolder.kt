/*
 * Binds a playlist song's artwork, title, joined artist names and like state into views that
 * subclasses supply by overriding the open properties. Any view left null is skipped. Prefetching
 * and binding share one lazily built image loader, and the like listener can be set before or
 * after binding.
 */
package o

import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.extensions.music.joinToStringWithSeparator
import com.raltabex.dto.music.PlaylistSong
import com.raltabex.imagesupport.Radius

open class LoginStatusHolder @InjectConstructor constructor(bindingConfig: BindingConfig) : BaseSongAdapter() {
    protected open val albumArtView: SimpleDraweeView? = null
    protected open val titleText: TextView? = null
    protected open val subtitle: TextView? = null
    protected open val imageViewOrNull: ImageView? = null
    protected open val cornerRadius: Int = 0
    private val showLike = bindingConfig.isEnabled(Features.songLikes)
    /**
     * Built on the first prefetch or bind from the overridden album view and radius, so subclass
     * overrides must be in place by then; stays null when there is no album view.
     */
    private val imageLoader by lazy {
        albumArtView?.let {
            ImageLoaders.create(
                it,
                Radius.DefinedRadius(cornerRadius)
            )
        }
    }
    private var likeClickListener: (() -> Unit)? = null
    fun preloadArtwork(songs: List<PlaylistSong>) {
        songs.forEach {
            imageLoader?.prefetch(it.album.imageUrl)
        }
    }

    fun setOnLikeClickListener(onClick: () -> Unit) {
        this.likeClickListener = onClick
    }

    fun bind(song: PlaylistSong) {
        imageLoader?.load(song.album.imageUrl)

        titleText?.text = song.title
        subtitle?.text = song.artists.joinToStringWithSeparator()

        // When the song-likes feature is off the like view is hidden, and its activated state and
        // click handler are left as they were.
        imageViewOrNull?.let { Views.setVisible(it, showLike) }
        if (showLike) {
            imageViewOrNull?.isActivated = song.liked
            // The listener field is read at tap time, so a listener set after bind still takes
            // effect.
            imageViewOrNull?.setOnClickListener { likeClickListener?.invoke() }
        }
    }
}
