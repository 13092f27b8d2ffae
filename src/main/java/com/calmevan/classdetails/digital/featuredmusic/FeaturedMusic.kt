/*
 * Inflates the featured-music layout into a frame and hands all later updates to an injected
 * delegate, which is bound to this view while it is being built.
 */
package com.calmevan.classdetails.digital.featuredmusic

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import shared.FeaturedMusicDelegate
import shared.R
import javax.inject.Inject as Required
import shared.ViewContainer
import shared.ViewSetup

/**
 * A [FrameLayout] that displays the featured music playlist of a class.
 */
class FeaturedMusic @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    @Required
    lateinit var delegate: FeaturedMusicDelegate
        internal set

    init {
        inflate(getContext(), R.layout.featured_music, this)
        // Edit mode skips the delegate entirely, so layout previews show only the inflated layout
        // and never read the unassigned lateinit field.
        if (!isInEditMode) {
            ViewSetup.prepare(this)
            delegate.bind(ViewContainer(this))
        }
    }

    /**
     * Updates this view to show [playlist].
     */
    fun setPlaylist(playlist: com.raltabex.dto.music.Playlist) = delegate.bind(playlist)
}
