/*
 * Supplies the now-playing screen's artwork, title, artist and like-button views, plus a corner
 * radius, for the shared TrackInfoBinder logic to fill.
 */
package app

import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView

class NowPlayingTrackBinder @InjectConstructor constructor(viewResolver: ResourceProvider) : TrackInfoBinder() {
    override val artworkImage: SimpleDraweeView by delegatedViewFinder.bindView(R.id.now_playing_artwork_image, SimpleDraweeView::class)

    override val songTitleTextView: TextView by delegatedViewFinder.bindView(R.id.now_playing_song_title, TextView::class)

    override val artistNameTextView: TextView by delegatedViewFinder.bindView(R.id.now_playing_artist_name, TextView::class)

    /**
     * Bound with bindActionView, unlike the three views above, which use bindView.
     */
    override val likeSongIcon: ImageView by delegatedViewFinder.bindActionView(R.id.now_playing_like_button, ImageView::class)

    /**
     * Resolved once, in pixels, at construction.
     */
    override val cornerRadius: Int = viewResolver.getDimensionPixelSize(R.dimen.now_playing_icon_image_corner_radius)
}
