/*
 * A ConstraintLayout for the now-playing panel that inflates its layout, has a delegate injected,
 * binds that delegate to a listener wrapping this view, and then passes song-list, current-song
 * and like-click calls to the delegate.
 */
package com.calmevan.inclass.common.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltabex.dto.music.PlaylistSong
import o.NowPlayingDelegate
import o.NowPlayingViewListener
import o.R
import javax.inject.Inject
import app.inject

class NowPlayingPortrait @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleRes) {

    @Inject
    internal lateinit var delegate: NowPlayingDelegate

    init {
        inflate(context, R.layout.bottom_drawer_now_playing, this)
        // Layout-editor previews skip injection and binding, so the delegate stays uninitialized
        // in edit mode and the setters below need a real runtime.
        if (!isInEditMode) {
            inject(this)
            delegate.bind(NowPlayingViewListener(this))
        }
    }

    fun setSongs(songs: List<PlaylistSong>) {
        delegate.setSongs(songs)
    }

    fun setCurrentSong(song: PlaylistSong) {
        delegate.setCurrentSong(song)
    }

    fun setLikeSongOnClickListener(onClick: () -> Unit) {
        delegate.setLikeSongOnClickListener(onClick)
    }
}
