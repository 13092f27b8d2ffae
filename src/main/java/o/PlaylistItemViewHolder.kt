/*
 * Fills one playlist row from a PlaylistSong. bind sets the title, joined artist names, album art,
 * explicit marker and optional like button, while showPosition writes the formatted index
 * separately, so callers need both. Views come from viewBinder delegates. The like button may be
 * missing from the layout, so each use of it is null-safe.
 */
package o

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.extensions.music.joinToStringWithSeparator
import com.raltabex.dto.music.PlaylistSong

class PlaylistItemViewHolder @InjectConstructor constructor(
    private val formatter: DurationFormatter,
    private val flags: FlagProvider) : BaseViewHolder() {

    private val position: TextView by viewBinder().bindView(R.id.playlist_item_position, TextView::class)
    private val image: SimpleDraweeView by viewBinder().bindView(R.id.playlist_item_image, SimpleDraweeView::class)
    private val title: TextView by viewBinder().bindView(R.id.playlist_item_title, TextView::class)
    private val author: TextView by viewBinder().bindView(R.id.playlist_item_author, TextView::class)
    private val explicitIcon: ImageView by viewBinder().bindView(R.id.playlist_item_explicit_icon, ImageView::class)
    private val likeIcon: ImageView? by viewBinder().bindOptionalView(R.id.playlist_item_like_button, ImageView::class)

    // The like button is only shown when this flag is enabled.
    private val likeEnabled = flags.isEnabled(Flag.BINDER_THREAD)
    /**
     * Built on first use from the bound image view, then reused for every later song this holder
     * shows.
     */
    private val imageRequest: ImageRequest by lazy {
        ImageRequestFactory.create(image)
    }

    fun bind(song: PlaylistSong, onClick: (PlaylistSong, View) -> Unit) {
        title.text = song.title
        author.text = song.artists.joinToStringWithSeparator()
        imageRequest.load(song.album.imageUrl)
        // A rating of 0 or below hides the icon; 1 shows it.
        explicitIcon.setVisible(song.explicitRating > 0)
        likeIcon?.setVisible(likeEnabled)
        likeIcon?.setImageResource(likedIcon(song.liked))
        // Replaced on every bind, so a recycled row reports its current song.
        likeIcon?.setOnClickListener { onClick(song, it) }
    }

    fun showPosition(index: Int) {
        position.text = formatter.format(index)
    }

    /**
     * true gives heart_filled; false gives heart_rate_visible.
     */
    private fun likedIcon(liked: Boolean) = when (liked) {
        true -> R.drawable.heart_filled
        else -> R.drawable.heart_rate_visible
    }
}
