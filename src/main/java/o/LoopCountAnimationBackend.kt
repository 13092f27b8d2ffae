/*
 * Passes every Fresco animation backend call to the wrapped backend, except the loop count, which
 * is fixed at construction.
 */
package o

import com.facebook.fresco.animation.backend.AnimationBackend
import com.facebook.fresco.animation.backend.AnimationBackendDelegate

class LoopCountAnimationBackend(
    backend: AnimationBackend?,
    private val loopCount: Int
) : AnimationBackendDelegate<AnimationBackend>(
    backend
) {
    override fun getLoopCount(): Int = loopCount
}
