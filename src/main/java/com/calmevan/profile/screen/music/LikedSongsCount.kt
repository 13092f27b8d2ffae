/*
 * A frame layout that shows the liked tracks count. It inflates its layout, injects a delegate
 * bound to itself and passes count updates to that delegate.
 */
package com.calmevan.profile.screen.music

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import common.LikedSongsCountDelegate
import common.R
import common.ViewContainer
import common.ViewInjector
import javax.inject.Inject

class LikedSongsCount @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    fun setupLikedTracksCountUI(count: Int) {
        delegate.setupLikedTracksCountUI(count)
    }

    @Inject
    lateinit var delegate: LikedSongsCountDelegate

    init {
        inflate(
            context,
            R.layout.liked_track_count,
            this,
        )
        // Injection and binding are skipped in the layout editor, so setupLikedTracksCountUI works
        // only at runtime.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }
    }
}
