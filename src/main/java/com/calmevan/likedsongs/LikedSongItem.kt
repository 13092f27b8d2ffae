/*
 * Row view for one liked track that inflates its layout and, outside the layout editor, injects
 * and binds a delegate holding its child views. setSong fills in the title, artists and album art.
 * It styles the heart icon by liked state (icon, tint, click callback and accessibility label),
 * hides the divider on the last row and picks the corner rounding from the row's position in the
 * list.
 */
package com.calmevan.likedsongs

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import com.raltabex.dto.extensions.music.joinToStringWithSeparator
import com.raltabex.dto.music.LikedTrack
import common.BackgroundIds
import common.ColorResources
import common.DrawableIds
import javax.inject.Inject as Injected
import common.LikeAccessibilityDelegate
import common.LikedSongItemDelegate
import common.LikedSongsLayoutIds
import common.LikedSongsStringIds
import common.MetricTileListener
import common.applyImageStyle
import app.inject
import common.visibility

/**
 * Method corresponds to onClick function on LikedSongItem
 */
typealias LikeSong = (() -> Unit)

class LikedSongItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    @Injected
    internal lateinit var delegate: LikedSongItemDelegate

    init {
        inflate(context, LikedSongsLayoutIds.liked_track_item, this)

        // Injection is skipped in the layout editor, so the delegate stays uninitialised there and
        // setSong would throw.
        if (!isInEditMode) {
            inject(this)
            delegate.bind(MetricTileListener(this))
        }
    }

    fun setSong(
        song: LikedTrack,
        isFirst: Boolean,
        isLast: Boolean,
        isLikeSongIconVisible: Boolean,
        onHeartClicked: LikeSong
    ) = with(delegate) {
        titleLabel.apply {
            text = song.title
        }
        instructorNameLabel.apply {
            text = song.artists.joinToStringWithSeparator()
        }
        imageLoader.value.load(song.album.imageUrl)
        albumCover.applyImageStyle()
        // likeSongIcon may be null, in which case all heart styling and the click callback are
        // skipped.
        likeSongIcon?.let { icon ->
            icon.visibility(isLikeSongIconVisible)
            icon.setImageResource(
                if (song.liked) DrawableIds.ic_kd_heart_filled_24dp
                else DrawableIds.ic_kd_heart_24dp
            )

            val likedTint = resources.getColor(ColorResources.color_brand_inhaleRed, icon.context)
            val notLikedTint = resources.getColor(ColorResources.color_icon_coreSubtle, icon.context)
            val iconTint = if (song.liked) likedTint else notLikedTint

            ColorStateList.valueOf(iconTint).also {
                icon.imageTintList = it
            }
            // A tap only invokes onHeartClicked; the icon shows a change only when setSong runs
            // again with the updated song.
            icon.setOnClickListener {
                onHeartClicked()
            }
            ViewCompat.setAccessibilityDelegate(icon, LikeAccessibilityDelegate(song.liked, delegate))

            // The label names the action a tap will perform: a liked song offers unlike, and an
            // unliked one offers like.
            val label: String = if (song.liked) {
                resources.getString(LikedSongsStringIds.a11y_unlike_song_action)
            } else {
                resources.getString(LikedSongsStringIds.a11y_like_song_action)
            }

            ViewCompat.replaceAccessibilityAction(
                icon,
                AccessibilityActionCompat.ACTION_CLICK,
                label,
                null
            )
        }
        divider.visibility(!isLast)
        // A single-row list (isFirst and isLast) gets all corners rounded; first, last and middle
        // rows get top, bottom or no rounding.
        rootItem.setBackgroundResource(
            when {
                isFirst && isLast -> BackgroundIds.background_white_all_radius_6dp
                isFirst -> BackgroundIds.background_white_top_radius_6dp
                isLast -> BackgroundIds.background_white_bottom_radius_6dp
                else -> BackgroundIds.background_white
            }
        )
    }
}
