/*
 * A frame layout showing one liked track. It inflates its layout, has a delegate injected, binds
 * the delegate to itself and forwards setSong calls to that delegate.
 */
package com.calmevan.profile.screen.music

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.raltabex.dto.music.LikedTrack

import common.LikedSongItemDelegate
import common.R
import common.ViewContainer
import common.ViewInjector
import javax.inject.Inject

class LikedSongItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * This depends on the injected delegate, which is assigned only outside edit mode. Otherwise
     * the lateinit access throws.
     */
    fun setSong(
        trackItem: LikedTrack,
        expanded: Boolean,
        bookmarked: Boolean,
        showDifficulty: Boolean,
        onTrackItemClick: () -> Unit,
    ) {
        delegate.setSong(
            trackItem = trackItem,
            expanded = expanded,
            bookmarked = bookmarked,
            showDifficulty = showDifficulty,
            onTrackItemClick = onTrackItemClick,
        )
    }

    @Inject
    lateinit var delegate: LikedSongItemDelegate
        internal set

    init {
        // Inflating comes first so the container handed to bind already holds the layout's views.
        inflate(context, R.layout.liked_track_item, this)
        // The layout editor skips injection and binding.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }
    }
}
