/*
 * Playback handler that always allows cancellation and, on play, posts the StateHolder's current
 * value.
 */
package o

import android.content.Context

object AnimatingPlaybackHandler : PlaybackBase() {
    override fun shouldCancel(request: PlaybackRequest) = true

    override fun play(context: Context, request: PlaybackRequest) {
        EventDispatcher.post(StateHolder.instance().currentValue())
    }
}
