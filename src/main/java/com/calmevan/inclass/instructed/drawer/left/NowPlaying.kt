/*
 * A ConstraintLayout that inflates the left drawer's now-playing layout and hands everything else
 * to an injected NowPlayingDelegate. Outside edit mode the delegate is injected and bound to a
 * RootViewContainer wrapping this view. The song list, current song and like-click listener are
 * then forwarded to it unchanged.
 */
package com.calmevan.inclass.instructed.drawer.left

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltabex.dto.music.PlaylistSong
import app.BindableDelegate
import javax.inject.Inject as Injected
import app.NowPlayingDelegate
import app.R
import app.RootViewContainer
import common.ViewInjector as ViewInjection

class NowPlaying @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    @Injected
    internal lateinit var delegate: NowPlayingDelegate

    init {
        View.inflate(context, R.layout.left_drawer_now_playing, this)

        if (!isInEditMode) {
            // The delegate stays uninitialized in edit mode, so the setters below throw there.
            ViewInjection.inject(this)
            (delegate as BindableDelegate).bind(
                RootViewContainer(
                    this
                )
            )
        }
    }

    fun setPlaylistSongs(playlistSongs: List<PlaylistSong>) = delegate.setPlaylistSongs(playlistSongs)

    fun setCurrentSong(song: PlaylistSong) = delegate.setCurrentSong(song)

    fun setLikeSongOnClickListener(listener: () -> Unit) = delegate.setLikeSongOnClickListener(listener)
}
