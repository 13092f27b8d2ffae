/*
 * Fills one row of a liked-tracks list: views are bound lazily by resource id, and bind writes a
 * LikedTrack's title, artists and album art into them, toggles the optional like button, and picks
 * divider and background from the row's place in its group.
 */
package o

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.extensions.music.joinToStringWithSeparator
import com.raltabex.dto.music.LikedTrack
import o.BaseViewHolder as BaseItemViewHolder

class LikedTrackViewHolder @Injectable constructor() : BaseItemViewHolder() {
    private val image: SimpleDraweeView by viewBinder().bindView(ProfileR.id.playlist_item_image, SimpleDraweeView::class)
    private val title: TextView by viewBinder().bindView(ProfileR.id.playlist_item_title, TextView::class)
    private val author: TextView by viewBinder().bindView(ProfileR.id.playlist_item_author, TextView::class)
    private val explicitIcon: ImageView by viewBinder().bindView(ProfileR.id.playlist_item_explicit_icon, ImageView::class)
    /**
     * Bound as optional, so each use goes through ?. and a layout without this view just skips
     * those steps.
     */
    private val likeIcon: ImageView? by viewBinder().bindOptionalView(ProfileR.id.playlist_item_like_button, ImageView::class)
    private val position: TextView by viewBinder().bindView(ProfileR.id.playlist_item_position, TextView::class)
    private val background: ConstraintLayout by viewBinder().bindView(ProfileR.id.liked_track_cell, ConstraintLayout::class)
    private val divider: View by viewBinder().bindView(ProfileR.id.liked_track_divider_child, View::class)
    /**
     * Created on first use, once the image view is bound, then reused by every later bind.
     */
    private val resolved by lazy { image.imageLoader() }

    fun bind(track: LikedTrack, isFirst: Boolean, isLast: Boolean, showLikeButton: Boolean, onClick: kotlin.jvm.functions.Function0<kotlin.Unit>) {
        title.text = track.title
        author.text = track.artists.joinToStringWithSeparator()
        resolved.load(track.album.imageUrl)
        // The explicit badge and position number are hidden on every bind, whatever the track
        // holds.
        explicitIcon.hide()
        likeIcon?.setImageResource(heartIcon(track.liked))
        likeIcon?.setVisible(showLikeButton)
        // onClick takes no arguments, so the caller must capture which track the row shows.
        likeIcon?.setOnClickListener { onClick() }
        position.hide()
        divider.setVisible(!isLast)
        // Only the first and last rows of the group get rounded corners.
        val backgroundRes = when {
            // A one-row group is both first and last, so this case must come before the one-sided
            // ones.
            isFirst && isLast -> ProfileR.drawable.background_white_all_radius_6dp
            isFirst -> ProfileR.drawable.background_white_top_radius_6dp
            isLast -> ProfileR.drawable.background_white_bottom_radius_6dp
            else -> ProfileR.drawable.background_white
        }
        background.setBackgroundResource(backgroundRes)
    }

    private fun heartIcon(liked: Boolean): Int =
        if (liked) CommonR.drawable.heart_filled else CommonR.drawable.heart_rate_visible
}
