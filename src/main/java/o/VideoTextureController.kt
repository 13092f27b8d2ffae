/*
 * Lazily builds one muted player and forwards texture, media and playback calls to it. Play, pause
 * and stop do nothing until attachTexture or setVideoUrl has created the player; release drops it,
 * so the next such call builds a fresh one.
 */
package o

import android.content.Context
import android.view.TextureView
import o.PlayerEvents.PlayerListener

class VideoTextureController @InjectedConstructor constructor(private val context: Context) {

    private var player: PlayerInstance? = null
    /**
     * Kept so that a player built later by ensurePlayer gets the same listener.
     */
    private var listener: PlayerListener? = null

    fun attachTexture(textureView: TextureView) {
        ensurePlayer()
        player?.setTextureView(textureView)
    }

    fun setVideoUrl(url: String) {
        ensurePlayer()
        player?.setMediaItem(MediaItemFactory.create(url))
        player?.prepare()
    }

    fun play() {
        player?.setPlayWhenReady(true)
    }

    fun pause() {
        player?.pause()
    }

    fun stop() {
        player?.stop()
    }

    fun release() {
        player?.clearVideoOutput()
        player?.release()
        player = null
        // Clearing it means a player rebuilt after release starts with no listener.
        listener = null
    }

    fun setListener(listener: PlayerListener) {
        this.listener = listener
        player?.setListener(listener)
    }

    private fun ensurePlayer() {
        if (player == null) {
            player = createPlayer()
            listener?.let { player?.setListener(it) }
        }
    }

    private fun createPlayer(): PlayerInstance {
        return PlayerInstance.Builder(context)
            .build()
            .apply {
                setVolume(0f)
                setRepeatMode(2)
            }
    }
}
