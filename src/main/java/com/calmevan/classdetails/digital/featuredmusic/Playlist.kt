/*
 * Inflates the song-list layout into a Material card and passes song lists to an injected
 * delegate. Building the view binds the delegate to it before any setPlaylist call can reach that
 * delegate.
 */
package com.calmevan.classdetails.digital.featuredmusic

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import com.raltabex.dto.music.PlaylistSong
import com.google.android.material.R as MaterialR
import shared.PlaylistDelegate
import shared.R
import javax.inject.Inject as Required
import shared.ViewContainer
import shared.ViewSetup

/**
 * A [MaterialCardView] that displays a list of songs.
 */
class Playlist @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = MaterialR.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyle) {

    @Required
    lateinit var delegate: PlaylistDelegate
        internal set

    init {
        inflate(context, R.layout.playlist, this)
        if (!isInEditMode) {
            // The delegate must be assigned by the end of this call, because the next line reads
            // the lateinit property, and reading it while unassigned throws.
            ViewSetup.prepare(this)
            delegate.bind(ViewContainer(this))
        }
    }

    /**
     * Updates this view to show [songs].
     */
    fun setPlaylist(songs: List<PlaylistSong>) = delegate.setPlaylist(songs)
}
