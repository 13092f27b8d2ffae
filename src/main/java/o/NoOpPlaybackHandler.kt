/*
 * Playback handler that never allows cancellation and does nothing on play.
 */
package o

import android.content.Context

object NoOpPlaybackHandler : PlaybackHandler {
    override fun shouldCancel(request: PlaybackRequest) = false

    override fun play(context: Context, request: PlaybackRequest) {}
}
