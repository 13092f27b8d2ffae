/*
 * Hands a fullscreen video player fragment its delegate by assigning the fragment's delegate
 * property, updating a companion counter before and after.
 */
package o

import com.calmevan.fullscreenplayer.FullscreenVideoPlayerFragment
import com.calmevan.fullscreenplayer.FullscreenVideoPlayerFragmentDelegate

class FullscreenDelegateInjector : InstanceInjector<FullscreenVideoPlayerFragment> {
    companion object {
        @JvmStatic
        fun injectDelegate(fragment: FullscreenVideoPlayerFragment, delegate: FullscreenVideoPlayerFragmentDelegate) {
            // The counter stays in 0..127; with state at its initial 0 this stores 109.
            base = (state + 109) % 128
            fragment.delegate = delegate
            base = (state + 75) % 128
        }

        private var state = 0
        private var base = 1
    }
}
