package com.calmevan.fullscreenplayer

import android.view.View

/**
 * Click listener implementation that forwards clicks to [FullscreenVideoPlayerFragmentDelegate]
 */
class FullscreenVideoPlayerClickListener(
    private val delegate: FullscreenVideoPlayerFragmentDelegate
) : View.OnClickListener {
    /**
     * Every click goes straight to the delegate's static handler; this listener keeps no state.
     */
    override fun onClick(view: View) {
        FullscreenVideoPlayerFragmentDelegate.handleClick(delegate, view)
    }
}
