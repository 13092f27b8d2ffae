/*
 * Saves the position where a scrub starts. When the scrub ends, it passes that start, the end
 * position and the delegate's scrub-state positions to the player command's recordScrub.
 */
package com.calmevan.fullscreenplayer

import o.Player

internal class ScrubListener(private val delegate: FullscreenVideoPlayerFragmentDelegate) :
    Player.ScrubListener {
    private var startPosition: Long? = null
    override fun onScrubMove(player: Player, positionMs: Long) {
    }

    override fun onScrubStart(player: Player, positionMs: Long) {
        startPosition = positionMs
    }

    override fun onScrubEnd(player: Player, positionMs: Long, canceled: Boolean) {
        // Any null value here ends the method without recording anything, and the canceled flag is
        // never consulted.
        val lastPosition = delegate.scrubState.lastPosition() ?: return

        val pendingPosition = delegate.scrubState.pendingPosition() ?: return

        val localStartPosition = startPosition ?: return

        val endPosition = positionMs

        delegate.playerCommand
            .recordScrub(lastPosition, pendingPosition, localStartPosition, endPosition)
    }
}
