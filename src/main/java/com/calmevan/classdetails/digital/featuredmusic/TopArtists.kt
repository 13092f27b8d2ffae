/*
 * Shows a list of top artists as a self-inflating view: its layout is inflated into itself, an
 * injected delegate is bound to a binder over this view, and the artist list is then forwarded to
 * that delegate.
 */
package com.calmevan.classdetails.digital.featuredmusic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.raltabex.dto.music.PlaylistArtist
import javax.inject.Inject
import o.R
import o.TopArtistsView as TopArtistsDelegate
import app.RootViewFinder as ViewBinder
import common.ViewInjector

class TopArtists @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    @Inject internal lateinit var delegate: TopArtistsDelegate

    init {
        View.inflate(context, R.layout.top_artists, this)

        // Injection and binding are skipped in the layout editor preview
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewBinder(this))
        }
    }

    /**
     * Reads the lateinit delegate, so it needs the non-edit-mode init path to have run.
     */
    fun setTopArtists(artists: List<PlaylistArtist>) {
        delegate.setArtists(artists)
    }
}
