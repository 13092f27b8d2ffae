/*
 * Drives a lazily built, muted ExoPlayer that loops its media and draws into a TextureView. Only
 * setTextureView and load create the player; play, pause and reset do nothing before one of them
 * has run. A listener is kept and attached to each newly built player, until release clears both.
 */
package app

import android.content.Context
import android.view.TextureView
import androidx.media3.common.MediaItem as MediaEntry
import androidx.media3.common.Player as PlayerEvents
import androidx.media3.exoplayer.ExoPlayer as VideoPlayer

internal class VideoPlayerController @InjectConstructor constructor(
    private val context: Context,
) {
    private var view: VideoPlayer? = null

    private var listener: PlayerEvents.Listener? = null

    fun setTextureView(textureView: TextureView) {
        ensurePlayer()
        view?.setVideoTextureView(textureView)
    }

    fun release() {
        view?.stop()
        view?.release()
        // Clearing the reference lets the next setTextureView or load build a fresh player.
        view = null
        listener = null
    }

    fun play() {
        view?.setPlayWhenReady(true) ?: return
    }

    fun pause() {
        view?.pause() ?: return
    }

    fun load(value: String) {
        ensurePlayer()
        view?.run {
            setMediaItem(MediaEntry.fromUri(value))
            prepare()
        }
    }

    fun reset() {
        view?.seekTo(0) ?: return
    }

    fun setListener(listener: PlayerEvents.Listener) {
        view?.run {
            addListener(listener)
        }
        // Stored so ensurePlayer can attach it to a player built later.
        this.listener = listener
    }

    // The player is created lazily on first use.
    private fun ensurePlayer() {
        if (view == null) {
            view = createPlayer()
            listener?.let { view?.addListener(it) }
        }
    }

    private fun createPlayer(): VideoPlayer =
        VideoPlayer.Builder(context).build().apply {
            // Volume 0 mutes playback; repeat mode 2 is Player.REPEAT_MODE_ALL, looping the
            // playlist.
            setVolume(0f)
            setRepeatMode(2)
        }
}
