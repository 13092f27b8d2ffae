/*
 * Supplies a fullscreen video player fragment for class previews, created through create with the
 * video URL wrapped in the player's default parameter.
 */
package o

import com.calmevan.fullscreenplayer.FullscreenVideoPlayerFragment
import com.calmevan.fullscreenplayer.FullscreenVideoPlayerParameter

internal class ClassPreviewVideoFragment : FullscreenVideoPlayerFragment() {
    companion object {
        fun create(
            videoUrl: String
        ): ClassPreviewVideoFragment {
            // The unchecked cast throws ClassCastException if withArguments returns a different
            // type.
            return ClassPreviewVideoFragment().withArguments(
                FullscreenVideoPlayerParameter.Default( // args to pass into ClassPreviewVideoFragment
                    videoUrl
                )
            ) as ClassPreviewVideoFragment
        }
    }
}
