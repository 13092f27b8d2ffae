/*
 * Hosts the in-class tab views in a ConstraintLayout and forwards almost everything it is told to
 * an injected InClassTabDelegate. Construction inflates the layout, then injects the delegate and
 * binds it to this view. Later calls for visibility, songs, the like-song listener, detach and
 * configuration changes all pass through to that delegate.
 */
package com.calmevan.inclass.tabs

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.BindableDelegate
import app.InClassTabDelegate
import app.R
import app.ViewBindingTarget
import common.ViewInjector
import app.ViewVisibility
import com.raltabex.dto.music.PlaylistSong
import javax.inject.Inject
import o.setShown

class InClassTabsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        // Inflating with this as root attaches the layout's children here, so they already exist
        // when the delegate is bound below.
        inflate(context, R.layout.tabs_container_layout, this)

        // In the layout editor, injection and binding are skipped, so delegate stays
        // uninitialized; every member below reads it and so assumes a normal runtime.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            (delegate as BindableDelegate).bind(ViewBindingTarget(this))
        }
    }

    @Inject
    internal lateinit var delegate: InClassTabDelegate

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The delegate is told of the detach only after the framework's own handling has run.
        delegate.onDetach()
    }

    fun setShown(shouldShow: Boolean) {
        // This view's own visibility changes first, then the delegate receives the same flag.
        ViewVisibility.setVisible(this, shouldShow)
        delegate.setShown(shouldShow)
    }

    fun setSongs(songs: List<PlaylistSong>) {
        delegate.setSongs(songs)
    }

    fun setLikeSongOnClickListener(listener: () -> Unit) {
        val tabDelegate = delegate
        // The listener is handed to the delegate through its static dispatcher
        InClassTabDelegate.dispatch(
            arrayOf<Any>(tabDelegate, listener),
            1729090658,
            -1729090658,
            System.identityHashCode(tabDelegate)
        )
    }

    fun addSong(song: PlaylistSong) {
        delegate.addSong(song)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        delegate.onConfigurationChanged()
    }
}
