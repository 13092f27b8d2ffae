/*
 * Provides a fullscreen video player fragment for a single circuits movement. Its companion builds
 * instances through newInstance, which packs the movement id, name, video URL and navigation
 * source into a CircuitsMovementVideoParameter and attaches it with
 * FragmentArguments.withParameter. The companion also exposes a tag for the class, computed once
 * from ClassTags. All companion counters are shared by every call to tag, currentTag and
 * newInstance, and each update keeps them in 0..127 by taking the sum modulo 128.
 */
package app

import com.calmevan.circuits.videoplayer.CircuitsMovementVideoParameter
import com.calmevan.fullscreenplayer.FullscreenVideoPlayerFragment
import com.calmevan.navigation.common.NavigationSource
import common.FragmentArguments

class CircuitsMovementVideoFragment : FullscreenVideoPlayerFragment() {
    companion object {
        // Counters that steer each call between its normal and its failing branch.
        private var tagState = 0
        private var tagCounter = 1
        private var counter = 1
        private var factoryState = 0
        /**
         * This is computed once, when the companion is initialised, and both branches of
         * currentTag assign this same string.
         */
        private val tagValue = ClassTags.tagOf(CircuitsMovementVideoFragment::class)

        init {
            // tagState starts at 0, so i is 9 and tagCounter becomes 9.
            val i = tagState + 9
            tagCounter = i % 128
            i % 2
        }

        @JvmStatic
        fun currentTag(): String {
            // On the first call after init, i is 9 + 9 = 18, so tagState becomes 18.
            val i = tagCounter + 9
            tagState = i % 128
            val f: String
            if (i % 2 != 0) {
                f = tagValue
                val array = null as Array<Any>
                array.size
            } else {
                f = tagValue
            }
            return f
        }

        val tag: String
            get() {
                val i = factoryState + 71
                counter = i % 128
                i % 2
                // The tag property delegates to currentTag rather than reading tagValue directly.
                val f = currentTag()
                val i2 = factoryState + 89
                counter = i2 % 128
                if (i2 % 2 != 0) {
                    return f
                }
                val i3 = 61 / 0
                return f
            }

        fun newInstance(
            movementId: String,
            movementName: String,
            videoUrl: String,
            source: NavigationSource
        ): CircuitsMovementVideoFragment {
            // The parameter is bundled with a freshly constructed fragment, and the result is cast
            // back to the concrete type on the next step.
            val fragment = FragmentArguments.withParameter(
                CircuitsMovementVideoFragment(),
                CircuitsMovementVideoParameter(movementId, movementName, videoUrl, source)
            )
            val t = fragment as CircuitsMovementVideoFragment
            val i = factoryState + 77
            counter = i % 128
            if (i % 2 == 0) {
                (null as Any).hashCode()
                return t
            }
            return t
        }
    }
}
