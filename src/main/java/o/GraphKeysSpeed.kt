/*
 * Builds a fullscreen video player fragment that carries a movement video's URL, preview image URL
 * and title, attached through withParameter. The companion keeps static counters that its
 * initializer and each newInstance call update.
 */
package o

import com.calmevan.classdetails.digital.classplan.video.ClassPlanMovementVideoParameter
import com.calmevan.fullscreenplayer.FullscreenVideoPlayerFragment
import common.withParameter

class GraphKeysSpeed : FullscreenVideoPlayerFragment() {
    companion object {
        private var counter = 1
        private var index = 0
        private var factoryCounter = 1
        private var factoryIndex = 0

        // Counter updates that never change the result.
        init {
            val i = counter + 25
            index = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        fun newInstance(
            videoImageUrl: String,
            videoTitle: String,
            videoUrl: String,
        ): FullscreenVideoPlayerFragment {
            // The result is a plain FullscreenVideoPlayerFragment, not a GraphKeysSpeed. The
            // parameter object takes videoUrl, then videoImageUrl, then videoTitle, which differs
            // from this method's argument order.
            val fragment = FullscreenVideoPlayerFragment()
            val i = 2 % 2
            val result = fragment.withParameter(
                ClassPlanMovementVideoParameter(videoUrl, videoImageUrl, videoTitle)
            ) as FullscreenVideoPlayerFragment
            // factoryCounter is never reassigned from 1, so i1 is always 42, which is even, and
            // the branch never throws.
            val i1 = factoryCounter + 41
            factoryIndex = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }
    }
}
