package app

import com.facebook.fresco.animation.backend.AnimationBackend
import com.facebook.fresco.animation.backend.AnimationBackendDelegate

// Delegates to the wrapped backend but reports a fixed loop count.
class FixedLoopCountAnimationBackend(backend: AnimationBackend, private val repeatCount: Int) :
    AnimationBackendDelegate<AnimationBackend>(backend) {

    /**
     * The wrapped backend's own loop count is ignored; callers always see repeatCount.
     */
    override fun getLoopCount(): Int = repeatCount
}
