/*
 * Releases the wrapped ExoPlayer when Compose disposes the effect that returned this handle.
 */
package o

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

class PlayerStateHandle(private val player: ExoPlayer) : DisposableEffectResult {
    override fun dispose() {
        this.player.release()
    }
}
