/*
 * Shows one playlist song as a self-inflating view whose injected delegate does the work; once
 * bound, callers push a song with its click callback and a position, both forwarded to the
 * delegate.
 */
package com.calmevan.classdetails.digital.featuredmusic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.raltabex.dto.music.PlaylistSong
import javax.inject.Inject
import o.PlaylistItemDelegate
import o.R
import app.RootViewFinder as ViewBinder
import common.ViewInjector

class PlaylistItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Lateinit, so reading it before injection, including in edit mode where injection never runs,
     * throws.
     */
    @Inject internal lateinit var delegate: PlaylistItemDelegate

    init {
        View.inflate(context, R.layout.playlist_item, this)

        // Injection and binding are skipped in the layout editor preview
        if (!isInEditMode) {
            ViewInjector.inject(this)
            // Inflation and injection must both come first so the delegate exists and the layout's
            // children are attached when it is bound.
            delegate.bind(ViewBinder(this))
        }
    }

    fun setSong(song: PlaylistSong, listener: (PlaylistSong, View) -> Unit) {
        delegate.bind(song, listener)
    }

    fun setPosition(position: Int) {
        delegate.showPosition(position)
    }
}
